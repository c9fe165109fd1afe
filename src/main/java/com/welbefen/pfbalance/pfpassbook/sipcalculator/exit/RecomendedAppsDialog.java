/*
 * Shows an activity that lists recommended apps in a four-column grid, next to a native ad and two
 * buttons whose click handlers are given this activity. On creation it reads a cached JSON
 * response and the day it was saved from ConfigHelper. If both exist and the saved day is not
 * earlier than today, it renders the cache; otherwise it posts to the recommended endpoint through
 * the shared Volley queue. A successful reply is cached with today's day and passed to
 * populateApps, which keeps only entries of type "2", binds them to the adapter and may open an
 * upgrade prompt. The progress bar is hidden on each outcome of the request.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.exit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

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

import unnamed.NativeAdHelper;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.DeviceRegistrar;
import unnamed.NetworkUtils;
import unnamed.NoClickListener;
import unnamed.RecommendedApp;
import unnamed.RecommendedAppsAdapter;
import unnamed.RequestQueues;
import unnamed.YesClickListener;
import unnamed.AdListener;

public class RecomendedAppsDialog extends BaseActivity {

    public RecommendedAppsAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * populateApps appends every parsed entry here, including those it later filters out. Nothing
     * in this class clears the list.
     */
    public ArrayList<RecommendedApp> apps;
    public int sdkVersion;
    public TextView yesButton;
    public TextView noButton;
    public LinearLayout scrollContainer;
    public NativeAdHelper adHelper;
    public TextView loadText;
    public ProgressBar progressBar;
    public RecomendedAppsDialog() {
        apps = new ArrayList<>();
    }
    /**
     * Day-only pattern using the default locale's month abbreviations. Because the time of day is
     * dropped, formatting a moment and parsing it back yields midnight of that day, which lets
     * onCreate compare whole days.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Formats the current moment with dateFormat. The result is both stored as the cache day and
     * parsed back by onCreate as today.
     */
    public final String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        return dateFormat.format(c.getTime());
    }
    public final void loadRecommendedApps() {
        // When offline nothing is sent and the progress bar is never shown, so the grid stays
        // empty.
        if (NetworkUtils.isOnline(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // POSTs the form fields from getParams to the path built by DeviceRegistrar. Volley
            // calls one of the two listeners back later.
            StringRequest formRequest = new StringRequest(Request.Method.POST, DeviceRegistrar.url("/recommended"), new Response.Listener<String>() {
                /**
                 * Called when a response is received.
                 */
                @Override
                public void onResponse(String response) {

                    try {
                        // Parsing comes first, so an invalid body throws before anything is saved,
                        // and the previous cache and its day stay as they were.
                        JSONObject jObject = new JSONObject(response);
                        progressBar.setVisibility(View.GONE);
                        ConfigHelper.save("rec_data", response.toString());
                        // Saving today's day marks the cache fresh, so later openings on the same
                        // day skip the network.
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
                    // Clearing the day makes the non-empty check in onCreate fail next time, which
                    // forces a new request even though older cached data remains.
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
     * Builds the list from a response object, whether it is fresh or read from the cache.
     */
    public final void populateApps(JSONObject jObject) {
        try {
            // A missing App_Version throws JSONException to the outer catch, so nothing below runs
            // and no adapter is set.
            ConfigHelper.save("app_version", jObject.getString("App_Version").toString());
            progressBar.setVisibility(View.GONE);
            // The inner catch keeps entries parsed before a bad element. For example, if the third
            // element lacks "icon2", the first two stay in apps and the adapter is still built.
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
            for (int i = 0; i < apps.size(); i++) {
                // Only entries whose type is exactly "2" reach the grid. getString either returns
                // a string or throws, so type is not null here.
                if (apps.get(i).type.equals("2")) {
                    arrayAppsNew.add(apps.get(i));
                }
            }
            adapter = new RecommendedAppsAdapter(this, arrayAppsNew, 6, "1");
            recyclerView.setAdapter(adapter);
            // The version was just saved above; the "4.5" default applies only when the key is
            // absent. A stored "2.0" parses to 2.0, which exceeds 1.1 and opens the prompt, while
            // "1.0" does not. A non-numeric value throws NumberFormatException, which is caught
            // after the adapter is already set.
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
     * Opens a cancelable, untitled dialog. OK launches a market URI for this package and dismisses
     * the dialog; Remind later only dismisses it.
     */
    public final void showUpgradeDialog() {
        final Dialog dialog = new Dialog(RecomendedAppsDialog.this);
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
        // Widens the shown dialog to the full screen width. getWindow may return null, hence the
        // check.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity at once.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(R.layout.recomended_apps_dialog);

        yesButton = findViewById(R.id.txtYes);
        noButton = findViewById(R.id.txtNo);
        noButton.setOnClickListener(new NoClickListener(this));
        yesButton.setOnClickListener(new YesClickListener(this));
        recyclerView = findViewById(R.id.recyclerView_Recomended);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Four columns per row.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);


        scrollContainer = findViewById(R.id.hscrollContainer);
        loadText = findViewById(R.id.text_load);
        // The native ad is requested only when the loading text is invisible in the inflated
        // layout. The listener is attached after load has been called.
        if (loadText.getVisibility() == View.INVISIBLE) {
            adHelper = new NativeAdHelper();
            adHelper.load(this, scrollContainer, "11");
            adHelper.listener = new AdListener(this);
        }

        LinearLayout linearMain = findViewById(R.id.linearMain_RecomendedActivity);
        LayoutParams linearMain_Param = linearMain.getLayoutParams();
        linearMain.setLayoutParams(linearMain_Param);

        progressBar = findViewById(R.id.progress_HistoryLoader);

        this.sdkVersion = Build.VERSION.SDK_INT;
        // On API 19 and later the status and navigation bars are hidden in sticky immersive mode.
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // When the bars come back, the fullscreen flag is cleared, and the same flags
                    // are reapplied to return to immersive mode.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        return;
                    }
                }
            });
        }
        String stored_recomended_data = ConfigHelper.getString("rec_data", "");
        String stored_recomended_date = ConfigHelper.getString("recommanded_date", "");

        // The cache is used only when both the data and its day are non-empty; otherwise the
        // network path runs.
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

            // If either parse failed, compareTo throws on null and the catch leaves the flag
            // false, so the cached data is shown. For example, a day saved yesterday gives a
            // negative result and a refetch; a day saved today gives zero and the cache is reused.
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
                    // A corrupt cache is only logged: the grid stays empty and no request is made.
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
}
