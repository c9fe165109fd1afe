package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner into a screen's container: the primary (Google) banner or, when the
 * "Mediation" setting is not "0", the mediation (Facebook) banner. Its callers name each kind
 * of load differently; every name leads to one of the two.
 */
public class AdManager {

    public void loadBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(ConfigHelper.getString("admob_banner", ""));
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

    public void showGoogleBanner(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadDefaultAd(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadDefaultAds(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadAds(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void showPrimaryBanner(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadPrimaryBanner(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadPrimaryBanners(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void showDefaultAds(Activity activity, LinearLayout container) { loadBanner(activity, container); }

    public void loadAdaptiveBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void showMediationBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadMediationAd(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadMediationAds(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadAlternateAds(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadAlternateBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void showSecondaryBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadSecondaryBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void loadSecondaryBanners(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
    public void showMediationAds(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }

    public void loadDefaultBanner(Activity activity, LinearLayout container) { loadBanner(activity, container); }
    public void loadMediatedBanner(Activity activity, LinearLayout container) { loadMediationBanner(activity, container); }
}
