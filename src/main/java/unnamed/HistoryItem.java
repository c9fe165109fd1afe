package unnamed;

/** One cell of the service history table: its column name and its value. */
public class HistoryItem extends ProfileItem {
    public HistoryItem(String keyname, String keyvalue) {
        super(keyname, keyvalue);
    }
}
