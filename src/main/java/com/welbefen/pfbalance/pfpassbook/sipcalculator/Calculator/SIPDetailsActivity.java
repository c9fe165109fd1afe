/*
 * Shows the details text passed by the calculator screen inside a zoomable WebView, with a banner
 * ad below it. onCreate reads the Intent extra once, wraps it in a small HTML page with a viewport
 * tag, and loads that page. The "Mediation" setting then picks which of two AdManager banner
 * loaders fills the bottom container.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;
import unnamed.AdManager;
import unnamed.ConfigHelper;

public class SIPDetailsActivity extends BaseActivity {

    public Toolbar toolbar;

    public String mediationMode;
    public LinearLayout hscrollLayout;
    public AdManager adHelper;

    @Override
    public void onBackPressed() {
        // Leaves back handling to the dispatcher's default behaviour, with no ad step.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_details);

        //toolbar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Investment Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prefs = getSharedPreferences(this.getPackageName(), 0);
        boolean fullVersion = prefs.getBoolean("full_version", false);
        WebView wv = this.findViewById(R.id.webView1);
        // Enables pinch zoom without drawing the on-screen zoom buttons.
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
        String detailStatement;
        Intent intent = getIntent();
        // The extra name must match the one SIPCalculatorActivity.ShowDetails uses; when the extra
        // is missing the value is null, and string concatenation then shows the text "null".
        detailStatement = intent.getStringExtra("sample.investmentcalculator.investmentdetail");

        // The viewport tag fits the page to the device width while still allowing user zoom.
        String head = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\">";

        String body = "<body>" + detailStatement + "</body>";
        String detailhistory = head + body;

        // The page loads with an empty base URL and an empty history URL, so it has no origin of
        // its own.
        wv.loadDataWithBaseURL("", detailhistory, "text/html", "UTF-8", "");

        mediationMode = ConfigHelper.getString("Mediation", "0");
        hscrollLayout = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        // "0" selects the standard banner, and any other value selects the mediation banner, as on
        // the calculator screen.
        if(mediationMode.equals("0")) {
            adHelper.loadBanner(this, hscrollLayout);
        }
        else{
            adHelper.loadMediationBanner(this, hscrollLayout);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow behaves like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
