/*
 * Builds a settings screen from the preferences XML resource and wires its "cat" entry according
 * to a string resource flag. When the flag reads true, the entry is enabled and opens the category
 * selection screen. Otherwise it is disabled and shows a summary saying an admin turned it off.
 */
package com.github.evtevia.Notification.UI;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

public class PreferenceActivity extends android.preference.PreferenceActivity {
    public ProgressDialog progressDialog;
    public Preference categoryPreference;
    public SharedPreferences gcmPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        gcmPreferences = getSharedPreferences("GCM", Context.MODE_PRIVATE);
        gcmPreferences.edit();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        categoryPreference = findPreference("cat");
        // The check ignores case, so "true", "True" and "TRUE" all enable category selection. Any
        // other value disables it.
        if (getResources().getString(R.string.use_cat).equalsIgnoreCase("true")) {
            categoryPreference.setEnabled(true);
            categoryPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {

                    startActivity(new Intent(PreferenceActivity.this, CategorySelectionActivity.class));
                    // Returning false marks the click as not consumed, so the preference's default
                    // click handling still runs after the new screen is started.
                    return false;
                }
            });
        } else {
            categoryPreference.setEnabled(false);
            categoryPreference.setSummary("Categories selection is disabled by Admin!");
        }
    }
}
