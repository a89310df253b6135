import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

//the menu font: a pool of MIDP system fonts, style 17 for the selected item and 0 for the others
public class FontPool {

    static Font plain;
    static Font selected;

    /**
     * Must run before drawing or measuring, since both fonts stay null until then.
     */
    public static void initFontPool() {
        plain = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        selected = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    }

    //centres the text on x with its top at y
    public static void drawMenuString(Graphics g, String text, int x, int y, int font, int style) {
        // Only style 17 gets the bold large red font; any other style draws plain black, and the
        // font argument is not read.
        if (style == 17) {
            g.setFont(selected);
            g.setColor(0xd40c00);
        } else {
            g.setFont(plain);
            g.setColor(0x000000);
        }
        g.drawString(text, x, y, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Measures with the plain font, whatever style the text is drawn in.
     */
    public static int getLength(String text) {
        return plain.stringWidth(text);
    }
}
