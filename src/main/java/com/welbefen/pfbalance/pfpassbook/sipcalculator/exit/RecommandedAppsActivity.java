/*
 * Shows recommended apps as a single-column list under a toolbar, using the same cache-or-fetch
 * flow as the dialog screen. On creation it reuses the cached JSON when its saved day is not
 * earlier than today; otherwise it posts to the recommended endpoint. A successful reply is cached
 * with today's day and rendered by populateApps, which may also prompt for an upgrade. Both
 * screens read and write the same ConfigHelper keys, so a fetch in one refreshes the cache for the
 * other. Unlike the dialog screen, every parsed entry is shown whatever its type.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.exit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.github.evtevia.Notification.Push.FCMActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigHelper;
import unnamed.DeviceRegistrar;
import unnamed.NetworkUtils;
import unnamed.RecommendedApp;
import unnamed.RecommendedAppsAdapter;
import unnamed.RequestQueues;

public class RecommandedAppsActivity extends FCMActivity {

    public RecommendedAppsAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * populateApps appends to this list, and nothing here resets it.
     */
    public ArrayList<RecommendedApp> apps;
    public Toolbar toolbar;
    public ProgressBar progressBar;

    public RecommandedAppsActivity() {
        apps = new ArrayList<>();
    }
    /**
     * Day-only pattern, so a formatted moment parses back to midnight of that day. That is what
     * the whole-day comparison in onCreate relies on.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Its result is saved as the cache day and also parsed back as today.
     */
    public final String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        return dateFormat.format(c.getTime());
    }
    public final void loadRecommendedApps() {
        // Offline, no request is sent and the list stays empty.
        if (NetworkUtils.isOnline(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // Volley later calls back either the response listener or the error listener.
            StringRequest formRequest = new StringRequest(Request.Method.POST, DeviceRegistrar.url("/recommended"), new Response.Listener<String>() {
                /**
                 * Called when a response is received.
                 */
                @Override
                public void onResponse(String response) {

                    try {
                        // An unparsable body throws here, before any cache write.
                        JSONObject jObject = new JSONObject(response);
                        progressBar.setVisibility(View.GONE);
                        ConfigHelper.save("rec_data", response.toString());
                        // Marks the cache as fresh for the rest of today.
                        ConfigHelper.save("recommanded_date", getCurrentDate());
                        populateApps(jObject);
                    } catch (JSONException error) {
                        error.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An empty day fails the check in onCreate, so the next opening fetches again.
                    ConfigHelper.save("recommanded_date", "");

                    progressBar.setVisibility(View.GONE);
                }
            }) {

                @Override
                public Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("app_code", "YOUR_APP_CODE");
                    params.put("android_id", "1234");
                    return params;
                }
            };
            RequestQueues.getInstance(this).add(formRequest);
        }
    }
    /**
     * Takes either a fresh response or the cached one.
     */
    public final void populateApps(JSONObject jObject) {
        try {
            // If App_Version is missing, the outer catch skips everything below, including setting
            // the adapter.
            ConfigHelper.save("app_version", jObject.getString("App_Version").toString());
            progressBar.setVisibility(View.GONE);
            // Entries parsed before a malformed element are kept, and the list is still shown.
            try {
                JSONArray jArray = jObject.getJSONArray("RecomendedApps");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObject1 = jArray.getJSONObject(i);
                    RecommendedApp recommendedApp = new RecommendedApp();
                    recommendedApp.name = jObject1.getString("name");
                    recommendedApp.icon = jObject1.getString("icon");
                    recommendedApp.icon2 = jObject1.getString("icon2");
                    recommendedApp.icon3 = jObject1.getString("icon3");
                    recommendedApp.link = jObject1.getString("link");
                    recommendedApp.type = jObject1.getString("type");
                    apps.add(recommendedApp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<RecommendedApp> arrayAppsNew = new ArrayList<>();
            // Every entry is copied with no type filter.
            for (int i = 0; i < apps.size(); i++) {
                    arrayAppsNew.add(apps.get(i));
            }
            adapter = new RecommendedAppsAdapter(this, arrayAppsNew, 5, "1");
            recyclerView.setAdapter(adapter);
            // The check runs on the value saved just above. A stored "3.2" exceeds 1.1 and shows
            // the prompt; a non-numeric value is caught as NumberFormatException after the adapter
            // has been set.
            if (!ConfigHelper.getString("app_version", "4.5").isEmpty()) {
                if (Double.parseDouble(ConfigHelper.getString("app_version", "4.5")) > Double.parseDouble("1.1")) {
                    showUpgradeDialog();
                }
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
    /**
     * OK opens the market page for this package and dismisses; Remind later only dismisses. The
     * dialog is cancelable.
     */
    public final void showUpgradeDialog() {
        final Dialog dialog = new Dialog(RecommandedAppsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.upgrade_version_dailog_activity);
        TextView txtOK = dialog.findViewById(R.id.txtOK);
        TextView txtREMINDLATER = dialog.findViewById(R.id.txtREMINDLATER);

        txtOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        txtREMINDLATER.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is widened to full width only when getWindow returns one.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(R.layout.recomended_apps_activity_exit);

        LinearLayout linearMain = findViewById(R.id.linearMain_RecomendedActivity);

        toolbar = findViewById(R.id.tool_bar_apps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Highly Recommended");
        toolbar.setTitleTextColor(Color.WHITE);
        // Enables the toolbar's up arrow, handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutParams linearMain_Param = linearMain.getLayoutParams();
        linearMain.setLayoutParams(linearMain_Param);

        progressBar = findViewById(R.id.progress_HistoryLoader);

        Window window = getWindow();
        // The status bar color is set only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(RecommandedAppsActivity.this, R.color.colorPrimaryDark));
        }
        recyclerView = findViewById(R.id.recyclerView_Recomended);
        recyclerView.setHasFixedSize(true);
        // A single column makes the grid behave as a vertical list.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);


        String stored_recomended_data = ConfigHelper.getString("rec_data", "");
        String stored_recomended_date = ConfigHelper.getString("recommanded_date", "");

        // Both the cached body and its day must be non-empty to consider the cache.
        if ((!stored_recomended_date.equals("")) && (!stored_recomended_data.equals(""))) {
            boolean recomendedFlag = false;
            Date storedDate = null;
            Date today = null;
            try {
                storedDate = dateFormat.parse(stored_recomended_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                today = dateFormat.parse(getCurrentDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A failed parse leaves a date null; compareTo then throws, the flag stays false and
            // the cache is used. A day saved yesterday compares below today and triggers a
            // refetch.
            try {
                if (storedDate.compareTo(today) < 0) {
                    recomendedFlag = true;
                    System.out.println("strCurrentDate is Greater than strDate");
                } else {
                    recomendedFlag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (recomendedFlag) {
                loadRecommendedApps();
            } else {
                try {
                    // Cached JSON that fails to parse is only logged, with no fallback request.
                    JSONObject jObject = new JSONObject(stored_recomended_data);
                    populateApps(jObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            loadRecommendedApps();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow simply finishes this activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
