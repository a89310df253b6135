/*
 * Menu item 7 returns to menu 0 on key -7. On key -6 it ends the midlet, which stops the canvas
 * frame loop.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RetireTest {

    @Test
    public void noReturnsToTheMenuAndYesEndsTheMidlet() throws Exception {
        Phone.menu();
        Phone.open(7);
        assertEquals(7, MenuScreen.menuNo);
        Phone.key(-7);
        assertEquals(0, MenuScreen.menuNo);
        Phone.open(7);
        Phone.key(-6);
        assertFalse(Phone.canvas.running); //destroyApp stopped the frame loop
    }
}
