// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

public class zzii extends Exception {
    public zzii(int sampleRate, int channelCount, int encoding) {
    }
}
