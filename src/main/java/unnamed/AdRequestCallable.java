/*
 * Builds a zzauj from a Bundle awaited on bundleFuture plus fields b through h of requestSpec,
 * passing null for the last two arguments. call() blocks on bundleFuture, reads requestSpec.g
 * through two chained get() calls, and lets failures surface as ExecutionException or
 * InterruptedException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzauj;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.internal.ads.zzebt;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AdRequestCallable implements Callable {
    public final zzbsc requestSpec;
    public final zzebt bundleFuture;

    public AdRequestCallable(zzbsc requestSpec, zzebt bundleFuture) {
        this.requestSpec = requestSpec;
        this.bundleFuture = bundleFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Throws NullPointerException before waiting on the bundle when no spec was given.
        Objects.requireNonNull(requestSpec);
        return new zzauj((Bundle) bundleFuture.get(), requestSpec.b, requestSpec.c, requestSpec.d, requestSpec.e, requestSpec.f, requestSpec.g.get().get(), requestSpec.h, null, null);
    }
}
