/*
 * Lists the SIP tools from a string array and opens the matching calculator screen when a row is
 * tapped. The "Mediation" setting decides which native-ad code string is passed to NativeAdHelper
 * to fill the container under the list. A row's position is the only link between the array and
 * the screen it opens, so the array order and the switch in startCalculatorActivity must stay in
 * step.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.facebook.ads.NativeAd;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.AdLoadListener;
import unnamed.ConfigHelper;

public class SIPMainActivity extends BaseActivity {

    public ListView listView;
    public String[] actionNames;
    public LinearLayout adContainer;
    public NativeAdHelper bannerAdHelper;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Leaves back handling to the dispatcher's default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipmain);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SIP Tools");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        boolean fullVersion = prefs.getBoolean("full_version", false);

         // The order of this array must match the cases in startCalculatorActivity, because only
         // the row position is passed on.
         actionNames = getResources().getStringArray(R.array.actions_array_siptool);

          listView = findViewById(R.id.listView);

        adContainer = findViewById(R.id.hscrollContainer);

        // Create the adapter over the action names
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.selectionlist, R.id.text, actionNames);
        // Set The Adapter
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is used; the clicked view and the row id are ignored.
                startCalculatorActivity(position);

            }
        });

        // "0" loads with code "11", and any other value goes to the branch below with code "21".
        if (ConfigHelper.getString("Mediation", "0").equals("0")) {
            bannerAdHelper = new NativeAdHelper();
            bannerAdHelper.load(this, adContainer, "11");
            // The listener is assigned after load has been called, on a helper that this activity
            // keeps in a field.
            bannerAdHelper.listener = new AdLoadListener(this);
        } else {
            NativeAdHelper adHelper = new NativeAdHelper();
            // adHelper was just created, so this field holds whatever NativeAdHelper
            // initialises it to. The show branch runs only if that value is already non-null.
            NativeAd nativeAd = adHelper.nativeAd;
            if (nativeAd == null) {
                // This helper is a local variable, so only the listener and the container it was
                // given keep its ad in use.
                adHelper.load(this, adContainer, "21");
                adHelper.listener = new AdLoadListener(this);
            } else {
                adHelper.show(nativeAd, this, adContainer, "21");
            }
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

    private void startCalculatorActivity(int n) {
        // Positions 0 to 3 open the calculator, planner, SWP and STP screens in that order; any
        // other position opens nothing.
        switch (n) {
            case 0:
                startActivity(new Intent(this, SIPCalculatorActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, SIPPlannerActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, SWPActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, STPActivity.class));
                break;
        }
    }
}
