// Stand-in for Google Mobile Ads (not served by the registries here): full-screen ad events.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
