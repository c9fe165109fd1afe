package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/** The EPFO pensioner services; each opens in the in-app browser. */
public class EPensionerListActivity extends PFBalanceListActivity {
    /**
     * Must list the same services in the same order as urlsArray, because a row's position picks
     * its address.
     */
    @Override
    public int namesArray() {
        return R.array.epf_pensioner_names;
    }

    @Override
    public int urlsArray() {
        return R.array.epf_pensioner_urls;
    }
}
