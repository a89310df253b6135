import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

//test harness: the MIDlet runs in MicroEmulator headless in this JVM (one per test class); its
//frame loop is stopped and the test paints the frames on a 320x240 image and presses the keys
class Phone {

    static MainCanvas canvas;
    static Image screen;
    static int port; //the JAD's Score-URL points at this local port
    static Process server;

    static void start() throws Exception {
        if (canvas != null) {
            return;
        }
        // Binding port 0 finds a free port, which is released for the score server to take.
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        File jad = File.createTempFile("game", ".jad");
        jad.deleteOnExit();
        FileWriter out = new FileWriter(jad);
        // Score-URL ends in a slash, so requests go to / with any query after it.
        out.write("MIDlet-1: LegendOfTheRedSamurai_320_240,,LegendOfTheRedSamurai_320_240\n"
                + "Score-URL: http://localhost:" + port + "/\n");
        out.close();
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "320", "240",
            "--propertiesjad", jad.getPath(), "LegendOfTheRedSamurai_320_240"});
        waitFor(() -> current() instanceof MainCanvas);
        canvas = (MainCanvas) current();
        // Stops the MIDlet's own frame loop so only the test paints; the sleep lets a loop pass
        // already under way finish.
        canvas.running = false;
        Thread.sleep(300);
        screen = Image.createImage(320, 240);
    }

    //the main menu's list: on a fresh start through loading, intro and fire
    static void menu() throws Exception {
        start();
        // Allows up to 100 frames to leave scene 0; scene 1 is the intro, which fire ends.
        for (int i = 0; i < 100 && MenuScreen.scene == 0; i++) {
            frames(1);
        }
        if (MenuScreen.scene == 1) {
            key(-5);
        }
        MainCanvas.SCREEN = 0;
        MenuScreen.scene = 2;
        MenuScreen.menuNo = 0;
    }

    //main menu item, fire: START opens the level select
    static void open(int item) {
        MenuScreen.menuSelect = item;
        key(-5);
    }

    //a new game of the level from the main menu: level select, story, loading, play once the
    //rider has entered
    static GameScreen play(int level) throws Exception {
        menu();
        GameScreen.screenNo = 0; //no game under way
        // Unlocks the level so Down can reach it in the level select.
        MainCanvas.currlevel = Math.max(MainCanvas.currlevel, level);
        open(0);
        for (int i = 1; i < level; i++) {
            key(-2);
        }
        // Fire picks the level, and a second fire passes the story.
        key(-5, -5);
        GameScreen game = canvas.gameScreen;
        // Allows up to 80 frames for play, screen 3, and the end of the rider's entry.
        for (int i = 0; i < 80 && (GameScreen.screenNo != 3 || game.bUserEntry); i++) {
            frames(1);
        }
        return game;
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            canvas.paint(screen.getGraphics());
        }
    }

    //each key pressed and released, then one frame
    static void key(int... keys) {
        for (int k : keys) {
            // Press and release both come before the frame, so the key is handled within one
            // frame.
            canvas.keyPressed(k);
            canvas.keyReleased(k);
            frames(1);
        }
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    static Displayable current() {
        // Null until startApp sets display.
        return LegendOfTheRedSamurai_320_240.display == null ? null : LegendOfTheRedSamurai_320_240.display.getCurrent();
    }

    interface Condition {
        boolean met() throws Exception;
    }

    static void waitFor(Condition c) throws Exception {
        // Gives up after about 10 seconds without failing; the caller's asserts catch a timeout.
        for (int i = 0; i < 200 && !c.met(); i++) {
            Thread.sleep(50);
        }
    }

    //the score server stand-in of stubs/, on the JAD's port
    static void startServer() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java", "" + port)
                .inheritIO().start();
        // The server process is destroyed when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // The server is ready once a GET gets an answer.
        waitFor(() -> {
            try {
                table("");
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    static String table(String query) throws java.io.IOException {
        InputStream in = new URL("http://localhost:" + port + "/" + query).openStream();
        StringBuffer body = new StringBuffer();
        for (int ch; (ch = in.read()) != -1;) {
            body.append((char) ch);
        }
        in.close();
        return body.toString();
    }
}
