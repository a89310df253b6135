/*
 * Runs the loading scene until scene 1, bounded at 100 frames. It then checks the full blue bar,
 * the loaded resources and the intro sound. One frame later the intro image shows, and fire
 * reaches scene 2 with the sound no longer started.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadingFillsItsBarThenIntroThenFireReachesTheMenu() throws Exception {
        Phone.start();
        for (int i = 0; i < 100 && MenuScreen.scene == 0; i++) {
            Phone.frames(1);
        }
        assertEquals(1, MenuScreen.scene);
        assertEquals(0x0000ff, Phone.pixel(209, 230)); //the last loading frame shows the bar full
        assertNotNull(MainCanvas.imgAR);
        assertTrue(Phone.canvas.menuScreen.vecCRD.size() > 1);
        assertEquals(Player.STARTED, SoundPlayer.intro.getState());
        Phone.frames(1);
        assertEquals(0xb0b0b0, Phone.pixel(160, 120)); //the intro image
        Phone.key(-5);
        assertEquals(2, MenuScreen.scene);
        assertNotEquals(Player.STARTED, SoundPlayer.intro.getState());
    }
}
