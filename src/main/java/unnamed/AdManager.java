package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner into a screen's container: the primary (Google) banner or, when the
 * "Mediation" setting is not "0", the mediation (Facebook) banner.
 */
public class AdManager {

    public void loadBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        // An empty unit id when the setting is missing.
        adView.setAdUnitId(ConfigHelper.getString("admob_banner", ""));
        // Cleared first, so loading into the same container again leaves a single banner.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadMediationBanner(Activity activity, LinearLayout container) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, ConfigHelper.getString("facebook_banner", ""));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }
}
