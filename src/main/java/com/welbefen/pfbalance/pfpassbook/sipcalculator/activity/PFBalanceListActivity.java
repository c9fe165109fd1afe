/*
 * Lists named EPFO services from two parallel string arrays and opens the chosen one in
 * CustomWebBrowser. onCreate reads the arrays through namesArray and urlsArray, which subclasses
 * override to show other services on the same screen. A click saves the row's name and URL under
 * "title" and "url" through PrefsManager before starting the browser, whose intent carries no
 * extras. The toolbar title comes from the "title" extra this screen was started with.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;
import unnamed.PrefsManager;

/** The ways to know the PF balance; each opens its EPFO page in the in-app browser. */
public class PFBalanceListActivity extends BaseActivity {
    public Toolbar toolbar;
    public ListView listView;
    public PrefsManager prefs;
    public String[] names;
    public String[] urls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_epf_option_list);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = new PrefsManager(this);
        // Both arrays need the same length and order, because the click handler indexes urls with
        // a position taken from the list of names.
        names = getResources().getStringArray(namesArray());
        urls = getResources().getStringArray(urlsArray());
        listView = findViewById(R.id.list_options);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                prefs.editor.putString("title", names[position]);
                prefs.editor.putString("url", urls[position]);
                // The values are committed before startActivity, so they are written before the
                // browser screen starts.
                prefs.editor.commit();
                startActivity(new Intent(PFBalanceListActivity.this, CustomWebBrowser.class));
            }
        });
    }

    /**
     * Subclasses such as EPensionerListActivity override this; the default lists the PF balance
     * services.
     */
    public int namesArray() {
        return R.array.epf_pf_balance_names;
    }

    public int urlsArray() {
        return R.array.epf_pf_balance_urls;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
