/*
 * Shows the EMI tools menu, a list built from a string array whose tapped position opens the loan
 * calculator, refinance or compare screen, and puts a native ad in the screen's container. The
 * mediation setting chooses the placement code and listener for the same native ad helper.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.annotation.SuppressLint;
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

import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.LoanMainMediationNativeListener;
import unnamed.LoanMainNativeAdListener;
import unnamed.NativeAdHelper;

public class LoanMainActivity extends BaseActivity {

    public String actionNames[];
    public Toolbar toolbar;
    public ListView listView;
    public NativeAdHelper adHelper;
    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        // Back goes straight to the OnBackPressedDispatcher, with no interstitial shown on this screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loan_main);
        toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle("EMI Tools");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedpreferences =  getSharedPreferences(getPackageName(), 0);
        sharedpreferences.getBoolean("full_version", false);
        // The order of this array must match the switch in onItemClick: positions 0, 1 and 2 open
        // the calculator, refinance and compare screens.
        actionNames = getResources().getStringArray(R.array.actions_array_loantool);
        this.listView = findViewById(R.id.listView);
        this.adContainer = findViewById(R.id.hscrollContainer);
        ArrayAdapter arrayadapter = new ArrayAdapter(this, R.layout.selectionlist, R.id.text, actionNames);
        listView.setAdapter(arrayadapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onItemClick(AdapterView adapterview, View view, int i, long l) {
                Class<?> screen;
                switch (i) {
                    case 0:
                        screen = LoanCalculatorActivity.class;
                        break;

                    case 1:
                        screen = LoanRefinanceActivity.class;
                        break;

                    case 2:
                        screen = LoanCompareActivity.class;
                        break;
                    // Any further entry in the array is listed but does nothing when tapped.
                    default:
                        return;
                 }
                 // Starts the chosen screen on top of this one, so going back returns to this
                 // menu.
                 Intent intent = new Intent(LoanMainActivity.this, screen);
                 startActivity(intent);
               }
            });
        // "0", which is also the default, uses placement "11" with LoanMainNativeAdListener; any
        // other value uses placement "21" with the mediation listener.
        String mediationType = ConfigHelper.getString("Mediation","0");
        if(mediationType.equals("0")){
            adHelper = new NativeAdHelper();
            adHelper.load(LoanMainActivity.this, adContainer, "11");
            adHelper.listener = new LoanMainNativeAdListener(LoanMainActivity.this);
        }else{
            NativeAdHelper nativeAdManager = new NativeAdHelper();
            // If the newly built helper already holds an ad, it is shown in the container;
            // otherwise one is loaded.
            if(nativeAdManager.nativeAd == null){
                nativeAdManager.load(LoanMainActivity.this, adContainer, "21");
                nativeAdManager.listener = new LoanMainMediationNativeListener(LoanMainActivity.this);
            }else{
                nativeAdManager.show(nativeAdManager.nativeAd,LoanMainActivity.this, adContainer, "21");
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        int id = menuitem.getItemId();
        if (id == android.R.id.home) {
            // The up arrow goes through onBackPressed, which hands off to the dispatcher.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuitem);
        }
    }

}
