/*
 * Application class that installs MultiDex while the base context attaches. On create it sets up
 * config preferences, the Audience Network ads SDK and AppStartup.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;

import unnamed.AppStartup;
import unnamed.ConfigHelper;

public class BrowserApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Gives ConfigHelper the default shared preferences before any screen reads config values
        // such as ActivateUAN's "Mediation" flag.
        ConfigHelper.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        AppStartup.init(this);
    }
}
