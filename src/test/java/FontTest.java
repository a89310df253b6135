/*
 * Checks MenuScreen's bitmap font: readIntoBufferMyFont must split text into lines narrower than
 * the width without losing characters, and drawString's anchors must put the inked columns where
 * getLength says.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

//the test font image (src/test/resources) fills every glyph, so drawn text shows
public class FontTest {

    @Test
    public void linesBreakWithinTheWidthAndAtCarets() throws Exception {
        Phone.start();
        Vector lines = MenuScreen.readIntoBufferMyFont(MenuScreen.strG2P, 170);
        String joined = "";
        for (int i = 0; i < lines.size(); i++) {
            joined += lines.elementAt(i);
            assertTrue(MenuScreen.myFont.getLength((String) lines.elementAt(i)) < 170);
        }
        assertTrue(lines.size() > 1);
        assertEquals(MenuScreen.strG2P, joined);
        lines = MenuScreen.readIntoBufferMyFont(MenuScreen.strH2P, 170);
        // The carets in strH2P force the breaks: five lines, the first four beginning Press 4,
        // Press 6, Press 5 and Press 0.
        assertEquals(5, lines.size());
        for (int i = 0; i < 4; i++) {
            assertTrue(lines.elementAt(i).toString().startsWith("Press " + "4650".charAt(i)));
        }
    }

    @Test
    public void anchorsCentreStartOrEndTheTextAtX() throws Exception {
        Phone.start();
        int length = MenuScreen.myFont.getLength("Ab c");
        // Each glyph adds its width and a one-pixel gap, a space SPACE_WIDTH and the gap: 7 + 1 +
        // 5 + 1 + 4 + 1 + 5 + 1 is 25.
        assertEquals(7 + 1 + 5 + 1 + MyFont.SPACE_WIDTH + 1 + 5 + 1, length);
        // The last inked column is the start plus length minus 2, just before the final gap:
        // centred, the text runs from 148 to 171.
        assertArrayEquals(new int[] {160 - length / 2, 160 - length / 2 + length - 2}, drawn(33));
        assertArrayEquals(new int[] {160, 160 + length - 2}, drawn(34));
        // Anchored at its end, the text starts at 160 - 25 = 135.
        assertArrayEquals(new int[] {160 - length, 158}, drawn(36));
    }

    //the first and last columns that drawString covers at x 160, y 5
    static int[] drawn(int anchor) {
        // A new mutable image is all white, so only glyph pixels read black.
        Image image = Image.createImage(320, 20);
        MenuScreen.myFont.drawString(image.getGraphics(), "Ab c", 160, 5, anchor, true);
        int[] row = new int[320];
        image.getRGB(row, 0, 320, 0, 10, 320, 1);
        int first = -1;
        int last = -1;
        for (int x = 0; x < 320; x++) {
            if ((row[x] & 0xffffff) == 0) {
                last = x;
                first = first < 0 ? x : first;
            }
        }
        return new int[] {first, last};
    }
}
