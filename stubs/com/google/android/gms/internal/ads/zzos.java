// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class zzos {
    public zzos(Uri uri, long position, long length, String key) {
    }
}
