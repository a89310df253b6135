import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//bitmap font: glyph i, for character charCodes[i], is the rectangle
//(charX[i], charY[i], charWidths[i], charHeights[i]) of the font image
public class MyFont {

    static final int SPACE_WIDTH = 4; //the space and any character without a glyph
    Image image;
    byte[] charCodes;
    byte[] charWidths;
    byte[] charHeights;
    int[] charX;
    int[] charY;
    int gap; //pixels after every glyph
    int screenWidth;
    int screenHeight;

    public MyFont(String image, byte unused1, byte[] charCodes, byte[] charWidths, byte[] charHeights, int[] charX, int[] charY, byte unused2, byte gap, int screenWidth, int screenHeight) {
        try {
            this.image = Image.createImage(image);
        } catch (Exception e) {
            System.out.println("Error in MyFont() = " + e);
        }
        this.charCodes = charCodes;
        this.charWidths = charWidths;
        this.charHeights = charHeights;
        this.charX = charX;
        this.charY = charY;
        this.gap = gap;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Linear search where the first matching code wins, and -1 means no glyph. A code stored as a
     * negative byte never equals a char, so only characters 0 to 127 can have glyphs.
     */
    int glyph(char ch) {
        for (int i = 0; i < charCodes.length; i++) {
            if (charCodes[i] == ch) {
                return i;
            }
        }
        return -1;
    }

    //width that drawString gives the text
    public int getLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            int n = glyph(text.charAt(i));
            // Every character, glyph or not, is followed by gap pixels, so the total includes one
            // trailing gap.
            length += (n < 0 ? SPACE_WIDTH : charWidths[n]) + gap;
        }
        return length;
    }

    //anchor 33 centres the text on x, 34 starts it at x, 36 ends it at x; y is the text's top
    public void drawString(Graphics g, String text, int x, int y, int anchor, boolean unused) {
        if (anchor == 33) {
            // Integer division: a text 21 wide centred on x 160 starts at 150.
            x -= getLength(text) / 2;
        } else if (anchor == 36) {
            x -= getLength(text);
        }
        for (int i = 0; i < text.length(); i++) {
            int n = glyph(text.charAt(i));
            if (n < 0) {
                x += SPACE_WIDTH + gap;
                continue;
            }
            // The clip cuts the glyph's rectangle out of the font image, which is drawn shifted so
            // that rectangle lands at x, y.
            g.setClip(x, y, charWidths[n], charHeights[n]);
            g.drawImage(image, x - charX[n], y - charY[n], Graphics.TOP | Graphics.LEFT);
            x += charWidths[n] + gap;
        }
        // Resets the clip to the whole screen, not to whatever clip was set before the call.
        g.setClip(0, 0, screenWidth, screenHeight);
    }
}
