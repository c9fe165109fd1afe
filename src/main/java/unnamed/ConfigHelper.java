package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.zzdow;
import com.google.android.gms.internal.ads.zzvt;

/** The app's settings: the default SharedPreferences, set by BrowserApp at start. */
public class ConfigHelper {
    /**
     * Null until BrowserApp sets it; any call before then throws NullPointerException.
     */
    public static SharedPreferences preferences;

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void save(String key, String value) {
        // apply writes to disk in the background; the in-memory value changes at once.
        preferences.edit().putString(key, value).apply();
    }

    // The ad size of a size parcel: width g, height d (as NativeAdPresenter sets them on the view).
    public static zzdow toAdSize(zzvt size) {
        return new zzdow(size.g, size.d, false);
    }

    /** The name with its first letter in capitals ("samsung" gives "Samsung"). */
    public static String cleanName(String name) {
        // Null and empty both give ""; only the first character changes, so "sAMSUNG" gives
        // "SAMSUNG".
        if (name == null || name.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * 0.0 when no location is known or the permission is missing, the same as a real latitude of
     * 0.0.
     */
    public static double getLastLatitude(Context context) {
        Location location = lastLocation(context);
        return location == null ? 0.0 : location.getLatitude();
    }

    public static double getLastLongitude(Context context) {
        Location location = lastLocation(context);
        return location == null ? 0.0 : location.getLongitude();
    }

    /** The last location any provider knows, or null without the location permission. */
    private static Location lastLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers, in the order the manager lists them; the first with a fix wins,
        // not the newest fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /** The device's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
