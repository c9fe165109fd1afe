// Stand-in for Google Mobile Ads (not served by the registries here). A load never fills and
// never calls back, as with no network; it is kept in `pending`, where only a test's own call
// (fill) can complete it, to reach the ad-closed paths.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public static final List<InterstitialAdLoadCallback> pending = new ArrayList<>();
    public FullScreenContentCallback callback;
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Only queued; Google Mobile Ads fetches, then calls back on load or failure.
        pending.add(loadCallback);
    }

    /** Test hook: fills every pending load. */
    public static void fill() {
        List<InterstitialAdLoadCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (InterstitialAdLoadCallback loadCallback : callbacks) {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** Test hook: the user closes the shown ad. */
    public void dismiss() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
