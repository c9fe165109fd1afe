/*
 * Serves the overridden zzbne calls from the ad view, size listener, video provider and impression
 * tracker it is given. The reported size is the last one passed to d when there is one; otherwise
 * it comes from the inherited b or from the view's own dimensions, and g always returns the fixed
 * default size. b queues a StartRunnable on the executor before the superclass runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzabq;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbne;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpf;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzcdy;
import com.google.android.gms.internal.ads.zzczg;
import com.google.android.gms.internal.ads.zzdow;
import com.google.android.gms.internal.ads.zzdpq;
import com.google.android.gms.internal.ads.zzeru;
import com.google.android.gms.internal.ads.zzvt;
import com.google.android.gms.internal.ads.zzww;
import com.google.android.gms.internal.ads.zzzd;

import java.util.concurrent.Executor;

public final class NativeAdPresenter extends zzbne {
    public final Context context;
    public final zzbpd videoProvider;

    public final zzbfi adSizeListener;
    public final zzcdy adProvider;
    public final zzbzp impressionTracker;
    public final zzeru<zzczg> assetLoader;
    public final Executor executor;
    public final zzdow defaultSize;
    public final View adView;
    public zzvt adSizeParcel;

    public NativeAdPresenter(zzbpf presenter, Context context, zzdow defaultSize, View adView,
                      zzbfi adSizeListener, zzbpd videoProvider, zzcdy adProvider, zzbzp impressionTracker,
                      zzeru<zzczg> assetLoader, Executor executor) {
        super(presenter);
        this.context = context;
        this.adView = adView;
        this.adSizeListener = adSizeListener;
        this.defaultSize = defaultSize;
        this.videoProvider = videoProvider;
        this.adProvider = adProvider;
        this.impressionTracker = impressionTracker;
        this.assetLoader = assetLoader;
        this.executor = executor;

    }

    @Override
    public final void b() {
        // Only queues the StartRunnable, so depending on the executor it may run after super.b()
        // returns.
        this.executor.execute(new StartRunnable(this));
        super.b();
    }

    @Override
    public final zzzd c() {
        // A zzdpq thrown by the provider becomes a null result.
        try {
            return this.videoProvider.getVideoController();
        } catch (zzdpq e) {
            return null;
        }
    }

    @Override
    public final void d(ViewGroup adView, zzvt newAdSize) {
        // If either is missing, nothing is applied or stored, so e() keeps its earlier choice.
        if (adView == null || this.adSizeListener == null) {
            return;
        }

        this.adSizeListener.P(zzbgx.c(newAdSize));
        // Minimum height and width come from the new size's d and g fields, and the size is kept
        // for e().
        adView.setMinimumHeight(newAdSize.d);
        adView.setMinimumWidth(newAdSize.g);
        this.adSizeParcel = newAdSize;
    }

    @Override
    public final zzdow e() {
        if (this.adSizeParcel != null) {
            return ConfigHelper.toAdSize(this.adSizeParcel);
        }

        if (this.b.W) {
            boolean firstParty = false;
            for (String id : this.b.a) {
                if (id != null && id.contains("FirstParty")) {
                    firstParty = true;
                    break;
                }
            }
            if (!firstParty) {
                return new zzdow(this.adView.getWidth(), this.adView
                        .getHeight(), false);
            }
        }

        return this.b.q.get(0);
    }

    @Override
    public final View f() {
        return this.adView;
    }

    @Override
    public final zzdow g() {
        return this.defaultSize;
    }

    @Override
    public final int h() {
        if (zzww.j.f.a(zzabq.y4).booleanValue() && this.b.b0
                && !zzww.j.f.a(zzabq.z4).booleanValue()) {
            return 0;
        }
        return a.b.b.c;
    }

    @Override
    public final void i() {
        this.impressionTracker.V0();
    }
}
