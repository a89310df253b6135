import javax.microedition.lcdui.Image;

//the intro logo's animation data, as MenuScreen hands it to Logo
public class AnuData {

    String file;
    Image image1;
    Image image2;
    boolean flag;

    /**
     * Keeps the given references as they are; nothing is loaded or checked here.
     */
    public AnuData(String file, Image image1, Image image2, boolean flag) {
        this.file = file;
        this.image1 = image1;
        this.image2 = image2;
        this.flag = flag;
    }
}
