/*
 * Shows a schedule, passed in as an HTML string extra, in a zoomable WebView with a banner ad
 * below it. onCreate sets the titled toolbar, wraps the extra in a viewport-meta body through
 * HtmlBuilder and loads it, then reads the "Mediation" config value to choose which kind of banner
 * to load into the scroll container. The up arrow goes through the same back dispatch as the
 * system back key.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;

public class ScheduleActivity extends BaseActivity {

    public AdManager helper;
    public String mediationType;
    public LinearLayout scrollContainer;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Schedule Detail");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences prefs = getSharedPreferences(
                getPackageName(), 0);
        prefs.getBoolean("full_version", false);

        WebView view = findViewById(R.id.webView1);
        view.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom stays on but the on-screen zoom buttons are hidden, so zooming is by pinch
        // only.
        view.getSettings().setDisplayZoomControls(false);
        String start = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\">"
                + "<body>";
        // This key must match the one used by the activity that starts this screen; if the extra
        // is missing, stringDetails is null.
        String stringDetails = getIntent().getStringExtra("example.loanemicalculator.loanSchedule");
        // The full details string is printed to standard output on every launch.
        System.out.println("getStringDetails  : " + stringDetails);
        String end = "</body>";
        String dataBody = HtmlBuilder.appendToString(new StringBuilder().append(start), stringDetails, end);
        view.loadDataWithBaseURL("", dataBody, "text/html",
                "UTF-8", "");

        // "0" is the fallback when the config has no "Mediation" entry.
        mediationType = ConfigHelper.getString(
                "Mediation", "0");
        scrollContainer = findViewById(R.id.hscrollContainer);
        helper = new AdManager();
        // Only the exact string "0" selects the plain banner; any other value, known or not, takes
        // the mediation path.
        if (mediationType.equals("0")) {
            helper.loadBanner(this, scrollContainer);
        } else {
            helper.loadMediationBanner(this, scrollContainer);
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow is routed to the same handler as the system back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
