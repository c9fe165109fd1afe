/*
 * Loads one web page in a WebView, with a progress bar and a titled toolbar. onCreate takes the
 * title from pageTitle and the address from pageUrl(title). Subclasses can override both, as
 * ForgotUanPwd and OfferWebViewActivity do, while the default here picks between two EPFO
 * addresses by title. Back walks the page history before leaving the screen.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;

/** Shows the EPFO page for the title it is started with: the PF passbook or the claim status. */
public class WebViewActivity extends BaseActivity {
    public Toolbar toolbar;
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_web_view);
        String title = pageTitle();
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);
        // Scripts and DOM storage are enabled for the pages that load here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this view instead of being handed to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once loading reaches 100 and shown again when a new page
                // starts loading.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(pageUrl(title));
    }

    public String pageTitle() {
        return getIntent().getStringExtra("title");
    }

    public String pageUrl(String title) {
        // Only an exact "Claim Status" title picks the claim page; any other title, or none at
        // all, gives the passbook page.
        return getString("Claim Status".equals(title) ? R.string.epfo_claim_status_url : R.string.epfo_passbook_url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history, and only at the first page does it leave the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up leaves at once, whatever the page history holds.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
