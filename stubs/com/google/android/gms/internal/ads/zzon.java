// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.io.IOException;

public interface zzon {
    long b(zzos spec) throws IOException;

    Uri C0();

    void close() throws IOException;
}
