/* Stand-in for the double date-range picker library (shrunk name b.f.a.d_2): the code names only its range listener. */
package b.f.a;

/** The date-range picker: the code names only the listener it tells the picked range. */
public final class d_2 {

    private d_2() {
    }

    /** Told the range the user picked: its start and end dates as text (yyyy-MM-dd first). */
    public interface a_2 {
        void a(String start, String end);
    }
}
