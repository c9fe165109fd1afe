// Stand-in declaration for play-services-auth internals (not served): only the members the copies call.
package com.google.android.gms.internal.auth;

public class zzu {
}
