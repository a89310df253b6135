/*
 * Loads the five local name and score pairs that StoreAndScore writes; per entry, record 1 holds a
 * UTF name and then an int score.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

//the local top five, best first: record 1 of the score store holds five names and scores
public class RMS {

    static final String STORE = "RedSamuraiScores";
    static String[] names = new String[5];
    static int[] scores = new int[5];

    public static void readscore(String[] names, int[] scores) {
        try {
            // true creates an empty store if none exists; getRecord(1) then throws, and the arrays
            // keep what they held.
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
            for (int i = 0; i < names.length; i++) {
                names[i] = in.readUTF();
                scores[i] = in.readInt();
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Error in readscore() = " + e);
        }
    }
}
