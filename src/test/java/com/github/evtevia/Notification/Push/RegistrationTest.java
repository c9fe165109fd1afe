/*
 * Robolectric tests of device registration. FetchFcmTokenTask runs for a Host activity that
 * records onRegistrationFailed, and the results are read from the "GCM" preferences and from the
 * backend's devices.json. One test expects a reachable backend to hand out an api_key that is
 * stored locally and recorded with app type ADVANCE_PUSH. The other stops the server first and
 * expects the failure callback and fixed stored values.
 */
package com.github.evtevia.Notification.Push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FetchFcmTokenTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Subclass used only to record whether the registration reported failure.
     */
    public static class Host extends FCMActivity {
        boolean failed;

        @Override
        public void onRegistrationFailed() {
            failed = true;
        }
    }

    private BackendServer server;

    /**
     * Runs after every test, so each test must set server before anything can throw, or this line
     * fails with a NullPointerException.
     */
    @After
    public void stop() {
        server.stop();
    }

    private Host register() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new FetchFcmTokenTask(host).execute();
        return host;
    }

    @Test
    public void registrationStoresTheKeyTheBackendHandsOut() throws Exception {
        server = TestBackend.start();
        Host host = register();
        SharedPreferences gcm = host.getSharedPreferences("GCM", Context.MODE_PRIVATE);
        // The loop ends as soon as a non-empty api_key is stored.
        TestBackend.waitFor(() -> !gcm.getString("api_key", "").isEmpty());

        JSONObject device = TestBackend.read(server, "devices.json").getJSONArray("devices").getJSONObject(0);
        assertEquals(device.getString("api_key"), gcm.getString("api_key", ""));
        assertEquals("ADVANCE_PUSH", device.getString("app_type"));
        assertFalse(device.getString("device_token").isEmpty());
        assertFalse(host.failed);
    }

    @Test
    public void serverDownStoresThePlaceholderTokenAndTellsTheActivity() throws Exception {
        server = TestBackend.start();
        // Starting and then stopping saves a backend_url that points at a closed server, so the
        // request fails.
        server.stop();
        Host host = register();
        SharedPreferences gcm = host.getSharedPreferences("GCM", Context.MODE_PRIVATE);
        TestBackend.waitFor(() -> host.failed);

        assertTrue(host.failed);
        // After the failure the stored device_token is expected to be "1234" and no api_key to be
        // stored.
        assertEquals("1234", gcm.getString("device_token", ""));
        assertEquals("", gcm.getString("api_key", ""));
    }
}
