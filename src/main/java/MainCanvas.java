/*
 * Holds the game's shared state in static fields and hands every paint and key event to the menu
 * or the game screen, as SCREEN selects. The MIDlet's thread runs run(), which asks for a repaint
 * and waits for it before sleeping, so each frame's state change happens inside paint. Setting
 * SCREEN to 2 makes the next paint end the MIDlet; destroyApp clears running, which stops the loop
 * and keeps that ending from running twice.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements Runnable {

    //0 paints and keys MenuScreen, 1 GameScreen, 2 ends the MIDlet
    static int SCREEN = 0;
    static boolean gamePaused = false;
    static int gamePoints = 0;
    static int gameState = 0;
    static int level = 1; //the level chosen
    static int currlevel = 1; //the highest unlocked level
    static boolean soundON = true;
    /**
     * Small bold and plain system fonts, fetched once when the class loads.
     */
    static Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    static Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    static Image imgAU;
    static Image imgAD;
    static Image imgAL;
    static Image imgAR;
    static Image imgMenu;

    LegendOfTheRedSamurai_320_240 midlet;
    MenuScreen menuScreen;
    GameScreen gameScreen;
    /**
     * Cleared by the MIDlet's destroyApp; the frame loop checks it before each frame.
     */
    boolean running = true;

    public MainCanvas(LegendOfTheRedSamurai_320_240 midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        menuScreen = new MenuScreen(midlet);
        gameScreen = new GameScreen(midlet);
    }

    //frame loop: both screens advance their state inside paint, about 12 frames a second
    public void run() {
        while (running) {
            repaint();
            // Blocks until the requested paint has run, so frames never queue up behind a slow
            // one.
            serviceRepaints();
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        switch (SCREEN) {
            case 0:
                menuScreen.paint(g);
                break;
            case 1:
                gameScreen.paint(g);
                break;
            case 2:
                // destroyApp clears running, so a later paint with SCREEN still 2 does nothing.
                if (running) {
                    midlet.destroyApp(true);
                    midlet.notifyDestroyed();
                }
                break;
        }
    }

    protected void keyPressed(int key) {
        if (SCREEN == 0) {
            menuScreen.keyPressed(key);
        } else if (SCREEN == 1) {
            gameScreen.keyPressed(key);
        }
    }

    protected void keyReleased(int key) {
        if (SCREEN == 0) {
            menuScreen.keyReleased(key);
        } else if (SCREEN == 1) {
            gameScreen.keyReleased(key);
        }
    }
}
