package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The news of the backend: a language's categories, and the items of a category's pages. */
public class NewsData {
    public ArrayList<Category> categories;

    public static class Category {
        public String id, name;
    }

    /** One story, as the list and the full story screen show it (sent between them whole). */
    public static class NewsItem implements Serializable {
        /**
         * Serializable lets an item travel whole in an Intent; every field must stay serializable.
         */
        public String id, newsName, shortDescription, description, newsLinkUrl, thumbImage, created, categoryName,
                newsSourceName, type, languageId;
    }
}
