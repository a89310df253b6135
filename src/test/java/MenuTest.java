/*
 * Drives the main menu list and its screens: selection wrap, paging of the text screens, the
 * volume setting and the local top five.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING) //the tests share one record store
public class MenuTest {

    @Test
    public void selectionWrapsOverTheEightItemsAndTheFirstReadsStart() throws Exception {
        Phone.menu();
        MenuScreen.menuSelect = 0;
        // Up from the first item wraps to the last of eight and down wraps back; keys 2 and 8 act
        // as up and down.
        Phone.key(-1);
        assertEquals(7, MenuScreen.menuSelect);
        Phone.key(-2);
        assertEquals(0, MenuScreen.menuSelect);
        Phone.key(50);
        assertEquals(7, MenuScreen.menuSelect);
        Phone.key(56, 56);
        assertEquals(1, MenuScreen.menuSelect);
        // The first item reads START while no game is under way; opening it shows the game screen
        // at its level select.
        assertEquals("START", Phone.canvas.menuScreen.strMenu1[0]);
        Phone.open(0);
        assertEquals(1, MainCanvas.SCREEN);
        assertEquals(0, GameScreen.screenNo); //the level select
    }

    @Test
    public void textScreensPageWithinTheirPagesAndBackReturnsToTheList() throws Exception {
        Phone.menu();
        Phone.open(1);
        assertEquals(1, MenuScreen.menuNo);
        // Ten lines make a page, so the last page index is (lines - 1) / 10; paging stops there
        // and at page 0.
        int last = (Phone.canvas.menuScreen.vecG2P.size() - 1) / 10;
        Phone.key(-2, -2, -2);
        assertEquals(last, MenuScreen.disp);
        Phone.key(-1, -1, -1);
        assertEquals(0, MenuScreen.disp);
        Phone.key(-7);
        assertEquals(0, MenuScreen.menuNo);
    }

    @Test
    public void soundsKeysMoveTheVolumeByTensAndZeroTurnsSoundOff() throws Exception {
        Phone.menu();
        Phone.open(3);
        MenuScreen.intVol = 100;
        MainCanvas.soundON = true;
        // Right at 100 keeps the top volume; left and key 4 each take 10 off, giving 90 then 80.
        Phone.key(-4);
        assertEquals(100, MenuScreen.intVol);
        Phone.key(-3, 52);
        assertEquals(80, MenuScreen.intVol);
        // Eight more steps reach 0, which also turns sound off; key 6 then adds 10 and turns it
        // back on.
        for (int i = 0; i < 8; i++) {
            Phone.key(-3);
        }
        assertEquals(0, MenuScreen.intVol);
        assertFalse(MainCanvas.soundON);
        Phone.key(54);
        assertEquals(10, MenuScreen.intVol);
        assertTrue(MainCanvas.soundON);
    }

    @Test
    public void samuraisListsAllFiveStoredScores() throws Exception {
        Phone.menu();
        for (int i = 1; i <= 5; i++) {
            // Scores 1000 to 5000 each beat every stored one in turn, leaving p5 first and p1
            // last.
            StoreAndScore.updateTopScore("p" + i, 1000 * i);
        }
        Phone.open(4);
        assertEquals("p5", RMS.names[0]);
        assertEquals(1000, RMS.scores[4]);
        boolean fifthRowDrawn = false;
        // The fifth row's score must put black pixels in this box.
        for (int x = 190; x < 230; x++) {
            for (int y = 160; y < 178; y++) {
                fifthRowDrawn |= Phone.pixel(x, y) == 0;
            }
        }
        assertTrue(fifthRowDrawn);
    }

    @Test
    public void aScoreTakesItsPlaceAmongTheFiveBestFirst() throws Exception {
        Phone.menu();
        for (int i = 1; i <= 5; i++) {
            StoreAndScore.updateTopScore("s" + i, 100 * i);
        }
        // The five inserts leave 500, 400, 300, 200, 100; 600 goes first and drops 100, 350 goes
        // before 300 and drops 200, and 10 beats none and changes nothing.
        StoreAndScore.updateTopScore("best", 600);
        StoreAndScore.updateTopScore("middle", 350);
        StoreAndScore.updateTopScore("low", 10);
        RMS.readscore(RMS.names, RMS.scores);
        assertArrayEquals(new int[] {600, 500, 400, 350, 300}, RMS.scores);
        assertArrayEquals(new String[] {"best", "s5", "s4", "middle", "s3"}, RMS.names);
    }
}
