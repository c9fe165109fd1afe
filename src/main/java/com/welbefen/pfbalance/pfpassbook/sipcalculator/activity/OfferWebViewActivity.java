package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.ConfigHelper;

/** The offers page of the guide's gift icon; its address is the "offer_url" setting. */
public class OfferWebViewActivity extends WebViewActivity {
    @Override
    public String pageTitle() {
        // A fixed title, not the "title" extra of the starting intent.
        return getString(R.string.epf_offers);
    }

    @Override
    public String pageUrl(String title) {
        // The "offer_url" setting wins. The resource address is the fallback.
        return ConfigHelper.getString("offer_url", getString(R.string.epf_offer_url));
    }
}
