// Stand-in for the Facebook Audience Network SDK (not served by the registries here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * Returns a blank view in this stub, whereas the SDK renders the ad into a template.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
