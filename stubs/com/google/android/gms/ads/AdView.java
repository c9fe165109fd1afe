// Stand-in for Google Mobile Ads (not served by the registries here): a banner view that, as
// with no network, never fills and never calls back.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Stored only; Google Mobile Ads would fetch an ad here.
        this.request = request;
    }
}
