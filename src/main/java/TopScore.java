import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

//shown for two seconds when a game's score beats one of the five stored; then the canvas
//shows MenuScreen's NEW HIGH SCORE name entry
public class TopScore extends Alert {

    public TopScore(LegendOfTheRedSamurai_320_240 midlet) {
        super("NEW HIGH SCORE", "Your score: " + MainCanvas.gamePoints, null, AlertType.INFO);
        setTimeout(2000);
        // Constructing the alert sets screen 0, scene 5 and state 0, which starts the name entry.
        MenuScreen.scene = 5;
        MenuScreen.intScoreState = 0;
        MainCanvas.SCREEN = 0;
    }
}
