/*
 * Loads one MIDI player from the resource /sound/intro.mid and starts, stops and sets the volume
 * of it; each method catches and prints its exceptions, so a player that failed to load only
 * yields printed errors.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

//MMAPI sound: sound 1, the intro music, is the only sound there is; no error leaves these methods
public class SoundPlayer {

    static Player intro;

    public static void InitialiseSounds() {
        try {
            intro = Manager.createPlayer(SoundPlayer.class.getResourceAsStream("/sound/intro.mid"), "audio/midi");
            // realize reads and parses the data now rather than at the first start.
            intro.realize();
        } catch (Exception e) {
            System.out.println("Error in InitialiseSounds() = " + e);
        }
    }

    public static void playSound(int sound) {
        try {
            if (MainCanvas.soundON) {
                // Set before every start, so a volume picked in the sound settings applies the
                // next time the music plays; VolumeControl takes levels 0 to 100.
                setVolume(MenuScreen.intVol);
                intro.start();
            }
        } catch (Exception e) {
            System.out.println("Error in playSound() = " + e);
        }
    }

    public static void stopSound(int sound) {
        try {
            intro.stop();
        } catch (Exception e) {
            System.out.println("Error in stopSound() = " + e);
        }
    }

    public static void stopSounds() {
        // With one sound, stopping all of them means stopping sound 1.
        stopSound(1);
    }

    public static void setVolume(int volume) {
        try {
            ((VolumeControl) intro.getControl("VolumeControl")).setLevel(volume);
        } catch (Exception e) {
            System.out.println("Error in setVolume() = " + e);
        }
    }
}
