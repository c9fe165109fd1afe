// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;

public class zzerq {
    public List<Object> b;
    public Iterator<Object> c;
}
