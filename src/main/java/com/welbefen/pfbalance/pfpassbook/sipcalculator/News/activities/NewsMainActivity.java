package com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.BaseActivity;
import unnamed.ContextColorHelper;
import unnamed.EnglishNewsFragment;
import unnamed.HindiNewsFragment;
import unnamed.NewsPagerAdapter;

/**
 * The ViewPager.h and TabLayout.d callbacks below all have empty bodies, so page and tab events
 * trigger no action in this activity.
 */
public class NewsMainActivity extends BaseActivity implements TabLayout.d, ViewPager.h {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_news);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tabLayout = findViewById(R.id.mTab_ID);
        viewPager = findViewById(R.id.mViewpager_ID);
        getWindow().setStatusBarColor(ContextColorHelper.getColor(this, R.color.colorPrimaryDark));
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("News");
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fragments and titles are appended in pairs, so titles index i labels fragment i: Hindi
        // is tab 0 and English is tab 1. Adding to one list without the other would misalign the
        // tab labels.
        NewsPagerAdapter fragyPagerAdapter = new NewsPagerAdapter(getSupportFragmentManager());
        fragyPagerAdapter.fragments.add(new HindiNewsFragment());
        fragyPagerAdapter.titles.add("Hindi News");
        fragyPagerAdapter.fragments.add(new EnglishNewsFragment());
        fragyPagerAdapter.titles.add("English News");
        // The adapter is attached before setupWithViewPager, so the tabs are built from its two
        // titles in one pass.
        viewPager.setAdapter(fragyPagerAdapter);
        // 1 = center the tabs
        tabLayout.setTabGravity(1);
        tabLayout.setupWithViewPager(viewPager);
        // Register this activity once as a tab selection listener
        if (!tabLayout.F.contains(this)) {
            tabLayout.F.add(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like
            // the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void d(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void f(TabLayout.g gVar) {

    }

    @Override
    public void k(TabLayout.g gVar) {

    }

    @Override
    public void n(int i) {

    }

    @Override
    public void p(int i) {

    }

    @Override
    public void r(TabLayout.g gVar) {

    }
}
