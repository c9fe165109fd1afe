package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Context;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;

import unnamed.AppStartup;
import android.app.Application;
import unnamed.ConfigHelper;
import androidx.multidex.MultiDex;

public class BrowserApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ConfigHelper.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        AppStartup.init(this);
    }
}
