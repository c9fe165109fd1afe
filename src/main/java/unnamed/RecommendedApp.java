package unnamed;

/** One app of the backend's recommended list. */
public class RecommendedApp {
    /**
     * Only the icon field the adapter's icon set picks is loaded.
     */
    public String name, icon, icon2, icon3, link, type;
}
