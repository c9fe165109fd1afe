/*
 * Shows a two-tab news screen, with a Hindi news page and an English news page in a ViewPager and
 * a TabLayout kept in step with it. onCreate colors the system bars, sets up the toolbar with an
 * up arrow, fills the pager adapter's paired fragment and title lists, and binds the tabs to the
 * pager. The up arrow goes through onOptionsItemSelected to onBackPressed, which hands the press
 * to the back dispatcher.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.BaseActivity;
import unnamed.NewsFragment;
import unnamed.HindiNewsFragment;
import unnamed.NewsFragment.CategoryPagerAdapter;

/**
 * The ViewPager.OnPageChangeListener and TabLayout.OnTabSelectedListener callbacks below all have empty bodies, so page and tab events
 * trigger no action in this activity.
 */
public class NewsMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Hands the press to the androidx back dispatcher, so any registered back callbacks get
        // the chance to handle it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_news);

        Window window = getWindow();
        // Both system bars take the primary dark color, and clearing FLAG_FULLSCREEN keeps the
        // status bar shown.
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tabLayout = findViewById(R.id.mTab_ID);
        viewPager = findViewById(R.id.mViewpager_ID);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run, so these
        // calls must stay below it.
        getSupportActionBar().setTitle("News");
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // fragments and titles are matched by index, Hindi at 0 and English at 1, so each fragment
        // add needs a title add in the same order or the tab labels shift.
        CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new HindiNewsFragment());
        pagerAdapter.titles.add("Hindi News");
        pagerAdapter.fragments.add(new NewsFragment());
        pagerAdapter.titles.add("English News");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // Register this activity once as a tab selection listener
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) item is handled here, and every other id falls through to the
        // superclass.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
