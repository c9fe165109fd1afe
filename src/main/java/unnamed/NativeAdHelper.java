package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

/**
 * A native ad for a screen's container: loads one ad for the placement and, once it is there,
 * renders it into the container and tells the listener.
 */
public class NativeAdHelper {

    public interface AdListener {
        void onAdDismissed();

        void onAdLoaded();
    }

    public AdListener listener;
    public NativeAd nativeAd;
    public NativeAdsManager adsManager;

    public void load(final Activity activity, final LinearLayout container, String placement) {
        // This asks for a single ad; nextNativeAd then takes that one.
        adsManager = new NativeAdsManager(activity, placement, 1);
        adsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // placement is passed as null here.
                show(adsManager.nextNativeAd(), activity, container, null);
            }

            @Override
            public void onAdError(AdError adError) {
            }
        });
        adsManager.loadAds();
    }

    public void show(NativeAd ad, Activity activity, LinearLayout container, String placement) {
        nativeAd = ad;
        // The container is cleared first so a new ad replaces the old one instead of stacking.
        container.removeAllViews();
        container.addView(NativeAdView.render(activity, ad));
        if (listener != null) listener.onAdLoaded();
    }
}
