/*
 * Shows a two-column grid of ten EPF service tiles, each pairing a two-language title with an
 * icon, plus a bottom banner, animated share and rate icons in the toolbar, and a phone dialer
 * opened after a permission result. onCreate sets up the toolbar and analytics, starts loading
 * three native ads, picks the banner path from the "Mediation" config value, builds items from the
 * parallel titles and iconResIds arrays, fills nativeAds with null slots, and only then creates
 * the adapter. The grid's span lookup reads the adapter, so the adapter must be set before the
 * first layout. The ad callbacks only refresh the adapter.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.ServicesAdapter;
import unnamed.ServiceItem;

/**
 * Registered as its own NativeAdsManager listener, so ad results arrive through onAdsLoaded and
 * onAdError at the end.
 */
public class EPFServicesListActivity extends BaseActivity implements NativeAdsManager.Listener {
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public ServicesAdapter adapter;
    /**
     * Action views of the share and star menu items, set in onCreateOptionsMenu; each stays null
     * if its menu item has no action view.
     */
    public ImageView shareIcon, starIcon;





    public Toolbar toolbar;
    public FirebaseAnalytics analytics;



    public LinearLayout adContainer;
    public String mediationMode;
    public AdManager mediationHelper;
    /**
     * Parallel to titles: index i of both arrays forms one ServiceItem, so the two must keep the
     * same order, and a shorter iconResIds makes the build loop throw.
     */
    public int[] iconResIds = {

            R.drawable.epf_balance,
            R.drawable.epf_passbook,
            R.drawable.epf_uan_services_1,
            R.drawable.epf_claim_status,
            R.drawable.epf_active_uan,
            R.drawable.epf_forgot_uan,
            R.drawable.epf_pensioner,
            R.drawable.epf_trrn_status,
            R.drawable.epf_helpline,
            R.drawable.epf_location_office


    };


    /**
     * Each title holds an English label, two newlines, then a Hindi subtitle, so one string draws
     * as two lines with a blank line between.
     */
    public String titles[] = {

            "PF Balance\n\nजानिए आपका बैलेंस",
            "PF PassBook\n\nलेन-देन की सारी जानकारी",
            "UAN Service(Login)\n\nUAN की सभी सेवाएं",
            "Claim Status\n\nक्लेम की ताजा स्थिति",
            "Active UAN \n\nUAN सेवा शुरू करें",
            "Forgot UAN/Pwd\n\nUAN का पासवर्ड बदले",
            "Pensioner\n\nपेंशन की सारी जानकारी",
            "TRRN Status\n\nTRRN की ताजा स्थिति",
            "Helpline\n\nमुफ्त हेल्पलाइन नंबर",
            "Locate Office\n\nEPF कार्यालय का पता"

    };

