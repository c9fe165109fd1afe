package com.github.evtevia.Notification.Push;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.NetworkUtils;

/**
 * Base of the screens that take part in push registration: the network check made before the
 * token is fetched, and the hook the registration calls back when the backend refuses it.
 */
public class FCMActivity extends AppCompatActivity {

    /**
     * Static, so any Context can run the check, not only a screen of this type. Any reachability
     * rule is NetworkUtils.isOnline's.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isOnline(context);
    }

    /** Called by DeviceRegistrar when registration fails; the next start tries again. */
    public void onRegistrationFailed() {
        // Only logs here. Nothing in this class retries.
        Log.e("FCMActivity", "device registration failed");
    }
}
