// Stand-in declaration for play-services-clearcut internals (not served): only the members the copies call.
package com.google.android.gms.internal.clearcut;

public interface zzcj {
}
