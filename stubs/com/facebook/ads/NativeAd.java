// Stand-in for the Facebook Audience Network SDK (not served by the registries here).
package com.facebook.ads;

public class NativeAd {
    /**
     * Always true in this stub, whereas the SDK gives false for a valid loaded ad.
     */
    public boolean isAdInvalidated() {
        return true;
    }
}
