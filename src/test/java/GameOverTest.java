/*
 * Pauses a level-1 game, resumes it with CONTINUE, then leaves one life at zero health so the
 * frames that follow lose it; the ending shows strLevel[8]'s lines, and two fires pass game over
 * back to the main list.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GameOverTest {

    @Test
    public void theLastLifeLostAfterAPauseShowsTheEndingAndAPoorScoreReturnsToTheMainMenu() throws Exception {
        Phone.play(1);
        Phone.key(42);
        Phone.open(0); //CONTINUE
        GameScreen.intUserLives = 1;
        GameScreen.intUserHealth = 0;
        Phone.frames(40);
        assertEquals(5, GameScreen.screenNo);
        assertFalse(GameScreen.gamecomplete);
        assertEquals(MenuScreen.readIntoBufferMyFont(GameScreen.strLevel[8], 140), GameScreen.vecText);
        Phone.key(-5);
        assertEquals(1, GameScreen.intGameOver);
        Phone.key(-5);
        assertEquals(0, MainCanvas.SCREEN);
        assertEquals(2, MenuScreen.scene);
        assertEquals(0, MenuScreen.menuNo);
    }
}
