/*
 * Exercises the EPF services grid: tap maps a tile index to its adapter position, scrolls until
 * that row is bound, clicks it and returns the intent it started. Tests check each tile's target
 * screen and title, the tiles that hand off to CustomWebBrowser through PrefsManager, the
 * helpline's CALL_PHONE permission flow, and the share and rate icons.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class EPFServicesListActivityTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own freshly set-up
     * screen.
     */
    private final EPFServicesListActivity activity = Robolectric.buildActivity(EPFServicesListActivity.class).setup().get();

    /** Scrolls down as a finger does and taps tile i (a header at 0, an ad slot at every fifth position). */
    private Intent tap(int i) {
        // Worked values: i = 0 gives 1, i = 4 gives 6, i = 8 gives 10, i = 9 gives 12.
        int position = i + (i < 4 ? 1 : i < 8 ? 2 : 3);
        RecyclerView grid = activity.recyclerView;
        // Rows off screen have no view holder; up to 20 scrolls of 200 px are tried, idling after
        // each so the grid lays out the new rows.
        for (int k = 0; k < 20 && grid.findViewHolderForAdapterPosition(position) == null; k++) {
            grid.scrollBy(0, 200);
            shadowOf(getMainLooper()).idle();
        }
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() {
        Class<?>[] screens = {PFBalanceListActivity.class, WebViewActivity.class, UANLoginActivity.class,
                WebViewActivity.class, ActivateUAN.class, ForgotUanPwd.class, EPensionerListActivity.class};
        // null because the UAN login intent carries no title extra.
        String[] titles = {"PF Balance", "PF PassBook", null, "Claim Status", "Activate UAN", "Forgot Uan/Pwd", "Pensioner"};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = tap(i);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        SharedPreferences prefs = new PrefsManager(activity).prefs;
        // Tiles 7 and 9 store title and url and then start CustomWebBrowser; the prefs are read
        // after each tap, so they show that tap's values.
        assertEquals(CustomWebBrowser.class.getName(), tap(7).getComponent().getClassName());
        assertEquals("TRRN Status", prefs.getString("title", ""));
        assertEquals("https://unifiedportal-epfo.epfindia.gov.in/publicPortal/no-auth/misReport/home/loadSearchTrrnHome", prefs.getString("url", ""));
        assertEquals(CustomWebBrowser.class.getName(), tap(9).getComponent().getClassName());
        assertEquals("Locate Office", prefs.getString("title", ""));
        assertEquals("https://search.epfindia.gov.in/locate_office/office_location.php", prefs.getString("url", ""));
    }

    @Test
    public void helplineAsksForCallPermissionAndDialsOnlyWhenGranted() {
        // Without the permission, the helpline tile does not dial; it requests CALL_PHONE with
        // request code 2.
        assertNotEquals(Intent.ACTION_DIAL, tap(8).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);

        // Denial gives a toast and starts nothing.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        // A grant dials the helpline number through ACTION_DIAL.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800118005", dial.getDataString());

        // Once the permission is held app-wide, the tile dials on the tap itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("tel:1800118005", tap(8).getDataString());
    }

    @Test
    public void shareAndRateOpenTheStoreLink() {
        shadowOf(getMainLooper()).idle();
        // Both icons use the store page built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        activity.shareIcon.performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        activity.starIcon.performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
