package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/** The EPFO member portal, where a forgotten UAN ("Know your UAN") or password is recovered. */
public class ForgotUanPwd extends WebViewActivity {
    @Override
    public String pageUrl(String title) {
        // Ignores the title and always opens the member portal.
        return getString(R.string.epfo_member_url);
    }
}
