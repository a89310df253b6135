/*
 * Checks pausing from play: # toggles gamePaused and freezes the ground scroll, * opens the pause
 * menu, where keypad 8 and 5 act as down and fire, and keypad 2 to 9 type letters in name entry.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PauseTest {

    @Test
    public void poundTogglesPausedAndThePauseMenuResumesOrLeaves() throws Exception {
        GameScreen game = Phone.play(1);
        Phone.key(35);
        assertTrue(MainCanvas.gamePaused);
        int ground = game.groundpan;
        Phone.frames(2);
        // While paused, frames leave groundpan as it was.
        assertEquals(ground, game.groundpan);
        Phone.key(35);
        assertFalse(MainCanvas.gamePaused);
        Phone.key(42);
        assertEquals(0, MainCanvas.SCREEN);
        assertEquals(3, MenuScreen.scene);
        Phone.open(0); //CONTINUE
        assertEquals(1, MainCanvas.SCREEN);
        assertFalse(MainCanvas.gamePaused);
        // From the pause menu, MAIN MENU leaves the game resumable as the list's first item,
        // CONTINUE, which returns straight to play.
        Phone.key(42);
        Phone.open(2); //MAIN MENU
        assertEquals(2, MenuScreen.scene);
        assertEquals("CONTINUE", Phone.canvas.menuScreen.strMenu1[0]);
        Phone.open(0);
        assertEquals(1, MainCanvas.SCREEN);
        assertEquals(3, GameScreen.screenNo);
    }

    @Test
    public void keypadFiveEightAndNineDoWhatTheirTwinKeysDo() throws Exception {
        Phone.play(1);
        Phone.key(42);
        // Three presses of 8 go round the three pause items back to CONTINUE; one more selects NEW
        // GAME, which 5 opens, clearing the points.
        Phone.key(56, 56, 56);
        assertEquals(0, MenuScreen.menuSelect); //8 wraps
        Phone.key(56);
        MainCanvas.gamePoints = 50;
        Phone.key(53); //NEW GAME
        assertEquals(1, MainCanvas.SCREEN);
        assertEquals(0, GameScreen.screenNo);
        assertEquals(0, MainCanvas.gamePoints);

        new TopScore(Phone.canvas.midlet);
        MenuScreen.tmpName.setLength(0);
        Phone.key(50, 51, 52, 53, 54, 55, 56, 57);
        assertEquals("adgjmptw", MenuScreen.tmpName.toString());
        // A second 9 within the window turns w into x.
        Phone.key(57);
        assertEquals("adgjmptx", MenuScreen.tmpName.toString());
    }
}
