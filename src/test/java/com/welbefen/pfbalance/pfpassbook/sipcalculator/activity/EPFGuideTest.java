/*
 * Checks the EPF guide screens: a tap on a list row starts EPFGuideDetailActivity with that row's
 * heading, detail and url, taken from three parallel string arrays at the same index. The detail
 * screen shows the heading and detail and hands the url and heading on to CustomWebBrowser through
 * PrefsManager. A second test checks that the gift icon leads to two different screens.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecommandedAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class EPFGuideTest {

    @Test
    public void guideItemOpensItsDetailAndSite() {
        EPFGuideListActivity list = Robolectric.buildActivity(EPFGuideListActivity.class).setup().get();
        Resources res = list.getResources();
        // position 0 is an ad slot, 6 the fifth entry
        list.recyclerView.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EPFGuideDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Adapter position 6 maps to index 4, and the same index is used in the N_, D_ and U_
        // arrays.
        assertEquals(res.getStringArray(R.array.N_PFServiceArray)[4], intent.getStringExtra("Heading"));
        assertEquals(res.getStringArray(R.array.D_PFServiceArray)[4], intent.getStringExtra("Detail"));
        String site = res.getStringArray(R.array.U_PFServiceArray)[4];
        assertEquals(site, intent.getStringExtra("url"));

        // The started intent is fed straight into the detail screen, so it receives exactly what
        // the list sent.
        EPFGuideDetailActivity detail = Robolectric.buildActivity(EPFGuideDetailActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("Detail"), ((TextView) detail.findViewById(R.id.text_detail)).getText().toString());
        assertEquals(intent.getStringExtra("Heading"), detail.getSupportActionBar().getTitle());
        detail.visitSiteButton.performClick();
        assertEquals(CustomWebBrowser.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Visit site stores url and title in PrefsManager, where CustomWebBrowser reads them.
        assertEquals(site, new PrefsManager(detail).prefs.getString("url", ""));
        assertEquals(intent.getStringExtra("Heading"), new PrefsManager(detail).prefs.getString("title", ""));
    }

    @Test
    public void giftOpensRecommendedAppsOrOffers() {
        EPFGuideListActivity list = Robolectric.buildActivity(EPFGuideListActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Set<String> opened = new HashSet<>();
        // A tap may start RecommandedAppsActivity, OfferWebViewActivity or nothing, the last
        // skipped by the null check; over 60 taps exactly these two classes must appear.
        for (int i = 0; i < 60; i++) {
            list.giftIcon.performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            if (intent != null) opened.add(intent.getComponent().getClassName());
        }
        assertEquals(2, opened.size());
        assertTrue(opened.contains(RecommandedAppsActivity.class.getName()));
        assertTrue(opened.contains(OfferWebViewActivity.class.getName()));
    }
}
