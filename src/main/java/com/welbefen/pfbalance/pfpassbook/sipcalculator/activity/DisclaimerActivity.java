package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

/** The app's disclaimer page, linked from the home screen: the privacy page's screen with its own text. */
public class DisclaimerActivity extends PrivacyPolicy {
    /**
     * Set in the constructor, so the values are in place before the inherited onCreate reads them.
     */
    public DisclaimerActivity() {
        titleRes = R.string.title_disclaimer;
        textRes = R.string.text_disclaimer;
    }
}
