package unnamed;

/** One tile of the EPF services grid: its two-line title and its icon. */
public class ServiceItem {
    public final String name;
    /**
     * An Android resource id for the icon.
     */
    public final int imageResId;

    public ServiceItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }
}
