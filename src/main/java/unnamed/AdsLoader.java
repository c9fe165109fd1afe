package unnamed;

import android.app.Activity;

/**
 * The home screen's ad start. The ad settings it would refresh (Mediation, facebook_native,
 * ad_data, ad_date) come from a source the app does not name, so they keep their saved values
 * and the defaults the screens read.
 */
public class AdsLoader {
    /**
     * Has no effect: the screens keep their saved or default ad settings.
     */
    public static void load(Activity activity) {
    }
}
