package unnamed;

/** One entry of the EPF guide: its heading, the site it points to and its text. */
public class GuideItem {
    public final String name;
    public final String url;
    public final String description;

    /**
     * All three fields are fixed at construction; nothing here checks them for null.
     */
    public GuideItem(String name, String url, String description) {
        this.name = name;
        this.url = url;
        this.description = description;
    }
}
