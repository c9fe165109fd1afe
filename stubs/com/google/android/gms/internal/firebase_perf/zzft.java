// Stand-in declaration for firebase-perf internals (not served): only the members the copies call.
package com.google.android.gms.internal.firebase_perf;

public interface zzft {
}
