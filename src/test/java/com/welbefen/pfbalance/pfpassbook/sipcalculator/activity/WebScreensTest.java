/*
 * Robolectric tests that each web screen loads the EPFO page picked by the title in its intent,
 * and that the list screens hand a tapped option to CustomWebBrowser through shared preferences.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static <T extends Activity> T open(Class<T> screen, String title) {
        // Every screen picks its page from the title extra; a null title is still put in as the
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String loaded(WebViewActivity screen) {
        // The last URL given to the screen's web view.
        return shadowOf(screen.webView).getLastLoadedUrl();
    }

    @Test
    public void webScreensLoadTheEpfoPageForTheirTitle() {
        assertEquals("https://passbook.epfindia.gov.in/MemberPassBook/login", loaded(open(WebViewActivity.class, "PF PassBook")));
        WebViewActivity claim = open(WebViewActivity.class, "Claim Status");
        assertEquals("https://www.epfindia.gov.in/site_en/KYCS.php", loaded(claim));
        assertEquals("Claim Status", claim.getSupportActionBar().getTitle());
        // ForgotUanPwd opens the member portal root, trailing slash included.
        assertEquals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/", loaded(open(ForgotUanPwd.class, "Forgot Uan/Pwd")));
        // With a null title OfferWebViewActivity loads the EPFO home page.
        assertEquals("https://www.epfindia.gov.in/site_en/index.php", loaded(open(OfferWebViewActivity.class, null)));
    }

    @Test
    public void listScreensOpenEachOptionInTheBrowser() {
        PFBalanceListActivity balance = open(PFBalanceListActivity.class, "PF Balance");
        assertEquals("PF Balance", balance.getSupportActionBar().getTitle());
        // Item 1 of the balance list is Know your EPF balance; its title and URL are stored for
        // the browser to read.
        shadowOf(balance.listView).performItemClick(1);
        assertEquals(CustomWebBrowser.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        // This same preferences object is read again after the pensioner tap, and it shows that
        // screen's URL, so both screens write to one store.
        SharedPreferences prefs = new PrefsManager(balance).prefs;
        assertEquals("Know your EPF balance", prefs.getString("title", ""));
        assertEquals("https://www.epfindia.gov.in/site_en/KYEPFB.php", prefs.getString("url", ""));

        EPensionerListActivity pension = open(EPensionerListActivity.class, "Pensioner");
        shadowOf(pension.listView).performItemClick(0);
        assertEquals(CustomWebBrowser.class.getName(), shadowOf(pension).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://mis.epfindia.gov.in/PensionPaymentEnquiry/", prefs.getString("url", ""));
    }
}
