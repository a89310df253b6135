import java.util.Vector;

import javax.microedition.lcdui.Form;

//fetches the global table (lines of name, tab, score, best first) on its own thread, then
//shows the canvas again: the table on success, Red Heroes' notice on a failure
public class GetGlobal extends Form implements Runnable {

    LegendOfTheRedSamurai_320_240 midlet;

    public GetGlobal(LegendOfTheRedSamurai_320_240 midlet) {
        super("RED HEROES");
        this.midlet = midlet;
        append("getting score ...");
        // The fetch runs on its own thread so this form can be shown while it waits.
        new Thread(this).start();
    }

    public void run() {
        boolean got = false;
        try {
            String table = StoreAndScore.request(midlet, "");
            Vector names = new Vector();
            Vector scores = new Vector();
            int start = 0;
            // At most five rows are kept, a line without a tab is skipped, and the last line needs
            // no closing newline.
            while (start < table.length() && names.size() < 5) {
                int end = table.indexOf('\n', start);
                if (end < 0) {
                    end = table.length();
                }
                // The tab counts only if it lies before this line's newline; otherwise it belongs
                // to a later line.
                int tab = table.indexOf('\t', start);
                if (tab >= start && tab < end) {
                    names.addElement(table.substring(start, tab));
                    scores.addElement(table.substring(tab + 1, end));
                }
                start = end + 1;
            }
            // The table is built in local vectors and swapped in only after parsing, so a failed
            // fetch leaves the previous table in place.
            StoreAndScore.hofNames = names;
            StoreAndScore.hofScores = scores;
            got = true;
        } catch (Exception e) {
            System.out.println("Error in GetGlobal = " + e);
        }
        final boolean ok = got;
        //applied after the paint that showed this screen has finished
        LegendOfTheRedSamurai_320_240.display.callSerially(new Runnable() {
            public void run() {
                if (ok) {
                    MenuScreen.gotHOF = true;
                } else {
                    MenuScreen.gettingHOF = MenuScreen.gettingHOF1 = false;
                }
                LegendOfTheRedSamurai_320_240.display.setCurrent(midlet.canvas);
            }
        });
    }
}
