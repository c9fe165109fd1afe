/*
 * Singleton whose o accepts a number exactly when zzuh.zzm.zzb.f returns a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzenh;
import com.google.android.gms.internal.ads.zzuh;

public final class EnumValidator implements zzenh {

   public static final zzenh INSTANCE = new EnumValidator();

   @Override
   public final boolean o(int number) {
      return zzuh.zzm.zzb.f(number) != null;
   }
}
