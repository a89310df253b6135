//the intro logo's sprite, made from its animation data
public class Logo {

    AnuData animData;

    /**
     * Keeps the animation data as given; nothing is drawn here.
     */
    public Logo(AnuData animData) {
        this.animData = animData;
    }
}
