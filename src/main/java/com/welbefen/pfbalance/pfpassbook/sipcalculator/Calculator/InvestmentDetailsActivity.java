/*
 * Shows an HTML detail page, received through an intent extra, in a WebView, with a banner ad and
 * an interstitial on leaving. onCreate loads the interstitial helper and attaches an
 * AdCloseListener to it. The back key and the toolbar's up button share one exit path: it shows
 * the interstitial when loaded and otherwise finishes.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;
import unnamed.AdManager;
import unnamed.MediationInterstitialHelper;
import unnamed.AdCloseListener;
import unnamed.ConfigHelper;

public class InvestmentDetailsActivity extends BaseActivity {
	public Toolbar toolbar;
	public String mediationMode;
	/**
	 * Typed as Object, but onCreate always stores a MediationInterstitialHelper, so the instanceof
	 * checks pass once onCreate has run.
	 */
	public Object adHelper;
	public LinearLayout scrollContainer;
	public AdManager bannerAdHelper;

	@Override
	public void onBackPressed() {
		// Both branches do the same thing: show the interstitial if it has loaded, and its close
		// listener ends the screen; otherwise finish.
		if (this.mediationMode.equals("0")) {
			if (this.adHelper instanceof MediationInterstitialHelper) {
				MediationInterstitialHelper interstitial = (MediationInterstitialHelper) this.adHelper;
				if (interstitial.isLoaded()) {
					interstitial.show();
					return;
				} else {
					// finish marks the activity as finishing, so the check below does not call the
					// dispatcher again.
					finish();
				}
			}
		} else {
			if (this.adHelper instanceof MediationInterstitialHelper) {
				MediationInterstitialHelper interstitial = (MediationInterstitialHelper) this.adHelper;
				if (interstitial.isLoaded()) {
					interstitial.show();
					return;
				} else {
					finish();
				}
			}
		}
		// Ends the screen when no branch above showed an ad or finished it.
		if (!isFinishing()) {
			getOnBackPressedDispatcher().onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_investment_details);
		this.toolbar = findViewById(R.id.toolbar);
		this.toolbar.setTitle("Investment Details");
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SharedPreferences pref = getSharedPreferences(getPackageName(), 0);
		final boolean isPurchased = pref.getBoolean("full_version", false);
		final WebView browser = findViewById(R.id.webView1);
		// Allows pinch zoom without showing on-screen zoom buttons.
		browser.getSettings().setBuiltInZoomControls(true);
		browser.getSettings().setDisplayZoomControls(false);
		// Wraps the extra in a body with a viewport tag; a missing extra is concatenated as the
		// text "null".
		browser.loadDataWithBaseURL("", "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\"><body>" + getIntent().getStringExtra("sample.investmentcalculator.investmentdetail") + "</body>", "text/html", "UTF-8", "");
		this.mediationMode = ConfigHelper.getString("Mediation", "0");
		// Both branches build and load the same helper type.
		if (this.mediationMode.equals("0")) {
			this.adHelper = new MediationInterstitialHelper();
			((MediationInterstitialHelper) this.adHelper).listener = new AdCloseListener(this);
			((MediationInterstitialHelper) this.adHelper).load(this);
		} else {
			this.adHelper = new MediationInterstitialHelper();
			((MediationInterstitialHelper) this.adHelper).listener = new AdCloseListener(this);
			((MediationInterstitialHelper) this.adHelper).load(this);
		}
		this.scrollContainer = findViewById(R.id.hscrollContainer);
		this.bannerAdHelper = new AdManager();
		// Same mode check as the interstitial: "0" picks loadBanner, and anything else picks
		// loadMediationBanner.
		if (this.mediationMode.equals("0")) {
			this.bannerAdHelper.loadBanner(this, this.scrollContainer);
		} else {
			this.bannerAdHelper.loadMediationBanner(this, this.scrollContainer);
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		onBackPressed();
		return true;
	}
}
