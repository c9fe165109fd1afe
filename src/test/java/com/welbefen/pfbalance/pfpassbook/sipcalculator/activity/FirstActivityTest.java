/*
 * Checks the home screen against local servers: before each test a fuel-price site and a backend
 * are started from files under stubs/, their URLs are saved through ConfigHelper where the app
 * reads them, and both are stopped afterwards. Helpers wait for the fuel prices, advance the main
 * looper's clock, tap with time for a button's bounce, and send touch and drag events so the lists
 * react as on a device. Tests cover the buttons and tiles and where they lead, ads that hold a
 * screen back until dismissed, the turning promo tile, the fiftieth-tap rating prompt, the update
 * snackbar and choosing a city.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.install.model.InstallStatus;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GoalPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RetirementPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity.FuelPriceActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities.NewsMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecommandedAppsActivity;

import backend.BackendServer;
import fuelsite.FuelPriceSite;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigHelper;
import unnamed.FuelInfo;
import unnamed.InterstitialAdHelper;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private FuelPriceSite site;
    private BackendServer backend;

    @Before
    public void startServers() throws Exception {
        site = new FuelPriceSite("stubs/fuelsite/prices.csv").start();
        ConfigHelper.save("fuel_site_url", site.url());
        backend = BackendServer.start(new File("stubs/backend/data"));
        ConfigHelper.save("backend_url", backend.url());
        // The pending list is static, so without this an ad filled in one test would carry into
        // the next.
        InterstitialAd.pending.clear();
    }

    @After
    public void stopServers() {
        site.stop();
        backend.stop();
    }

    private static void idle(long millis) {
        // idleFor moves the looper's clock forward and runs everything due in that span, so
        // delayed posts such as the promo turn fire without waiting in real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The home screen, once the fuel prices have arrived. */
    private static FirstActivity home(Intent intent) throws Exception {
        // Prices come from the local site on another thread, so the loop sleeps 20 ms of real time
        // and idles the looper to deliver results, for at most 300 rounds (about 6 s); it returns
        // even if the bar is still showing.
        FirstActivity a = Robolectric.buildActivity(FirstActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && a.fuelProgressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return a;
    }

    /** A button's click runs when its bounce ends. */
    private static void tap(View button) {
        button.performClick();
        // 1000 ms of looper time covers the bounce, so the click has run when tap returns.
        idle(1000);
    }

    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Each call takes the next started intent off the queue: explicit intents give their class
        // name, implicit ones such as a map query or store link give their data string, and
        // nothing started gives null.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    private static List<String> fuelRows(FirstActivity a) {
        List<String> rows = new ArrayList<>();
        for (FuelInfo fuel : a.fuelPriceAdapter.fuelPrices) rows.add(fuel.fuelType + " " + fuel.fuelPrice);
        return rows;
    }

    private static void touch(RecyclerView list, int position) {
        // position is a child index among the attached views, which equals the adapter position
        // only while the first item is the first child.
        View child = list.getChildAt(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap with no movement.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(10);
    }

    /** A finger drags the page up, slowly and holding still before it lifts, until the grid's tile is whole on the window. */
    private static void scrollUntilShown(Activity a, RecyclerView grid, int position) {
        View root = a.getWindow().getDecorView();
        int[] at = new int[2];
        // At most 10 swipes; the loop returns as soon as the tile's bottom edge lies within the
        // window's height.
        for (int swipe = 0; swipe < 10; swipe++) {
            View tile = grid.getLayoutManager().findViewByPosition(position);
            if (tile != null) {
                tile.getLocationInWindow(at);
                if (at[1] + tile.getHeight() <= root.getHeight()) return;
            }
            // Each swipe starts 80% down, moves 150 px up in ten 15 px steps 50 ms apart, then
            // holds at the same point until 800 ms and lifts at 850 ms, so the lift carries no
            // speed and the page does not fling.
            float x = root.getWidth() / 2f, y = root.getHeight() * 0.8f;
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x, y - 150, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 850, MotionEvent.ACTION_UP, x, y - 150, 0));
            idle(100);
        }
        // Reached only after ten swipes left the tile cut off or unbound.
        throw new AssertionError("tile " + position + " never shows");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views are included, unlike StartApp's printTexts.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void startShowsTheHomeScreenAndRegistersTheDevice() throws Exception {
        FirstActivity a = home(null);
        // All nine tiles of both lists are attached as children, which touch relies on.
        assertEquals(9, a.calculatorRecycler.getChildCount());
        assertEquals(9, a.nearMeRecycler.getChildCount());
        assertEquals("All\nBanks", a.scanText.getText().toString());
        // The rate button's animation has played.
        assertTrue(a.rateLottie.isAnimating() || a.rateLottie.getProgress() > 0);
        // With no city chosen the screen shows Mumbai and the four rows from prices.csv.
        assertEquals("Mumbai , Maharashtra", a.stateNameText.getText().toString());
        assertEquals(Arrays.asList("Petrol ₹ 103.44", "Diesel ₹ 89.97", "CNG ₹ 76.00", "Autogas ₹ 64.20"), fuelRows(a));
        // Registration runs off the main thread; up to 250 rounds of 20 ms are allowed for api_key
        // to be stored.
        for (int i = 0; i < 250 && a.gcmPrefs.getString("api_key", "").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(a.gcmPrefs.getString("api_key", "").isEmpty());
        // The promo tile turns every 4 seconds.
        idle(4600);
        // 4.6 s passes the turn at 4 s, so the tile shows the next promo.
        assertEquals("RTO\nBabu", a.scanText.getText().toString());
    }

    @Test
    public void thePromoStopsTurningOnceTheScreenIsDestroyed() {
        ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class).setup();
        FirstActivity a = screen.get();
        // After destroy, 4.6 s later the tile still shows the first promo, so no turn ran.
        screen.pause().stop().destroy();
        idle(4600);
        assertEquals("All\nBanks", a.scanText.getText().toString());
    }

    @Test
    public void featureButtonsOpenTheirScreensDirectlyOrAfterTheAdCloses() throws Exception {
        FirstActivity a = home(null);
        // These first three buttons start their screens straight away.
        tap(a.startButton);
        assertEquals(EPFServicesListActivity.class.getName(), started(a));
        tap(a.serviceButton);
        assertEquals(EPFGuideListActivity.class.getName(), started(a));
        tap(a.whatsappButton);
        assertEquals(WhatsApp_Contact_Activity.class.getName(), started(a));

        // With an ad ready, the news button shows it and starts nothing; dismissing it starts the
        // news screen.
        InterstitialAd.fill();
        tap(a.newsButton);
        InterstitialAd ad = ((InterstitialAdHelper) a.interstitialAd).interstitialAd;
        assertTrue(ad.shown);
        assertNull(started(a));
        ad.dismiss();
        assertEquals(NewsMainActivity.class.getName(), started(a));
    }

    @Test
    public void calculatorTilesOpenTheirCalculators() throws Exception {
        FirstActivity a = home(null);
        touch(a.calculatorRecycler, 0);
        // No ad was filled in this test, so tile 0 opens at once.
        assertEquals(LoanMainActivity.class.getName(), started(a));

        InterstitialAd.fill();
        touch(a.calculatorRecycler, 7);
        // Calculator tiles use their own ad, calculatorInterstitialAd, not the one the buttons
        // use.
        InterstitialAd ad = ((InterstitialAdHelper) a.calculatorInterstitialAd).interstitialAd;
        assertTrue(ad.shown);
        ad.dismiss();
        assertEquals(GoalPlannerActivity.class.getName(), started(a));
    }

    /** Drawn as on a device, so that the tiles take their real height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastCalculatorTileCanBeScrolledToAndTapped() throws Exception {
        FirstActivity a = home(null);
        // Tile 8 is the ninth and last; touching child index 8 matches it because all nine
        // children are attached.
        scrollUntilShown(a, a.calculatorRecycler, 8);
        touch(a.calculatorRecycler, 8);
        assertEquals(RetirementPlannerActivity.class.getName(), started(a));
    }

    @Test
    public void nearMeAndPromoTilesOpenMapsAndTheStore() throws Exception {
        FirstActivity a = home(null);
        a.nearMeRecycler.getChildAt(6).performClick();
        // Near-me tile 6 opens a map search as a geo URI.
        assertEquals("geo:0,0?q=petrol pump near me", started(a));
        // Taps 1.3 s apart fall at every moment of the promo's 4-second turn, some just before it turns.
        for (int i = 0; i < 10; i++) {
            a.scanImage.performClick();
            idle(1000);
            // The started URL must match the promo index current after the tap's second has
            // passed.
            assertEquals("tap " + i, a.adUrls[a.adIndex], started(a));
            idle(300);
        }
        assertTrue(a.analytics.events.contains("Fs_Ad"));
    }

    @Test
    public void moreAppsRateAndShareButtons() throws Exception {
        FirstActivity a = home(null);
        a.moreAppImage.performClick();
        assertEquals(RecommandedAppsActivity.class.getName(), started(a));
        // The rate button bounces, so it goes through tap; the more-apps and share images start on
        // performClick alone.
        tap(a.rateButton);
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), started(a));
        a.shareAppImage.performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + a.getPackageName()));
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonOpensTheRecommendedApps() throws Exception {
        FirstActivity a = home(null);
        a.onBackPressed();
        // Back opens the exit dialog and leaves the screen running.
        assertTrue(a.shareDialog.isShowing());
        assertFalse(a.isFinishing());
        a.shareDialog.findViewById(R.id.txtYesExit).performClick();
        assertEquals(RecommandedAppsActivity.class.getName(), started(a));
    }

    @Test
    public void privacyPolicyAndDisclaimerShowTheirTexts() throws Exception {
        FirstActivity a = home(null);
        a.privacyPolicyText.performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        // The intent the home screen started is used to build the privacy page.
        Activity page = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        assertEquals(page.getString(R.string.text_privacy_policy), ((TextView) page.findViewById(R.id.text_page)).getText().toString());
        a.disclaimerText.performClick();
        assertEquals(DisclaimerActivity.class.getName(), started(a));
    }

    @Test
    public void theFiftiethTapAsksForARatingInstead() throws Exception {
        FirstActivity a = home(null);
        // With 49 stored, the next counted tap is the fiftieth and shows the rating dialog instead
        // of opening the screen.
        a.gcmPrefs.edit().putInt("COUNT2", 49).commit();
        tap(a.startButton);
        assertNull(started(a));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.rate)).setRating(4);
        // check_rate_done is read with a default of true, so false shows it was written; a 4-star
        // rating opens the store page and resets COUNT2 to 0.
        assertFalse(a.gcmPrefs.getBoolean("check_rate_done", true));
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), started(a));
        assertEquals(0, a.gcmPrefs.getInt("COUNT2", -1));
    }

    @Test
    public void aDownloadedUpdateOffersInstall() throws Exception {
        FirstActivity a = home(null);
        a.appUpdateManager.downloadUpdate();
        // After the download reports done, within 500 ms a snackbar offers Install, and its action
        // moves the install status to INSTALLED.
        idle(500);
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).contains("New app is ready!"));
        View install = root.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Install", ((TextView) install).getText().toString());
        install.performClick();
        assertEquals(InstallStatus.INSTALLED, a.appUpdateManager.installStatus);
    }

    @Test
    public void pickingACityShowsItsPricesAndCityZeroComesSoon() throws Exception {
        FirstActivity a = home(null);
        a.stateNameLayout.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        FuelPriceActivity picker = Robolectric.buildActivity(FuelPriceActivity.class, pick).setup().get();
        // The city list loads off the main thread; up to 100 rounds of 20 ms are allowed for its
        // adapter.
        for (int i = 0; i < 100 && picker.cityList.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        ((EditText) picker.findViewById(R.id.e_search)).setText("pun");
        shadowOf(getMainLooper()).idle();
        // After filtering by "pun", child 1 is the second matching row.
        picker.cityList.getChildAt(1).findViewById(R.id.ll_fuel_price).performClick();
        // The picker's started intent opens a new home screen showing Pune's two rows.
        FirstActivity b = home(shadowOf(picker).getNextStartedActivity());
        assertEquals("Pune , Maharashtra", b.stateNameText.getText().toString());
        assertEquals(Arrays.asList("Petrol ₹ 102.79", "Diesel ₹ 95.25"), fuelRows(b));

        // Storing city id "0" makes the next home screen show the coming-soon text and hide the
        // fuel list.
        new PrefsManager(b).editor.putString("cityid", "0").commit();
        FirstActivity c = home(null);
        assertEquals(View.VISIBLE, c.comingSoonText.getVisibility());
        assertEquals(View.GONE, c.fuelInfoRecycler.getVisibility());
    }
}
