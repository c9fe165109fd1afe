// Stand-in for the Facebook Audience Network SDK (not served by the registries here): an
// interstitial that, as with no network, never loads and never calls back.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public final String placementId;
    public boolean loadRequested;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loadRequested = true;
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Does nothing in this stub, whereas the SDK displays a loaded interstitial.
     */
    public void show() {
    }
}
