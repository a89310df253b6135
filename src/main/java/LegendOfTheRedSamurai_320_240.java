import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class LegendOfTheRedSamurai_320_240 extends MIDlet {

    static Display display;
    TopScore topscore;
    MainCanvas canvas;

    //the canvas is created on the first start only; later starts show it again
    protected void startApp() {
        if (canvas == null) {
            display = Display.getDisplay(this);
            canvas = new MainCanvas(this);
            new Thread(canvas).start();
        }
        display.setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // Clears the frame loop's flag; paint's case 2 checks it, so the MIDlet is destroyed once.
        canvas.running = false;
    }
}
