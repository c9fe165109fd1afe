/*
 * Shows one guide entry, whose heading and detail text arrive as intent extras, with a banner ad
 * and a button that opens the entry's link in CustomWebBrowser. The link and heading are not put
 * in the intent; they go through the "url" and "title" preferences, which CustomWebBrowser reads
 * in onCreate, so they are committed before startActivity.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.PrefsManager;

public class EPFGuideDetailActivity extends BaseActivity {
    public TextView detailText;
    public MaterialButton visitSiteButton;
    public ScrollView scrollView;
    public Toolbar toolbar;
    public FirebaseAnalytics analytics;
    public PrefsManager prefs;
    public AdManager adHelper;
    /**
     * Banner choice read once in onCreate. "0" means the standard banner.
     */
    public String mediationMode;
    public LinearLayout scrollContainer;

    static {
        // Lets AppCompat load vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_epf_guide_detail);

        // With no value present the default "0" applies, so the standard banner loads. Any other
        // value loads the mediation banner.
        mediationMode = ConfigHelper.getString("Mediation", "0");
        detailText = findViewById(R.id.text_detail);
        visitSiteButton = findViewById(R.id.btn_site);
        scrollView = findViewById(R.id.scrollView);
        // Resets the scroll to the top. Both calls run before the content is set.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.scrollTo(0,0);

        prefs = new PrefsManager(this);
        analytics = FirebaseAnalytics.getInstance(this);


        // The launching intent must carry extras, since getExtras returns null when there are none
        // and the next line would then throw.
        final Bundle extras = getIntent().getExtras();
        final String detail = extras.getString("Detail");
        final String heading = extras.getString("Heading");

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // String concatenation turns a missing heading into the text "null" rather than throwing.
        getSupportActionBar().setTitle("" + heading);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        detailText.setMovementMethod(new ScrollingMovementMethod());
        detailText.setText(detail);

        scrollContainer = findViewById(R.id.hscrollContainer);

        TextView load = findViewById(R.id.text_load);
        adHelper = new AdManager();
        if (mediationMode.equals("0")) {
            adHelper.loadBanner(this, scrollContainer);
        } else {
            adHelper.loadMediationBanner(this, scrollContainer);
        }


        visitSiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Visit_Site");
                analytics.logEvent("EPFGuideDetail_Visit_Site", params);
                // Reads the URL at click time from the extras captured when the screen was
                // created.
                String site = extras.getString("url");
                Intent intent = new Intent(EPFGuideDetailActivity.this, CustomWebBrowser.class);
                // Both keys must be committed before startActivity, because CustomWebBrowser reads
                // them in its onCreate.
                prefs.editor.putString("url", site);
                prefs.editor.commit();
                prefs.editor.putString("title", heading);
                prefs.editor.commit();
                startActivity(intent);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow just closes this screen and returns to whatever is below it
            // in the back stack.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
