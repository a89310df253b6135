/*
 * Ends games with given points and drives MenuScreen's name entry: OK needs a name, No keeps the
 * score locally, Yes sends it and Try Again resends it, and keypad keys type by multi-tap.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING) //the tests share one record store
public class HighScoreTest {

    //a game that ends with the points, through TopScore to the name entry
    static void endWith(int points) throws Exception {
        Phone.play(1);
        MainCanvas.gamePoints = points;
        GameScreen.intUserLives = 1;
        GameScreen.intUserHealth = 0;
        Phone.frames(40);
        Phone.key(-5, -5);
        // The alert times out after two seconds; waitFor gives up after ten seconds without
        // failing, so the asserts below catch a timeout.
        Phone.waitFor(() -> Phone.current() instanceof TopScore);
        Phone.waitFor(() -> Phone.current() == Phone.canvas);
        assertEquals(0, MainCanvas.SCREEN);
        assertEquals(5, MenuScreen.scene);
        assertEquals(0, MenuScreen.intScoreState);
    }

    @Test
    public void theNameIsTypedAndNoKeepsTheScoreLocally() throws Exception {
        endWith(120);
        // OK is ignored while the name is empty.
        Phone.key(-6); //OK with an empty name
        assertEquals(0, MenuScreen.intScoreState);
        // Keys 4 and 5, each pressed once, give their first letters.
        Phone.key(52, 53);
        assertEquals("gj", MenuScreen.tmpName.toString());
        Phone.key(-6);
        assertEquals(1, MenuScreen.intScoreState);
        Phone.key(-7); //No
        assertEquals(2, MenuScreen.scene);
        RMS.readscore(RMS.names, RMS.scores);
        assertEquals("gj", RMS.names[0]);
        assertEquals(120, RMS.scores[0]);
    }

    @Test
    public void yesSendsTheScoreAndTryAgainSendsItOnceTheServerAnswers() throws Exception {
        endWith(1000);
        // With no server listening the send fails and setHOF stays false, yet the score is already
        // in the local table.
        Phone.key(51, -6, -6); //"d", OK, Yes: no server
        Phone.waitFor(() -> MenuScreen.intScoreState == 2);
        assertFalse(MenuScreen.setHOF);
        assertEquals("d", RMS.names[0]);
        Phone.startServer();
        Phone.key(-6); //Try Again
        Phone.waitFor(() -> MenuScreen.setHOF);
        assertEquals(2, MenuScreen.intScoreState);
        // The server's table is name, tab, score and newline, as GetGlobal parses it.
        assertEquals("d\t1000\n", Phone.table(""));
        Phone.key(-6); //Ok
        assertEquals(2, MenuScreen.scene);
        assertEquals(0, MenuScreen.intScoreState);
    }

    @Test
    public void multiTapCyclesOneKeyWithinItsWindowAndClearDeletes() throws Exception {
        Phone.menu();
        // Constructing TopScore sets the name-entry state without showing the alert.
        new TopScore(Phone.canvas.midlet);
        MenuScreen.tmpName.setLength(0);
        String seen = "";
        // Five presses of 2 within the window cycle a, b, c, the digit 2, then a again.
        for (int i = 0; i < 5; i++) {
            Phone.key(50);
            seen += MenuScreen.tmpName;
        }
        assertEquals("abc2a", seen);
        // Twenty frames end the window, so the next press starts a new letter.
        Phone.frames(20);
        Phone.key(50);
        assertEquals("aa", MenuScreen.tmpName.toString());
        Phone.key(-8, -8);
        assertEquals("", MenuScreen.tmpName.toString());
    }
}
