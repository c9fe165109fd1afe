// Stand-in declaration for play-services-stats' WakeLock (served, but the copies call a renamed release): only the members the copies call.
package com.google.android.gms.stats;

public class WakeLock {
    public void release() {
    }
}
