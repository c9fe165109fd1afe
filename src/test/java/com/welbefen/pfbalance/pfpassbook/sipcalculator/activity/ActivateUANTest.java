/*
 * Drives the Activate UAN screen through the portal's page sequence without a network. Each test
 * fires page-finished or page-error events on the screen's web view and replies to the scripts the
 * screen evaluates, then checks the fields, dialogs, toasts, saved preferences and analytics
 * properties that result. start builds a fresh screen before every test, form takes it from the
 * portal home to a shown captcha, fill types the five inputs and presses Get OTP, and ok confirms
 * the latest alert. Clearing web.scripts before a step lets a check see only the scripts that step
 * sent.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import im.delight.android.webview.AdvancedWebView;
import unnamed.PrefsManager;
import unnamed.UanPreference;

/** Activate UAN driven through the portal's pages: each page event fired, each script answered. */
@RunWith(RobolectricTestRunner.class)
public class ActivateUANTest {
    /**
     * HOME is the first URL the screen loads, which form asserts, and the base of the other two
     * page URLs.
     */
    static final String HOME = "https://unifiedportal-mem.epfindia.gov.in/memberinterface/";
    static final String FORM = HOME + "no-auth/uanActivation/";
    static final String OTP_PAGE = HOME + "no-auth/uanActivation/activateUan";
    /**
     * The controller is kept, not only the activity, so a test can drive pause, stop, restart and
     * resume on the same screen.
     */
    ActivityController<ActivateUAN> screen;
    ActivateUAN a;
    AdvancedWebView web;

    @Before
    public void start() {
        // The title extra becomes the action bar title, as the first check in
        // activatesTheUanWithTheOtp shows.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("title", "Activate UAN")
                .setClassName("com.welbefen.pfbalance.pfpassbook.sipcalculator", ActivateUAN.class.getName());
        // setup runs create, start and resume, so the web view field is already set when it is
        // read two lines down.
        screen = Robolectric.buildActivity(ActivateUAN.class, intent).setup();
        a = screen.get();
        web = a.webView;
    }

    /**
     * Replies to evaluated scripts are JSON text, in which a string arrives in double quotes;
     * q("abc") gives "abc" with its quotes, the form the screen expects.
     */
    static String q(String s) {
        return "\"" + s + "\"";
    }

