/*
 * Both tables are filled once, at class load, one for zzbv.zzd.zza and one for zzbv.zzf.zzb. Each
 * entry at index i holds i, and index 0 of each is left at 0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

/**
 * Ordinal lookup tables for switches over the measurement enums.
 */
public final class MeasurementSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza;
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb;

    static {
        // values() is called only to load and initialize the enum before its table is built; the
        // returned array is discarded.
        zzbv.zzd.zza.values();
        // Five slots: indexes 1 to 4 are set below and slot 0 keeps the default 0.
        $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza = new int[5];
        try {
            // Each store sits in its own try block catching NoSuchFieldError, so a failure there
            // leaves only that slot at 0 and the rest of the initializer still runs.
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[4] = 4;
        } catch (NoSuchFieldError e) {}
        zzbv.zzf.zzb.values();
        // Seven slots: indexes 1 to 6 get values 1 to 6 and slot 0 stays 0.
        $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb = new int[7];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[6] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
