package unnamed;

import java.io.Serializable;

/** A calendar date kept with a saved goal: its start year, month and day. */
public class SimpleDate implements Serializable {
    public int year;
    public int month;
    public int day;

    /**
     * Serializable, as it is kept inside a saved goal.
     */
    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
