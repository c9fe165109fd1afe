package unnamed;

/** One row the member portal shows: a label and its value. */
public class ProfileItem {
    public final String keyname;
    public final String keyvalue;

    /**
     * Used for profile fields and service history cells alike.
     */
    public ProfileItem(String keyname, String keyvalue) {
        this.keyname = keyname;
        this.keyvalue = keyvalue;
    }
}
