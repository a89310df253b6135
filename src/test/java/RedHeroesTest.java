/*
 * Opens menu item 5 and presses -6. With no server, the fetch flags clear and gotHOF stays false.
 * With a server holding two scores, StoreAndScore holds the table best first: high 9, then low.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RedHeroesTest {

    @Test
    public void continueFetchesTheServersTableOrReturnsToTheNotice() throws Exception {
        Phone.menu();
        Phone.open(5);
        Phone.key(-6);
        Phone.frames(6); //"getting score ..." then GetGlobal, with no server
        Phone.waitFor(() -> !MenuScreen.gettingHOF);
        assertFalse(MenuScreen.gettingHOF1);
        assertFalse(MenuScreen.gotHOF);

        Phone.startServer();
        Phone.table("?name=low&score=5");
        Phone.table("?name=high&score=9");
        Phone.key(-6);
        Phone.frames(1);
        Phone.waitFor(() -> MenuScreen.gotHOF);
        assertEquals("high", StoreAndScore.hofNames.elementAt(0));
        assertEquals("9", StoreAndScore.hofScores.elementAt(0));
        assertEquals("low", StoreAndScore.hofNames.elementAt(1));
    }
}
