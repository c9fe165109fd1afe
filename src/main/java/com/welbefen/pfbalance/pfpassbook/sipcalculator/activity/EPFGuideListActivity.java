/*
 * Shows a vertical list of guide entries built from three parallel string-array resources, with
 * native ad slots passed to the adapter, a banner at the bottom, and a toolbar with a back arrow
 * and an animated gift icon. onCreate builds the item list, fills the nativeAds list with null
 * placeholders, attaches the adapter, then picks the banner path from the "Mediation" config
 * value. The NativeAdsManager callbacks only refresh the adapter, so the rows are rebound once ad
 * loading finishes or fails. Clicking the gift icon picks at random between opening one of two
 * activities and doing nothing.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecommandedAppsActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.GuideAdapter;
import unnamed.GuideItem;

/**
 * Registered as its own NativeAdsManager listener, so ad results arrive through onAdsLoaded and
 * onAdError below.
 */
public class EPFGuideListActivity extends BaseActivity implements NativeAdsManager.Listener  {
    /**
     * Lower bound of the random pick in the gift click handler; with it the drawn range is 0 to 2
     * inclusive.
     */
    public static final int ZERO_INDEX = 0;
    public ProgressBar progressBar;
    public GuideAdapter adapter;

    /**
     * Parallel arrays read from resources: index i of each forms one GuideItem, so urls and
     * descriptions need at least as many entries as names or the build loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] names;
    public String[] descriptions;
    public String[] urls;
    public RecyclerView recyclerView;
    /**
     * Declared as a list of Object but filled only with GuideItem entries in this class.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Toolbar toolbar;



    public ImageView giftIcon;

    public LinearLayout adContainer;
    public String mediationMode;
    public AdManager mediationHelper;

    /**
     * One null slot for every five list items, created in onCreate; the adapter receives this same
     * list together with adsManager.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public NativeAdsManager adsManager;//Native Ads

    static {
        // Turns on AppCompat's handling of vector drawables referenced from resources, once when
        // the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_epf_guide_list);



        final String placementId = ConfigHelper.getString("facebook_native",
                "YOUR_FACEBOOK_PLACEMENT_ID");
        // Requests up to 5 native ads for the configured placement; both callbacks check adapter
        // for null, since it is assigned later in this method.
        adsManager = new NativeAdsManager(this, placementId, 5);
        adsManager.loadAds();
        adsManager.setListener(this);


        progressBar = findViewById(R.id.progress_circular);
        // Shown here and hidden again at the end of the item setup in the same onCreate pass, once
        // the adapter is attached.
        progressBar.setVisibility(View.VISIBLE);
        toolbar = findViewById(R.id.toolbar_useful_links);

        recyclerView = findViewById(R.id.recycler_view_use_ful_links);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        names = getResources().getStringArray(R.array.N_PFServiceArray);
        descriptions = getResources().getStringArray(R.array.D_PFServiceArray);
        urls = getResources().getStringArray(R.array.U_PFServiceArray);
        Log.e("Name Lenght", names.length + "");


        // Builds one GuideItem per name, in resource order; for example, 12 names give 12 items.
        for (int i = 0; i < names.length; i++) {
            int adsPosition = i % 5;
            items.add(new GuideItem(names[i], urls[i], descriptions[i]));

        }

        // Adds a null slot at indices 0, 5, 10 and so on: 12 items give 3 slots, and an empty list
        // gives none.
        for (int i = 0; i < items.size(); i++) {
            if (i % 5 == 0) {
                nativeAds.add(null);
            }
        }


        // The adapter gets the same items and nativeAds lists; any later change to either needs a
        // notify call to show.
        adapter = new GuideAdapter(this, items, adsManager,nativeAds);
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);

        // Only obtains the analytics instance; the returned object is not kept.
        FirebaseAnalytics.getInstance(this);
        toolbar.setTitle(getResources().getString(R.string.service));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mediationHelper = new AdManager();
        adContainer = findViewById(R.id.adView);
        mediationMode = ConfigHelper.getString("Mediation", "0");

        // "0" selects loadBanner; any other value takes the mediation banner path.
        if (mediationMode.equals("0")) {
            mediationHelper.loadBanner(this, adContainer);
        } else {
            mediationHelper.loadMediationBanner(this, adContainer);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu, menu);

        // The inflated menu must contain an item with id gift, since findItem returns null
        // otherwise and the next line would throw.
        MenuItem giftItem = menu.findItem(R.id.gift);
        giftIcon = (ImageView) giftItem.getActionView();

        // The action view is null when the gift item has none, and then no animation or click
        // handler is attached.
        if (giftIcon != null) {

            Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
            giftIcon.setImageResource(R.drawable.offers);
            giftIcon.startAnimation(myAnim);
            giftIcon.setPadding(0, 0, 30, 0);
            giftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Random rand = new Random();
                    // nextInt(3) gives 0, 1 or 2 with equal odds: 1 opens RecommandedAppsActivity
                    // and 2 opens OfferWebViewActivity.
                    int randomNumber = rand.nextInt((2 - ZERO_INDEX) + 1) + ZERO_INDEX;
                    if (randomNumber == 1) {
                        Intent intent = new Intent(getApplicationContext(), RecommandedAppsActivity.class);
                        startActivity(intent);
                    } else if (randomNumber == 2) {
                        Intent intent = new Intent(getApplicationContext(), OfferWebViewActivity.class);
                        startActivity(intent);
                    } else {
                        // the remaining option does nothing in either mediation mode
                        if (mediationMode.equals("0")) {
                        } else {
                        }
                    }
                }
            });
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar's up arrow is handled here, closing this screen; every other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdsLoaded() {
        // Redraws every row so the adapter can read the newly loaded ads from adsManager.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        // Also redraws on failure, so the rows are rebound after loading ends, whatever the
        // outcome.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
