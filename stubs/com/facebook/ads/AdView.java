// Stand-in for the Facebook Audience Network SDK (not served by the registries here): a banner
// view that, as with no network, never fills and never calls back.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final String placementId;
    public boolean loadRequested;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        loadRequested = true;
    }
}
