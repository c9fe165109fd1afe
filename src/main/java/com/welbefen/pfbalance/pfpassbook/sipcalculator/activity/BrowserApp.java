package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Context;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;

import unnamed.AppStartup;
import unnamed.BaseApplication;
import unnamed.ConfigHelper;
import unnamed.DexInstaller;

public class BrowserApp extends BaseApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DexInstaller.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ConfigHelper.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        AppStartup.init(this);
    }
}
