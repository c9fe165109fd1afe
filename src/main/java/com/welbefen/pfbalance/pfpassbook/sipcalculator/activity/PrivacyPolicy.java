/*
 * Shows one text resource under a toolbar title, both taken from titleRes and textRes. Subclasses
 * such as DisclaimerActivity reassign these fields in their constructor, which runs before
 * onCreate, so the same layout can show another page.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;

/** The app's privacy policy page, linked from the home screen. */
public class PrivacyPolicy extends BaseActivity {
    /**
     * These defaults give the privacy page; onCreate is the only place that reads them.
     */
    public int titleRes = R.string.title_privacy_policy;
    public int textRes = R.string.text_privacy_policy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_page);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(titleRes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.text_page)).setText(textRes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
