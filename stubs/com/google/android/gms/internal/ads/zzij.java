// Stand-in declaration for play-services-ads internals (not served): only the members the copies call.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public interface zzij {
    ByteBuffer a = ByteBuffer.allocateDirect(0);

    void flush();

    boolean e(int sampleRate, int channelCount, int encoding) throws zzii;

    boolean b();

    boolean f();

    int a();

    int c();

    void h();

    ByteBuffer g();

    void d(ByteBuffer input);

    void i();
}
