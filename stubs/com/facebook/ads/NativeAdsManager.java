// Stand-in for the Facebook Audience Network SDK (not served by the registries here): a native
// ads manager that, as with no network, never loads and never calls its listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public final String placementId;
    public Listener listener;
    public boolean loadRequested;

    /**
     * The count is ignored in this stub, whereas the SDK requests that many ads.
     */
    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        loadRequested = true;
    }

    public NativeAd nextNativeAd() {
        return null;
    }
}