    /**
     * Null placeholders added in onCreate and shared with the adapter, which also receives
     * adsManager.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public NativeAdsManager adsManager;
    public ArrayList<ServiceItem> items = new ArrayList<>();
    public ProgressBar progressBar;

    static {
        // Turns on AppCompat's handling of vector drawables referenced from resources, once when
        // the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the OnBackPressedDispatcher, so any callbacks registered on
        // it run first; the toolbar's up arrow also ends up here through onOptionsItemSelected.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_epf_services_list);
        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences preferences = getSharedPreferences("EPF", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        toolbar = findViewById(R.id.tool_bar);
        // setSupportActionBar must come first, because getSupportActionBar returns null until a
        // toolbar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("EPF Services");
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        final String placementId = ConfigHelper.getString("facebook_native",
                "YOUR_FACEBOOK_PLACEMENT_ID");
        // Requests up to 3 native ads, matching the 3 null slots built below for the ten tiles.
        adsManager = new NativeAdsManager(this, placementId, 3);
        adsManager.loadAds();
        adsManager.setListener(this);


        progressBar = findViewById(R.id.progress_circular);
        recyclerView = findViewById(R.id.recycler_view_epf);
        adContainer = findViewById(R.id.hscrollContainer);
        mediationMode = ConfigHelper.getString("Mediation", "0");
        mediationHelper = new AdManager();

        // "0" selects loadBanner; any other value takes the mediation banner path.
        if (mediationMode.equals("0")) {
            mediationHelper.loadBanner(this, adContainer);
        } else {
            mediationHelper.loadMediationBanner(this, adContainer);
        }



        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change; with nested scrolling off, it does not pass scroll deltas to a nested-scrolling
        // parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // With 2 columns, view type 0 takes one column, so two tiles share a row, while types 1
        // and 2 take the full span count of 2 and get a row each. The lookup calls adapter, which
        // is assigned only at the end of onCreate, so it must not run before setAdapter.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0: // same row
                        return 1;
                    case 1: // new row
                        return gridLayoutManager.getSpanCount();
                    case 2:
                        return gridLayoutManager.getSpanCount();
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // One ServiceItem per title with the icon at the same index; for example, index 0 pairs
        // the balance title with the balance icon, giving 10 items in all.
        for (int i = 0; i < titles.length; i++) {
            int adsPosition = i % 4;
            items.add(new ServiceItem(titles[i], iconResIds[i]));
        }

        progressBar.setVisibility(View.GONE);
        // Cleared first so slots are never added twice to the same list. One slot per fifth grid
        // position, the header included: for the 10 tiles, indices 0, 5 and 10 give 3 null slots.
        nativeAds.clear();
        for (int i = 0; i <= items.size(); i++) {
            if (i % 5 == 0) {
                nativeAds.add(null);
            }
        }


        // Created only after nativeAds is filled, so the adapter sees every slot from the start;
        // this is also the adapter the span lookup reads.
        adapter = new ServicesAdapter(this, items, this, adsManager, nativeAds);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_1 must contain items with ids share and star, since findItem returns null otherwise
        // and getActionView would throw.
        this.getMenuInflater().inflate(R.menu.menu_1, menu);

        MenuItem shareItem = menu.findItem(R.id.share);
        shareIcon = (ImageView) shareItem.getActionView();

        MenuItem starItem = menu.findItem(R.id.star);
        starIcon = (ImageView) starItem.getActionView();







        if (shareIcon != null) {

            Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
            shareIcon.setImageResource(R.drawable.ic_share_black_24dp);
            shareIcon.startAnimation(myAnim);
            shareIcon.setPadding(0, 0, 30, 0);
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The event is logged before the chooser opens, so it is recorded even if the
                    // user then cancels the share.
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Share_App");
                    analytics.logEvent("EPFServicesList_Share_App", params);


                    // Builds a plain-text share from the share_text resource, a space and a
                    // newline, then an app-store details link made from this app's package name;
                    // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving activity open as its own entry
                    // in recents.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
                    String sAux = getString(R.string.share_text)+" \n ";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT,sAux);
                    startActivity(Intent.createChooser(sendIntent, "Share link!"));


                }
            });
        }

        if (starIcon != null) {

            Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
            starIcon.setImageResource(R.drawable.ic_star_black_24dp);
            starIcon.startAnimation(myAnim);
            starIcon.setPadding(0, 0, 30, 0);
            starIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logs a rate event, then opens the same package-name details link with
                    // ACTION_VIEW for whichever app handles it.
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Rate_App");
                    analytics.logEvent("EPFServicesList_Rate_App", params);

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    startActivity(intent);

                }
            });
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow goes through onBackPressed, so it behaves the same as the system back
        // action.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2 is handled; results for any other code are ignored.
        switch (requestCode) {

            case 2: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // On grant, shows a toast and opens the dialer with a fixed number filled in;
                    // ACTION_DIAL only fills the dialer and does not place the call.
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:1800118005"));
                    startActivity(intent);

                } else {

                    // A denial and a cancelled request with empty results both end up here with
                    // the same toast.
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    @Override
    public void onAdsLoaded() {
        // Redraws every tile so the adapter can read the newly loaded ads from adsManager.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        // Also redraws on failure, so the grid is rebound after loading ends, whatever the
        // outcome.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
