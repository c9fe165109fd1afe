/*
 * Robolectric tests of the recommended-apps list screen and the exit dialog, run against a local
 * backend that each test starts through TestBackend. Fetched data is kept through ConfigHelper
 * under rec_data, with the fetch day under recommanded_date in dd-MMM-yyyy form; a same-day date
 * means the cache is used, an older one means a new fetch. The fetch is asynchronous, so tests
 * wait for the adapter, or settle when nothing should arrive. Every test must start the server,
 * because stop() runs after each one.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.TestBackend;
import unnamed.ConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class RecommendedAppsTest {
    /**
     * Set by each test; stop() dereferences it after the test.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static String name(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 binds the visible rows, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.app_name)).getText().toString();
    }

    private static String day(int offset) {
        // Today shifted by offset days, in the format the screen stores its fetch date in, e.g. -1
        // for yesterday.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd-MMM-yyyy").format(c.getTime());
    }

    @Test
    public void listShowsTheServersAppsAndATapOpensTheLink() throws Exception {
        server = TestBackend.start();
        RecommandedAppsActivity a = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        // The list arrives from the server asynchronously.
        TestBackend.waitFor(() -> a.adapter != null);

        assertEquals("Highly Recommended", a.getSupportActionBar().getTitle());
        assertEquals(4, a.adapter.getItemCount());
        assertEquals("Loan Planner", name(a.recyclerView, 0));
        // A successful fetch records today's date.
        assertEquals(day(0), ConfigHelper.getString("recommanded_date", ""));
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.loanplanner", open.getDataString());
        // The toolbar home button finishes the screen.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void sameDayCacheSkipsTheRequestAndAnOlderOneIsFetchedAgain() throws Exception {
        server = TestBackend.start();
        // One cached app, which only shows if the cache is used.
        String cached = "{\"App_Version\":\"1.0\",\"RecomendedApps\":[{\"name\":\"Cached\",\"icon\":\"\",\"icon2\":\"\",\"icon3\":\"\",\"link\":\"x\",\"type\":\"2\"}]}";
        ConfigHelper.save("rec_data", cached);
        ConfigHelper.save("recommanded_date", day(0));
        RecommandedAppsActivity today = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        // Nothing is waited for: the same-day date must keep the request from being sent.
        TestBackend.settle();
        assertEquals(1, today.adapter.getItemCount());
        assertEquals("Cached", name(today.recyclerView, 0));

        // A date one day old makes the next screen fetch the server's four apps.
        ConfigHelper.save("recommanded_date", day(-1));
        RecommandedAppsActivity later = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        TestBackend.waitFor(() -> later.adapter != null);
        assertEquals(4, later.adapter.getItemCount());
    }

    @Test
    public void offlineSendsNoRequestAndAFailedRequestClearsTheDate() throws Exception {
        server = TestBackend.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network: no request is sent and nothing is cached.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecommandedAppsActivity offline = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        TestBackend.settle();
        assertNull(offline.adapter);
        assertEquals("", ConfigHelper.getString("rec_data", ""));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Online again but with the server stopped, the request fails; the failure clears the
        // saved date and hides the progress bar.
        server.stop();
        ConfigHelper.save("rec_data", "{}");
        ConfigHelper.save("recommanded_date", day(-1));
        RecommandedAppsActivity failed = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        TestBackend.waitFor(() -> ConfigHelper.getString("recommanded_date", "").isEmpty());
        assertEquals("", ConfigHelper.getString("recommanded_date", "x"));
        assertEquals(View.GONE, failed.progressBar.getVisibility());
    }

    @Test
    public void aVersionThatIsNoPlainNumberStillListsTheApps() throws Exception {
        server = TestBackend.start();
        JSONObject served = TestBackend.read(server, "recommended.json");
        // A dotted version that is not a plain number.
        served.getJSONObject("YOUR_APP_CODE").put("App_Version", "1.2.3");
        TestBackend.write(server, "recommended.json", served.toString());
        RecomendedAppsDialog exit = Robolectric.buildActivity(RecomendedAppsDialog.class).setup().get();
        TestBackend.waitFor(() -> exit.adapter != null);
        assertEquals(3, exit.adapter.getItemCount());
        // The next screen opened the same day lists them from the cache.
        RecommandedAppsActivity list = Robolectric.buildActivity(RecommandedAppsActivity.class).setup().get();
        // No wait here: the exit dialog's fetch cached the list for today, so this screen has its
        // four apps on creation.
        assertEquals(4, list.adapter.getItemCount());
    }

    @Test
    public void exitGridShowsTypeTwoAppsWithTheUpgradeDialogAndNoClosesIt() throws Exception {
        server = TestBackend.start();
        // Sets the served App_Version to 1.2 under YOUR_APP_CODE; the file is read twice so the
        // changed inner object is put back into its parent.
        TestBackend.write(server, "recommended.json",
                TestBackend.read(server, "recommended.json").put("YOUR_APP_CODE",
                        TestBackend.read(server, "recommended.json").getJSONObject("YOUR_APP_CODE").put("App_Version", "1.2")).toString());
        RecomendedAppsDialog a = Robolectric.buildActivity(RecomendedAppsDialog.class).setup().get();
        TestBackend.waitFor(() -> a.adapter != null);

        assertEquals(3, a.adapter.getItemCount());
        assertEquals("Tax Saver", name(a.recyclerView, 0));
        // The version in the response brings up the upgrade dialog, whose OK opens the store page
        // for this app.
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        upgrade.findViewById(R.id.txtOK).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

        // No closes the exit screen.
        a.findViewById(R.id.txtNo).performClick();
        assertTrue(a.isFinishing());
    }
}
