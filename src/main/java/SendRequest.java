import javax.microedition.lcdui.Form;

//sends MenuScreen.arrName and the game's points to the score server on its own thread, then
//shows the canvas again with the result
public class SendRequest extends Form implements Runnable {

    LegendOfTheRedSamurai_320_240 midlet;

    public SendRequest(LegendOfTheRedSamurai_320_240 midlet) {
        super("SUBMIT SCORE");
        this.midlet = midlet;
        append("sending score ...");
        new Thread(this).start();
    }

    public void run() {
        // Set on the worker thread before the request starts.
        MenuScreen.settingHOF = true;
        boolean sent = false;
        try {
            StoreAndScore.request(midlet, "?name=" + MenuScreen.arrName + "&score=" + MainCanvas.gamePoints);
            sent = true;
        } catch (Exception e) {
            System.out.println("Error in SendRequest = " + e);
        }
        final boolean ok = sent;
        //applied after the key press that showed this screen has finished
        LegendOfTheRedSamurai_320_240.display.callSerially(new Runnable() {
            public void run() {
                MenuScreen.settingHOF1 = true;
                MenuScreen.setHOF = ok;
                // State 2 shows the result whether or not the send worked; setHOF tells which.
                MenuScreen.intScoreState = 2;
                LegendOfTheRedSamurai_320_240.display.setCurrent(midlet.canvas);
            }
        });
    }
}
