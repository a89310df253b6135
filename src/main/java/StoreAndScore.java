import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

//the local score store that RMS reads, and the global table fetched from the score server
public class StoreAndScore {

    static Vector hofNames = new Vector();
    static Vector hofScores = new Vector();

    //on the first run the store gets five empty entries
    public static void readRecordStore() throws Exception {
        RecordStore rs = RecordStore.openRecordStore(RMS.STORE, true);
        int records = rs.getNumRecords();
        rs.closeRecordStore();
        // Only an empty store is filled; an existing record is left as it is.
        if (records == 0) {
            for (int i = 0; i < RMS.names.length; i++) {
                RMS.names[i] = "";
                RMS.scores[i] = 0;
            }
            write();
        }
    }

    //puts the score at its place among the five, best first, and drops the last
    public static void updateTopScore(String name, int score) {
        try {
            // Rereads the store so the insert works on the record's current contents.
            RMS.readscore(RMS.names, RMS.scores);
            for (int i = 0; i < RMS.scores.length; i++) {
                // Strictly greater, so a tie goes below the equal score. A score not above the
                // fifth changes and writes nothing. Example: 350 into 600, 500, 400, 300, 200
                // lands at index 3, giving 600, 500, 400, 350, 300.
                if (score > RMS.scores[i]) {
                    // Shifting from the bottom up drops the fifth entry and keeps the order.
                    for (int j = RMS.scores.length - 1; j > i; j--) {
                        RMS.names[j] = RMS.names[j - 1];
                        RMS.scores[j] = RMS.scores[j - 1];
                    }
                    RMS.names[i] = name;
                    RMS.scores[i] = score;
                    write();
                    break;
                }
            }
        } catch (Exception e) {
            System.out.println("Error in updateTopScore() = " + e);
        }
    }

    static void write() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i < RMS.names.length; i++) {
            out.writeUTF(RMS.names[i]);
            out.writeInt(RMS.scores[i]);
        }
        byte[] record = bytes.toByteArray();
        RecordStore rs = RecordStore.openRecordStore(RMS.STORE, true);
        // The first write adds record 1 and later writes replace it, so this code keeps a single
        // record.
        if (rs.getNumRecords() == 0) {
            rs.addRecord(record, 0, record.length);
        } else {
            rs.setRecord(1, record, 0, record.length);
        }
        rs.closeRecordStore();
    }

    //one GET to the score server of the JAD's Score-URL; the answer's body, or an IOException
    static String request(LegendOfTheRedSamurai_320_240 midlet, String query) throws IOException {
        // The query is appended directly to Score-URL: "" fetches the table, "?name=...&score=..."
        // submits.
        HttpConnection c = (HttpConnection) Connector.open(midlet.getAppProperty("Score-URL") + query);
        try {
            if (c.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
            InputStream in = c.openInputStream();
            StringBuffer body = new StringBuffer();
            int ch;
            // Each byte becomes one char, so the body is read as Latin-1, not UTF-8.
            while ((ch = in.read()) != -1) {
                body.append((char) ch);
            }
            in.close();
            return body.toString();
        } finally {
            c.close();
        }
    }

    //the fetched global table, drawn the way the Samurais screen draws the local one
    public static void showHOF(Graphics g) {
        for (int i = 0; i < hofNames.size(); i++) {
            g.drawString("" + hofNames.elementAt(i), 100, 80 + i * 20, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + hofScores.elementAt(i), 210, 80 + i * 20, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
