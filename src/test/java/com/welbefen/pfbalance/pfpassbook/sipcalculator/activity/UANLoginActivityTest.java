/*
 * Robolectric tests that drive UANLoginActivity the way the portal page would. Each test fires
 * page events on the activity's web view and answers the scripts the activity runs, matching them
 * by a fragment of their text and giving results such as a quoted string, a JSON object or null.
 * The helpers build on each other: loggedIn brings the activity to the services menu, open taps a
 * grid tile and follows its link, and backToMenu returns to the menu. start gives each test a
 * fresh activity and web view, and web.scripts is cleared wherever a later fragment could also
 * match an earlier script.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import im.delight.android.webview.AdvancedWebView;
import unnamed.FormDownloadListener;
import unnamed.PrefsManager;
import unnamed.UanPrefKey;

/** The UAN member portal driven through its page: each page event fired, each script answered. */
@RunWith(RobolectricTestRunner.class)
public class UANLoginActivityTest {
    /**
     * Base address of the member portal; every page the tests open is this plus a path such as
     * /member/profile.
     */
    static final String PORTAL = "https://unifiedportal-mem.epfindia.gov.in/memberinterface";
    UANLoginActivity a;
    AdvancedWebView web;

    /**
     * InterstitialAd.pending is static, so it is emptied before each activity is built; otherwise
     * entries left by an earlier test would carry over into this one.
     */
    @Before
    public void start() {
        InterstitialAd.pending.clear();
        // setup() runs the activity through create, start and resume, so its web view has already
        // been pointed at the portal when a test begins.
        a = Robolectric.buildActivity(UANLoginActivity.class).setup().get();
        web = a.webView;
    }

