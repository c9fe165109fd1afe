package unnamed;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.zzdow;
import com.google.android.gms.internal.ads.zzvt;

/** The app's settings: the default SharedPreferences, set by BrowserApp at start. */
public class ConfigHelper {
    public static SharedPreferences preferences;

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static String getValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        save(key, value);
    }

    // The ad size of a size parcel: width g, height d (as NativeAdPresenter sets them on the view).
    public static zzdow toAdSize(zzvt size) {
        return new zzdow(size.g, size.d, false);
    }
}