    /**
     * Idling after the click runs the work it posted, such as finishing the screen, before the
     * next check reads the result.
     */
    void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads the newest alert, so once a second screen is built in the same test it returns that
     * screen's message.
     */
    String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The portal home jumps to the activation form, whose captcha is read into the screen. */
    void form() {
        assertEquals(HOME, web.getUrl());
        // Each lookup fired by the home page's finish gets null, so no list, error or success text
        // is found there before the form page loads.
        web.firePageFinished(HOME);
        web.answer("content-ul", "null");
        web.answer("alert alert-danger", "null");
        web.answer("alert alert-success", "null");
        web.firePageFinished(FORM);
        web.answer("content-ul", "null");
        // The canvas reply carries the captcha image data that the screen puts into captchaImage.
        web.answer("canvas", q("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    /**
     * All five fields are set before the single click, so each call tests validation against one
     * complete set of inputs.
     */
    void fill(String uan, String name, String dob, String mobile, String captcha) {
        a.uanField.setText(uan);
        a.nameField.setText(name);
        a.dobField.setText(dob);
        a.mobileField.setText(mobile);
        a.captchaField.setText(captcha);
        a.otpButton.performClick();
    }

    @Test
    public void activatesTheUanWithTheOtp() {
        assertEquals("Activate UAN", a.getSupportActionBar().getTitle());
        form();
        assertTrue(a.captchaImage.getDrawable() != null);
        a.dobField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Date picker months count from 0, so (1990, 0, 5) is 5 January 1990, shown day first as
        // 05/01/1990.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("05/01/1990", a.dobField.getText().toString());
        web.scripts.clear();
        fill("100200300400", "ASHA RANI", a.dobField.getText().toString(), "9876543210", "k3x9p");
        // Each field script ends with its value: UAN and mobile as bare numbers, name and date in
        // single quotes.
        assertTrue(web.answer("(\"uan\")", "null").endsWith("100200300400;"));
        assertTrue(web.answer("(\"name\")", "null").endsWith("'ASHA RANI';"));
        assertTrue(web.answer("(\"dob\")", "null").endsWith("'05/01/1990';"));
        assertTrue(web.answer("(\"mobileNo\")", "null").endsWith("9876543210;"));
        // After the getpin script is answered, the UAN is found saved under the ACTIVATE_UAN
        // preferences and set as an analytics user property.
        web.answer("getpin", "null");
        assertEquals("100200300400", a.getSharedPreferences(UanPreference.ACTIVATE_UAN.toString(), Context.MODE_PRIVATE)
                .getString(UanPreference.UAN_NUMBER.toString(), ""));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(a);
        assertEquals("100200300400", analytics.userProperties.get("UAN"));
        assertEquals("guest", analytics.userProperties.get("User_Id"));

        web.scripts.clear();
        // Loading the OTP page opens the OTP dialog; the optIdDiv reply's escaped tags decode to
        // <b> and </b>, and the toast shows the text with them stripped.
        web.firePageFinished(OTP_PAGE);
        web.answer("alert alert-danger", "null");
        assertTrue(a.otpDialog.isShowing());
        web.answer("optIdDiv", q("OTP sent to \\u003Cb>98XXXXXX10\\u003C/b>"));
        assertEquals("OTP sent to 98XXXXXX10", ShadowToast.getTextOfLatestToast());
        // By the time the OTP page is handled the saved UAN is empty again.
        assertEquals("", a.getSharedPreferences(UanPreference.ACTIVATE_UAN.toString(), Context.MODE_PRIVATE)
                .getString(UanPreference.UAN_NUMBER.toString(), ""));
        // the user reads the OTP in the messages app and comes back: the OTP page stays
        screen.pause().stop().restart().start().resume();
        // The web view is still on the OTP page after the screen comes back, so the OTP can still
        // be submitted there.
        assertEquals(OTP_PAGE, web.getUrl());
        a.verifyView.performClick();
        // Pressing verify with an empty OTP field gives the "Enter OTP" toast.
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        a.otpField.setText("012345");
        web.scripts.clear();
        a.verifyView.performClick();
        // A filled OTP closes the dialog and is written into the page's pin field; once the submit
        // script is answered the OTP field is emptied.
        assertFalse(a.otpDialog.isShowing());
        assertTrue(web.answer("(\"pin\")", "null").endsWith("value='012345';"));
        web.answer("submitButton", "null");
        assertEquals("", a.otpField.getText().toString());

        web.scripts.clear();
        web.firePageFinished(OTP_PAGE + "/success");
        web.answer("alert alert-danger", "null");
        // The success text becomes the alert's message, and confirming it finishes the screen.
        web.answer("alert alert-success", q("Your UAN has been activated. Password sent to your mobile."));
        assertEquals("Your UAN has been activated. Password sent to your mobile.", message());
        ok();
        assertTrue(a.isFinishing());
    }

    @Test
    public void getOtpChecksEachFieldFirst() {
        form();
        web.scripts.clear();
        // errors[i] is the field that must carry the error for inputs[i] and messages[i] its text.
        // Row 0 is all empty and fails on the UAN first; row 1 has an 11-digit UAN and row 4 a
        // 9-digit mobile, so a short value fails like an empty one.
        EditText[] errors = {a.uanField, a.uanField, a.nameField, a.dobField, a.mobileField, a.captchaField};
        String[][] inputs = {
                {"", "", "", "", ""},
                {"10020030040", "ASHA", "05/01/1990", "9876543210", "k3x9p"},
                {"100200300400", "", "05/01/1990", "9876543210", "k3x9p"},
                {"100200300400", "ASHA", "", "9876543210", "k3x9p"},
                {"100200300400", "ASHA", "05/01/1990", "987654321", "k3x9p"},
                {"100200300400", "ASHA", "05/01/1990", "9876543210", ""}};
        int[] messages = {R.string.PleaseEnterUanNumber, R.string.PleaseEnterUanNumber, R.string.PleaseEnterName,
                R.string.DateOfBirth, R.string.MobileNumber, R.string.PleaseEnterCaptcha};
        for (int i = 0; i < inputs.length; i++) {
            fill(inputs[i][0], inputs[i][1], inputs[i][2], inputs[i][3], inputs[i][4]);
            assertEquals(a.getString(messages[i]), errors[i].getError().toString());
            // While any field fails, no script reaches the page.
            assertTrue(web.scripts.isEmpty());
        }
        // an edit clears the field's error (the mobile field's own watcher)
        a.mobileField.setError("x");
        a.mobileField.setText("9876543210");
        assertNull(a.mobileField.getError());
    }

    @Test
    public void dangerAlertShowsAlreadyActivatedOrThePortalError() {
        form();
        web.scripts.clear();
        web.firePageFinished(OTP_PAGE);
        // An already-activated danger alert shows the app's own string, not the portal text,
        // leaves the OTP dialog closed, and closes the screen once confirmed.
        web.answer("alert alert-danger", q("UAN is already activated."));
        assertEquals(a.getString(R.string.uan_alreadyactivated), message());
        assertFalse(a.otpDialog.isShowing());
        ok();
        assertTrue(a.isFinishing());

        // A second screen, built through a fresh instance in the same test, covers the other
        // danger branch.
        ActivateUANTest other = new ActivateUANTest();
        other.start();
        other.form();
        other.a.captchaField.setText("k3x9p");
        other.web.firePageFinished(FORM);
        other.web.answer("alert alert-danger", q("ORA-20001: Invalid captcha"));
        // For "ORA-20001: Invalid captcha" the alert keeps only the text after the colon, leading
        // space included; confirming empties the captcha field and leaves the screen open for
        // another try.
        assertEquals(" Invalid captcha", other.message());
        other.ok();
        assertEquals("", other.a.captchaField.getText().toString());
        assertFalse(other.a.isFinishing());
    }

    @Test
    public void pageErrorClosesTheScreen() {
        // Error code -2 with a name-not-resolved description means the home page could not be
        // reached; the screen shows its page-error string and closes once confirmed.
        web.firePageError(-2, "net::ERR_NAME_NOT_RESOLVED", HOME);
        assertEquals(a.getString(R.string.activateuan_pagererror), message());
        ok();
        assertTrue(a.isFinishing());
    }

    @Test
    public void clickHereOpensThePortalInTheBrowser() {
        // Click here hands off through PrefsManager: it stores url and title and starts
        // CustomWebBrowser; the stored url lacks HOME's trailing slash.
        a.clickHereView.performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomWebBrowser.class.getName(), browser.getComponent().getClassName());
        PrefsManager prefs = new PrefsManager(a);
        assertEquals("https://unifiedportal-mem.epfindia.gov.in/memberinterface", prefs.prefs.getString("url", ""));
        assertEquals("Activate UAN", prefs.prefs.getString("title", ""));
    }
}
