/*
 * With levels 1 to 3 unlocked, up and down wrap over those three only, level 4 is drawn with a
 * lock, and fire leads through the story and loading screens to play.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class LevelSelectTest {

    @Test
    public void lockedLevelsAreSkippedAndFireLeadsThroughStoryAndLoadingToPlay() throws Exception {
        Phone.menu();
        MainCanvas.currlevel = 3;
        Phone.open(0);
        assertEquals(1, MainCanvas.level);
        Phone.key(-2, -2);
        assertEquals(3, MainCanvas.level);
        Phone.key(-2);
        assertEquals(1, MainCanvas.level);
        Phone.key(-1);
        assertEquals(3, MainCanvas.level);
        // Rows stand 25 pixels apart; the lock sits left of a locked level's centred name.
        assertEquals(0x404040, Phone.pixel(141 - FontPool.getLength("LEVEL 4") / 2, 117)); //lock
        assertNotEquals(0x404040, Phone.pixel(141 - FontPool.getLength("LEVEL 3") / 2, 92));
        Phone.key(-5);
        assertEquals(1, GameScreen.screenNo);
        assertTrue(GameScreen.vecText.size() > 0);
        Phone.key(-5);
        assertEquals(2, GameScreen.screenNo);
        // Loading lasts under 21 frames, and level 3 asks for 30 kills.
        Phone.frames(21);
        assertEquals(3, GameScreen.screenNo);
        assertEquals(30, Phone.canvas.gameScreen.MaxEnemyKills);
    }
}