    /**
     * Advances the main looper's clock by 200 ms, so runnables posted with a delay up to that long
     * run now.
     */
    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Builds a real 40 by 20 PNG and returns its Base64 text quoted as a JavaScript string, the
     * form in which the canvas lookup is answered; NO_WRAP keeps it on one line inside the quotes.
     */
    static String captcha() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return "\"" + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) + "\"";
    }

    /**
     * Quotes text as a JavaScript string result; nothing is escaped, so the text must not itself
     * hold a double quote.
     */
    static String q(String s) {
        return "\"" + s + "\"";
    }

    /** The login page loads; the portal answers that it is logged in. */
    void loggedIn() {
        web.firePageFinished(PORTAL);
        // null for the canvas means no captcha image, and null for alert-warning means no warning
        // banner.
        web.answer("canvas", "null");
        web.answer("alert-warning", "null");
        // The outerText answer carries the UAN line, the page state after which the tests expect
        // the menu to be shown.
        web.answer("outerText", q("UAN : 100200300400"));
        idle();
    }

    /** Taps a tile of the services grid and answers the menu-link lookup with the page. */
    void open(int tile, String page) {
        // findViewByPosition only returns laid-out children, so the tile must be on screen; a
        // missing tile gives null and the test fails with a NullPointerException on the next line.
        View child = a.menuRecycler.getLayoutManager().findViewByPosition(tile);
        // The tap lands on the tile's centre, e.g. a tile at left 0 with width 360 gives x = 180.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP 20 ms later at the same point reach the grid as a click on that
        // tile.
        a.menuRecycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.menuRecycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // Answering the dropdown-menu lookup with the full URL must make the activity load that
        // page, which is checked before the page is reported finished.
        web.answer("dropdown-menu a", q(PORTAL + page));
        assertEquals(PORTAL + page, web.getUrl());
        web.firePageFinished(PORTAL + page);
    }

    /**
     * Back from a service screen returns to the menu rather than leaving; the active-link lookup
     * that follows is answered with the home page, and menuChoice must be back at 0.
     */
    void backToMenu() {
        a.onBackPressed();
        web.answer("'active'", q(PORTAL + "/home"));
        assertEquals(View.VISIBLE, a.menuView.getVisibility());
        assertEquals(0, a.menuChoice);
        // Clears recorded scripts so the next fragments answered cannot match one left from the
        // previous screen.
        web.scripts.clear();
    }

    /**
     * Presses the positive button of the newest dialog, then idles so anything the press posts has
     * run before the next assertion.
     */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String message() {
        // Reads the text of the newest dialog's standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void logsInThroughTheCaptchaAndRemembersTheLogin() {
        // The activity loads the portal itself on creation.
        assertEquals(PORTAL, web.getUrl());
        web.firePageStarted(PORTAL);
        // The progress dialog shows from page start until the captcha answer has been handled.
        assertTrue(a.progressDialog.isShowing());
        web.firePageFinished(PORTAL);
        // A captcha image answer shows the image and hides the refresh text.
        web.answer("canvas", captcha());
        assertEquals(View.VISIBLE, a.captchaImage.getVisibility());
        assertEquals(View.GONE, a.refreshText.getVisibility());
        assertFalse(a.progressDialog.isShowing());
        // a wrong captcha: the portal's warning, and OK clears the captcha typed
        web.answer("alert-warning", q("Please enter valid captcha."));
        assertTrue(message().contains("Please enter valid captcha."));
        a.captchaField.setText("x1");
        ok();
        assertEquals("", a.captchaField.getText().toString());
        // outerText null means not logged in, so the login form stays shown.
        web.answer("outerText", "null");
        assertEquals(View.VISIBLE, a.loginView.getVisibility());

        a.uanNumberField.setText("100200300400");
        a.passwordField.setText("Pass@123");
        a.captchaField.setText("ab12c");
        // Submitting writes each field into the portal form; the script matched for each field
        // ends with the assignment of the typed value.
        a.submitButton.performClick();
        assertTrue(web.answer("'userName'", "null").endsWith("value='100200300400';"));
        assertTrue(web.answer("'password'", "null").endsWith("value='Pass@123';"));
        assertTrue(web.answer("'captcha'", "null").endsWith("value='ab12c';"));
        // The login button script is answered after the three field scripts.
        web.answer("btn-logging", "null");
        loggedIn();
        assertEquals(View.GONE, a.loginView.getVisibility());
        assertEquals(View.VISIBLE, a.menuView.getVisibility());
        // The services grid has ten tiles, which open() addresses by position 0 to 9.
        assertEquals(10, a.menuRecycler.getAdapter().getItemCount());

        // A second activity finds the UAN and password saved by the first login and fills them in.
        UANLoginActivity again = Robolectric.buildActivity(UANLoginActivity.class).setup().get();
        assertEquals("100200300400", again.uanNumberField.getText().toString());
        assertEquals("Pass@123", again.passwordField.getText().toString());
        // not remembered when the box is cleared
        again.rememberCheck.setChecked(false);
        again.webView.firePageFinished(PORTAL);
        again.uanNumberField.setText("100200300401");
        again.submitButton.performClick();
        // The stored UAN is still the first one: with remember unticked, submitting 100200300401
        // did not overwrite it.
        assertEquals("100200300400", a.getSharedPreferences(UanPrefKey.USER_DETAILS.toString(), Context.MODE_PRIVATE)
                .getString(UanPrefKey.UAN_NUMBER.toString(), ""));
    }

    @Test
    public void listsProfileAndServiceHistoryThenBackToMenuAndLeaves() {
        loggedIn();
        open(0, "/member/profile");
        // The profiledata array gives one row per keyname/keyvalue pair, here two.
        web.answer("profiledata", "{\"profiledata\":[{\"keyname\":\"Name\",\"keyvalue\":\"ASHA\"},"
                + "{\"keyname\":\"Gender\",\"keyvalue\":\"Female\"}]}");
        assertEquals(View.VISIBLE, a.profileView.getVisibility());
        assertEquals(View.GONE, a.menuView.getVisibility());
        assertEquals(2, a.profileRecycler.getAdapter().getItemCount());
        assertEquals("Profile", a.getSupportActionBar().getTitle());
        // Back hides the profile screen and restores the menu title.
        backToMenu();
        assertEquals(View.GONE, a.profileView.getVisibility());
        assertEquals("UAN Services", a.getSupportActionBar().getTitle());

        open(1, "/member/serviceHistory");
        // Three servicehistory pairs give three rows.
        web.answer("tbClaimList", "{\"servicehistory\":[{\"keyname\":\"Member Id\",\"keyvalue\":\"MHBAN0012345000\"},"
                + "{\"keyname\":\"Establishment\",\"keyvalue\":\"ACME\"},{\"keyname\":\"DOJ\",\"keyvalue\":\"01-04-2015\"}]}");
        assertEquals(View.VISIBLE, a.historyView.getVisibility());
        assertEquals(3, a.serviceRecycler.getAdapter().getItemCount());
        backToMenu();

        // a service with no screen of its own shows the portal page; back hides it
        open(2, "/member/claimStatus");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("Track Claim Status", a.getSupportActionBar().getTitle());
        backToMenu();
        assertEquals(View.GONE, web.getVisibility());

        // leaving shows the loaded interstitial; its close finishes the screen
        InterstitialAd.fill();
        InterstitialAd ad = ((unnamed.InterstitialAdHelper) a.adLoader).interstitialAd;
        a.onBackPressed();
        assertTrue(ad.shown);
        // Back only shows the ad; the activity keeps running until the ad is dismissed.
        assertFalse(a.isFinishing());
        ad.dismiss();
        assertTrue(a.isFinishing());
    }

    @Test
    public void changesContactDetailsWithTheOtp() {
        loggedIn();
        open(3, "/member/profile/contactDetails");
        assertEquals(View.VISIBLE, a.contactView.getVisibility());
        // The registered number and e-mail are read from the third and eleventh col-sm-6 elements
        // of the contact page.
        web.answer("'col-sm-6')[2]", q("98XXXXXX10"));
        web.answer("'col-sm-6')[10]", q("as***@mail.com"));
        assertEquals("98XXXXXX10", a.registeredNumberText.getText().toString());
        assertEquals("as***@mail.com", a.registeredEmailText.getText().toString());
        // Scripts are cleared so the lookups below match only what the PIN request sends.
        web.scripts.clear();
        a.newMobileField.setText("9876543210");
        a.getPinButton.performClick();
        // The new number is written into the portal's renterNewMobileNo field.
        assertTrue(web.answer("'renterNewMobileNo'", "null").contains("value='9876543210'"));
        web.answer("getping", "null");
        // An error text under the form comes back to the user as a toast.
        web.answer("'error')[0]", q("Mobile number already registered"));
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast());

        web.scripts.clear();
        // Reaching updateContactDetails is the point at which the OTP dialog opens.
        web.firePageFinished("https://unifiedportal-mem.epfindia.gov.in/memberinterface/member/profile/updateContactDetails");
        assertTrue(a.otpDialog.isShowing());
        a.otpField.setText("012345");
        a.verifyText.performClick();
        // Verifying writes the OTP into otpEnt.otp as text, so the leading zero of 012345 is kept.
        assertTrue(web.answer("otpEnt.otp", "null").endsWith("value='012345'"));
        idle();
        web.answer("'validate'", "null");
        web.scripts.clear();
        // Finishing validateOtp closes the OTP dialog; the success alert then shows in a dialog
        // whose OK leads back to the home page.
        web.firePageFinished(PORTAL + "/member/profile/validateOtp");
        assertFalse(a.otpDialog.isShowing());
        web.answer("alert alert-danger", "null");
        web.answer("alert alert-success", q("Mobile number updated successfully"));
        assertEquals("Mobile number updated successfully", message());
        ok();
        web.answer("'active'", q(PORTAL + "/home"));
        assertEquals(View.VISIBLE, a.menuView.getVisibility());
    }

    @Test
    public void savesKycAndChangesThePassword() {
        loggedIn();
        open(4, "/member/kyc");
        assertEquals(View.VISIBLE, a.kycView.getVisibility());
        // No danger alert on the KYC page.
        web.answer("alert alert-danger", "null");
        // Saving with no document ticked shows the Selectonevaluetoproceed toast.
        a.saveButton.performClick();
        assertEquals(a.getString(com.welbefen.pfbalance.pfpassbook.sipcalculator.R.string.Selectonevaluetoproceed),
                ShadowToast.getTextOfLatestToast());
        // Aadhaar filled but the bank ticked and left empty: nothing is sent, and the toast says why
        a.aadhaarCheck.setChecked(true);
        a.aadhaarNumberField.setText("123412341234");
        a.aadhaarNameField.setText("ASHA");
        a.bankCheck.setChecked(true);
        a.saveButton.performClick();
        assertEquals(a.getString(com.welbefen.pfbalance.pfpassbook.sipcalculator.R.string.kycbankerror),
                ShadowToast.getTextOfLatestToast());
        // No script may click the submit button while the ticked bank entry is empty.
        for (AdvancedWebView.Script s : web.scripts) assertFalse(s.script.contains("btn btn-primary"));
        a.aadhaarCheck.setChecked(false);
        a.bankCheck.setChecked(false);
        web.scripts.clear();
        a.panCheck.setChecked(true);
        // Ticking PAN shows its input fields.
        assertEquals(View.VISIBLE, a.panView.getVisibility());
        a.panNumberField.setText("ABCDE1234F");
        a.panHolderField.setText("ASHA");
        a.saveButton.performClick();
        // PAN goes in as the first KYC document: its checkbox is ticked and its number written
        // into docNo1 before the primary button is pressed.
        web.answer("kycDocumentList1.checked1').checked = true", "null");
        assertTrue(web.answer("'docNo1').value", "null").endsWith("'ABCDE1234F';"));
        web.answer("btn btn-primary", "null");
        // The success alert text comes back as a toast.
        web.answer("alert alert-success", q("KYC saved, pending for approval"));
        assertEquals("KYC saved, pending for approval", ShadowToast.getTextOfLatestToast());
        backToMenu();

        open(6, "/member/changePassword");
        assertEquals(View.VISIBLE, a.passwordView.getVisibility());
        web.scripts.clear();
        a.oldPasswordField.setText("Pass@123");
        a.newPasswordField.setText("Pass@456");
        // New and confirm passwords differ by one character, so no script is sent to the page.
        a.confirmPasswordField.setText("Pass@457");
        a.updatePasswordButton.performClick();
        assertTrue(web.scripts.isEmpty());
        a.confirmPasswordField.setText("Pass@456");
        // With matching values the old and confirm passwords are written into the page.
        a.updatePasswordButton.performClick();
        assertTrue(web.answer("'oldPassword'", "null").endsWith("'Pass@123'"));
        assertTrue(web.answer("'confirmPassword'", "null").endsWith("'Pass@456'"));
        web.scripts.clear();
        // The changePassword page finishing after submit is when the success alert is read and
        // shown in a dialog.
        web.firePageFinished(PORTAL + "/member/changePassword");
        web.answer("alert-success", q("Password changed successfully"));
        ok();
        web.answer("'active'", q(PORTAL + "/home"));
        assertEquals(View.VISIBLE, a.menuView.getVisibility());
    }

    @Test
    public void downloadsTheClaimFormAndOpensTheUanCard() {
        loggedIn();
        open(7, "/member/claim");
        // The claim page's button carries a form11 call with a relative path; the activity loads
        // it on the portal host, giving the full URL checked next.
        web.answer("'button'", q("form11('/memberinterface/member/claim/form11.pdf');"));
        assertEquals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/member/claim/form11.pdf", web.getUrl());
        // The claim screen installs a FormDownloadListener on the web view.
        assertTrue(shadowOf(web).getDownloadListener() instanceof FormDownloadListener);
        web.scripts.clear();

        open(9, "/member/uanCard");
        // The UAN card arrives through the web view's download listener, with the file name given
        // in the Content-Disposition header.
        shadowOf(web).getDownloadListener().onDownloadStart(PORTAL + "/member/uanCard/download", "Mozilla",
                "attachment; filename=UAN_100200300400.pdf", "application/pdf", 2048);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request is queued under the id the activity keeps in downloadId.
        DownloadManager.Request request = shadowOf(dm).getRequest(a.downloadId);
        assertEquals(PORTAL + "/member/uanCard/download", shadowOf(request).getUri().toString());
        // Marked successful so the receiver sees a finished download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // the receiver is registered for the download's end; Android hands it the activity that registered it
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, a.downloadId);
        assertTrue(shadowOf(a.getApplication()).getReceiversForIntent(done).contains(a.downloadReceiver));
        // A finished PDF is offered through a chooser wrapping a view intent.
        a.downloadReceiver.onReceive(a, done);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The file is shared through the app's FileProvider under the uan_card path, named as in
        // the header.
        assertEquals("content://com.welbefen.pfbalance.pfpassbook.sipcalculator.fileprovider/uan_card/UAN_100200300400.pdf",
                view.getData().toString());
    }

    @Test
    public void linksOpenTheBrowserAndActivateUan() {
        // Facing issues opens CustomWebBrowser, which is given its URL through shared preferences
        // rather than the intent.
        a.facingIssuesText.performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomWebBrowser.class.getName(), browser.getComponent().getClassName());
        assertEquals(PORTAL, new PrefsManager(a).prefs.getString("url", ""));
        // Activate UAN opens ActivateUAN with its title as an intent extra.
        a.activateUanText.performClick();
        Intent activate = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivateUAN.class.getName(), activate.getComponent().getClassName());
        assertEquals("Activate UAN", activate.getStringExtra("title"));
    }

    @Test
    public void pageErrorOffersRetryToTheLogin() {
        loggedIn();
        // -2 is the WebView host-lookup error code; after login it brings up the epf_error dialog.
        web.firePageError(-2, "net::ERR_NAME_NOT_RESOLVED", PORTAL);
        assertEquals(a.getString(com.welbefen.pfbalance.pfpassbook.sipcalculator.R.string.epf_error), message());
        // OK retries: the login form returns and the logged-in flag is cleared.
        ok();
        assertEquals(View.VISIBLE, a.loginView.getVisibility());
        assertEquals(View.GONE, a.menuView.getVisibility());
        assertFalse(a.loggedIn);
        // On a second error the negative button finishes the activity instead.
        web.firePageError(-2, "net::ERR_NAME_NOT_RESOLVED", PORTAL);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
