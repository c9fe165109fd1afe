/*
 * Builds zzczk objects for one ad unit from a set of zzesn providers that the constructor
 * assembles from the given context, the ad size and the shared component's providers. Plain values
 * are wrapped in zzesd. The zzdae config source and the zzdlf factory are wrapped in zzesb unless
 * they already are one. a() creates a new zzczk on every call from the context, the ad size, the
 * ad unit id and the current values of the factory and config providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzczk;
import com.google.android.gms.internal.ads.zzczm;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdaj;
import com.google.android.gms.internal.ads.zzdlc;
import com.google.android.gms.internal.ads.zzdlf;
import com.google.android.gms.internal.ads.zzdli;
import com.google.android.gms.internal.ads.zzdpn;
import com.google.android.gms.internal.ads.zzdtw;
import com.google.android.gms.internal.ads.zzesb;
import com.google.android.gms.internal.ads.zzesd;
import com.google.android.gms.internal.ads.zzesn;
import com.google.android.gms.internal.ads.zzvt;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalsProvider implements zzdli {
    public final zzbie component;
    public final String adUnitId;
    public zzesn<Context> contextProvider;
    public zzesn<zzvt> adSizeProvider;
    public zzesn<zzczm> configProvider;
    public zzesn<zzdaj> executorProvider;
    public zzesn<zzdlc> factoryProvider;

    public final Context context;
    public final zzvt adSize;

    public SignalsProvider(zzbie component, Context context, String adUnitId, zzvt adSize, ComponentMarker marker) {
        this.component = component;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        // Both checks run after the fields are set, but a null context or adSize still aborts
        // construction with a NullPointerException carrying this message.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new zzesd<>(context);
        Objects.requireNonNull(adSize, "instance cannot be null");
        this.adSizeProvider = new zzesd<>(adSize);
        zzesn<zzdtw> dtwProvider = component.n;
        zzesn configSource = new zzdae(dtwProvider);
        Object sentinel = zzesb.c;
        this.configProvider = !(configSource instanceof zzesb) ? new zzesb<>(configSource) : configSource;
        // The executor provider is stored as a field and also fed into the factory below.
        zzesn executorSource = this.executorProvider = zzesb.a(ExecutorProviderFactory.INSTANCE);
        zzesn<Context> contextSource = this.contextProvider;
        zzesn<Executor> executor = component.o;
        zzesn<zzvt> adSizeSource = this.adSizeProvider;
        zzesn<zzbhh> bhhProvider = component.H;
        zzesn<zzczm> configSourceCached = this.configProvider;
        zzdpn dpn = DpnHolder.INSTANCE;
        // The factory takes the config provider built above, so configProvider must be assigned
        // before this point, along with the component's o executor and H providers.
        zzesn factorySource = new zzdlf(contextSource, executor, adSizeSource, bhhProvider, configSourceCached,
                executorSource, dpn);
        this.factoryProvider = !(factorySource instanceof zzesb) ? new zzesb<>(factorySource) : factorySource;
    }

    @Override
    public final zzczk a() {
        return new zzczk(this.context, this.adSize, this.adUnitId, this.factoryProvider.get(),
                this.configProvider.get());
    }
}
