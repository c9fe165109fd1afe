/*
 * Hosts the provident fund member portal in a web view and drives its UAN activation form from
 * native fields. On resume it loads the portal landing page. After each page finishes it runs
 * several scripts. One jumps from the landing page to a link in its content lists. Another copies
 * the captcha image into a native view. It also re-wires the Get OTP button and reads back any
 * alert-danger or alert-success text. Get OTP checks the native fields, may save them to the
 * ACTIVATE_UAN preferences, copies them into the page's inputs and clicks the page's getpin
 * button. Danger-alert results go to DangerAlertCallback, which works directly on this activity's
 * public fields: the progress dialog, the web view, the OTP dialog and its views.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import im.delight.android.webview.AdvancedWebView;

import java.util.Calendar;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatDelegate;
import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ClickHereListener;
import unnamed.ConfigHelper;
import unnamed.DobPickerListener;
import unnamed.HtmlBuilder;
import unnamed.InputWatcher;
import unnamed.LoadingTimer;
import unnamed.UanCheckListener;
import unnamed.PrefsManager;
import unnamed.SuccessOkListener;
import unnamed.UanPreference;
import unnamed.UserPreference;

public class ActivateUAN extends BaseActivity implements AdvancedWebView.Listener {
    public ImageView captchaImage;
    public EditText captchaField;
    public String title;
    public Toolbar toolbar;
    public FirebaseAnalytics analytics;
    public LinearLayout scrollContainer;
    public String mediation;
    public AdManager adManager;
    public int pendingState;
    public ProgressDialog progressDialog;
    public int requestCount;
    public AdvancedWebView webView;
    public TextView clickHereView;
    public TextView verifyView;
    public Dialog otpDialog;
    public EditText otpField;
    public Button otpButton;
    public CheckBox rememberMeBox;
    public EditText uanField;
    public EditText nameField;
    public EditText dobField;
    public EditText mobileField;
    public TextView cancelView;
    public String memberInterfaceUrl = "https://unifiedportal-mem.epfindia.gov.in/memberinterface";
    public DatePickerDialog datePicker;
    /**
     * Set true in onCreate; while true, a valid Get OTP press writes the four form values to the
     * ACTIVATE_UAN preferences.
     */
    public boolean shouldSaveDetails;
    /**
     * Read from the USER_DETAILS preferences in onCreate; it is "" when no id is stored, and stays
     * null if that read throws.
     */
    public String userId;
    public PrefsManager sessionHelper;
    public int retryCount;

    static {
        // Switches the compat vector flag on
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    /**
     * Builds the shared progress dialog, which the back key can cancel but an outside touch
     * cannot; cancelling only dismisses it. Called from onCreate and again from Get OTP if the
     * field is null.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(ActivateUAN.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("" + "Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface arg0) {
                arg0.dismiss();
            }
        });
    }

    /**
     * The dialog is created in onCreate, so every page start shows the portal-wait message and
     * starts a new LoadingTimer with 45000 (45 * 1000) and 1000.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage("" + this.getResources().getString(R.string.epfowait_label));
                progressDialog.show();
                new LoadingTimer(this, 45 * 1000, 1000).start();
            } else if (progressDialog != null) {
                progressDialog.dismiss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen outright instead of going back through the web view's history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorPrimaryDark));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_activate_uan);
        analytics = FirebaseAnalytics.getInstance(this);
        //Mediation Setup
        mediation = ConfigHelper.getString("Mediation", "0");
        // Callers must start this activity with a "title" extra; with no extras bundle at all,
        // getExtras() returns null and this line throws.
        title = getIntent().getExtras().getString("title");
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        scrollContainer = findViewById(R.id.hscrollContainer);
        adManager = new AdManager();
        // The "Mediation" config value defaults to "0", which loads the plain banner; any other
        // value loads the mediation banner into the same container.
        if (mediation.equals("0")) {
            adManager.loadBanner(this, scrollContainer);
        } else {
            adManager.loadMediationBanner(this, scrollContainer);
        }
        //Mediation Setup End
        otpDialog = new Dialog(ActivateUAN.this);
        otpDialog.setCancelable(false);

        LayoutInflater inflater = getLayoutInflater();
        // The OTP layout is inflated on its own for the dialog, so otpField, verifyView and
        // cancelView come from it, while the form fields come from the activity layout.
        View layout = inflater.inflate(R.layout.otpview, null);
        try {
            userId = getSharedPreferences(UserPreference.USER_DETAILS.toString(), Context.MODE_PRIVATE).getString(UserPreference.USER_ID.toString(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        shouldSaveDetails = true;
        otpDialog.setContentView(layout);
        // Copies the dialog's current window attributes first, so only width, height and gravity
        // change: full width, height wrapped to content, centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(otpDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        otpDialog.getWindow().setAttributes(lp);
        otpField = layout.findViewById(R.id.otp);
        sessionHelper = new PrefsManager(this);
        clickHereView = findViewById(R.id.txt_click);
        clickHereView.setOnClickListener(new ClickHereListener(this));
        verifyView = layout.findViewById(R.id.verify);
        webView = findViewById(R.id.webview);
        cancelView = layout.findViewById(R.id.cancel);
        WebSettings webset = webView.getSettings();
        // Needed because every step of the flow runs through evaluateJavascript on portal pages.
        webset.setJavaScriptEnabled(true);
        rememberMeBox = findViewById(R.id.chkbox_remme);
        rememberMeBox.setOnCheckedChangeListener(new UanCheckListener(this));
        otpButton = findViewById(R.id.otpbuttton);
        uanField = findViewById(R.id.uanet);
        nameField = findViewById(R.id.name);
        dobField = findViewById(R.id.dob);
        mobileField = findViewById(R.id.mobile);
        captchaImage = findViewById(R.id.captcha);
        captchaField = findViewById(R.id.capet);
        createProgressDialog();
        Calendar c = Calendar.getInstance();
        // Dob entry
        try {
            // The listener gets the activity and a Calendar set to the current time when onCreate
            // runs.
            dobField.setOnClickListener(new DobPickerListener(this, c));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        uanField.addTextChangedListener(new InputWatcher(uanField));
        nameField.addTextChangedListener(new InputWatcher(nameField));
        dobField.addTextChangedListener(new InputWatcher(dobField));
        mobileField.addTextChangedListener(new InputWatcher(mobileField));
        captchaField.addTextChangedListener(new InputWatcher(captchaField));
        // Refills the form from a previous save; each key defaults to "", so missing values leave
        // the field empty. DangerAlertCallback clears this store once the OTP stage is reached.
        SharedPreferences sharedPreferences = getSharedPreferences(UanPreference.ACTIVATE_UAN.toString(), Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            uanField.setText(sharedPreferences.getString(UanPreference.UAN_NUMBER.toString(), ""));
            nameField.setText(sharedPreferences.getString(UanPreference.NAME.toString(), ""));
            dobField.setText(sharedPreferences.getString(UanPreference.DOB.toString(), ""));
            mobileField.setText(sharedPreferences.getString(UanPreference.MOBILE_NUMBER.toString(), ""));
        }
        // Shown before any page has loaded; the load itself starts in onResume.
        progressDialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching may fail; failures are ignored before destroying the view
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        // Runs after detaching the view from its parent and clearing its children, each of which
        // may fail silently.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity and consumes the event; other keys get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as back and finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // Loads the landing page only while the web view has no URL, so coming back from the
        // background keeps whatever portal page is open.
        if (webView.getUrl() == null) {
            webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface/");
        }
        // The listener is attached again on every resume, and mixed content is refused.
        webView.setListener(this, this);
        webView.setMixedContentAllowed(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Dismisses the progress dialog first, so a failed load leaves only the error alert on
        // screen.
        if (progressDialog != null) {
            progressDialog.dismiss();


        }
        // No alert is built for an activity that is already finishing; pressing OK on the alert
        // closes the screen.
        if (!isFinishing()) {
            try {
                new AlertDialog.Builder(ActivateUAN.this).setTitle("" + this.getResources().getString(R.string.alertstring))
                        .setMessage("" + this.getResources().getString(R.string.activateuan_pagererror))
                        .setCancelable(true)
                        .setPositiveButton("" + this.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Downloads the portal offers are ignored.
     */
    @Override
    public void onDownloadRequested(String url, String filename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onExternalPageRequest(String url) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onPageFinished(String url) {
        try {
            // On the landing page this navigates to the href of the first link in the fourth
            // "content-ul" element. On pages without that element the script throws inside the
            // page, and nothing happens on the Java side.
            webView.evaluateJavascript("window.location.replace(document.getElementsByClassName(\"content-ul\")[3].getElementsByTagName(\"li\")[0].getElementsByTagName(\"a\")[0].getAttribute(\"href\"))", null);
            // The captcha is read only off the landing page; the match is exact, trailing slash
            // included. A null URL throws here, and the outer catch skips the rest of the handler.
            if (!webView.getUrl().equals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/")) {
                // Draws the page's second img onto a canvas at offset (100, 40) and returns the
                // data URL's base64 part, the text after the comma. The result arrives as a JSON
                // string literal, or as "null" when the script fails.
                webView.evaluateJavascript("var c = document.createElement('canvas'); var ctx = c.getContext('2d'); ctx.drawImage(document.getElementsByTagName('img')[1], 100, 40); var value = c.toDataURL(); value.split(',')[1];", new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        String captchaBase = (String) value;
                        if (captchaBase != null && !captchaBase.equals("null")) {
                            // Removes the quotes the JSON string literal adds, so that Base64
                            // decoding sees only the payload.
                            byte[] decodedBytes = Base64.decode(captchaBase.replaceAll("\"", ""), Base64.DEFAULT);
                            Bitmap bitmap_new = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            // createScaledBitmap takes the width first, so the image is half the
                            // screen height wide and half the screen width tall; a 1080×2340
                            // screen gives a 1170×540 image.
                            Bitmap updated_bitmap = Bitmap.createScaledBitmap(bitmap_new, dm.heightPixels / 2, dm.widthPixels / 2, false);
                            captchaImage.setImageBitmap(updated_bitmap);
                            // The loading dialog stays up until a captcha has actually been shown.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
            }
            // A new listener replaces the old one after every page load, so the button always acts
            // on the page loaded last.
            otpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle1 = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME, "Get_Otp" + "");
                    analytics.logEvent("ActivateUAN_Get_Otp", bundle1);
                    // empty check
                    if (uanField.getText().toString().length() < 12) {
                        uanField.requestFocus();
                        uanField.setError(getString(R.string.PleaseEnterUanNumber));
                    } else if (HtmlBuilder.isEmpty(uanField)) {
                        uanField.requestFocus();
                        uanField.setError(getString(R.string.PleaseEnterUanNumber));
                    } else if (HtmlBuilder.isEmpty(nameField)) {
                        nameField.requestFocus();
                        nameField.setError(getString(R.string.PleaseEnterName));
                    } else if (HtmlBuilder.isEmpty(dobField)) {
                        dobField.requestFocus();
                        dobField.setError(getString(R.string.DateOfBirth));
                    } else if (mobileField.getText().toString().length() < 10) {
                        mobileField.requestFocus();
                        mobileField.setError(getString(R.string.MobileNumber));
                    } else if (HtmlBuilder.isEmpty(mobileField)) {
                        mobileField.requestFocus();
                        mobileField.setError(getString(R.string.MobileNumber));
                    } else if (HtmlBuilder.isEmpty(captchaField)) {
                        captchaField.requestFocus();
                        captchaField.setError(getString(R.string.PleaseEnterCaptcha));
                    } else {
                        // commit() writes the preferences synchronously, before the page is
                        // submitted.
                        if (shouldSaveDetails) {
                            SharedPreferences sharedPreferences = getSharedPreferences(UanPreference.ACTIVATE_UAN.toString(), Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(UanPreference.UAN_NUMBER.toString(), uanField.getText().toString());
                            editor.putString(UanPreference.NAME.toString(), nameField.getText().toString());
                            editor.putString(UanPreference.DOB.toString(), dobField.getText().toString());
                            editor.putString(UanPreference.MOBILE_NUMBER.toString(), mobileField.getText().toString());
                            editor.commit();
                        }
                        // Each call gets a native field, a script prefix and suffix, and the web
                        // view. The uan and mobileNo values are assigned without quotes, while
                        // name, dob and captcha are wrapped in single quotes.
                        HtmlBuilder.evaluateFieldValue(uanField, HtmlBuilder.builderOf("javascript:document.getElementById(\"uan\").value="), ";", webView, null);
                        HtmlBuilder.evaluateFieldValue(nameField, HtmlBuilder.builderOf("javascript:document.getElementById(\"name\").value='"), "';", webView, null);
                        HtmlBuilder.evaluateFieldValue(dobField, HtmlBuilder.builderOf("javascript:document.getElementById(\"dob\").value='"), "';", webView, null);
                        HtmlBuilder.evaluateFieldValue(mobileField, HtmlBuilder.builderOf("javascript:document.getElementById(\"mobileNo\").value="), ";", webView, null);
                        HtmlBuilder.evaluateFieldValue(captchaField, HtmlBuilder.builderOf("javascript:document.getElementById(\"captcha\").value='"), "';", webView, null);
                        // Presses the portal's Get PIN button after the fields are filled. The
                        // outcome comes back through the alert checks on the next onPageFinished.
                        webView.evaluateJavascript("javascript:document.getElementById(\"getpin\").click();", null);
                        // Shows the loading dialog again for the submit, creating a new one if the
                        // field was null.
                        if (progressDialog != null) {
                            progressDialog.show();
                        } else {
                            createProgressDialog();
                            progressDialog.show();
                        }
                        // Stays "guest" for both values when no Firebase user is signed in.
                        String u_id = "guest", u_name = "guest";
                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                            u_id = FirebaseAuth.getInstance().getCurrentUser().getUid();
                            u_name = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("User_Id", u_id);
                        bundle.putString("UserNAME", u_name);
                        analytics.setUserProperty("User_Id", u_id);
                        analytics.setUserProperty("UserNAME", u_name);
                        // The trimmed UAN text is stored as an analytics user property.
                        analytics.setUserProperty("UAN", HtmlBuilder.builderOf("").append(uanField.getText().toString().trim()).toString());
                        HashMap<String, Object> events = new HashMap<>();
                        events.put("UAN", HtmlBuilder.builderOf("").append(uanField.getText().toString().trim()).toString());
                        // The event carries only the user id and name bundle.
                        analytics.logEvent("activate_uan_submit", bundle);
                    }
                }
            });
            // Reads the first alert-danger text on the page, with line breaks removed and
            // whitespace trimmed. DangerAlertCallback also handles the OTP stage when no such
            // alert exists.
            webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-danger')[0].textContent.replace(/(\\r\\n|\\n|\\r)/gm,\"\").trim();", new DangerAlertCallback(this));
            // When the page shows a success alert, its text, quotes removed, is shown in a
            // non-cancelable dialog whose OK button goes to SuccessOkListener.
            webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-success')[0].textContent.replace(/(\\r\\n|\\n|\\r)/gm,\"\").trim();", new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    String highlightStatus = (String) value;
                    if (highlightStatus != null && !highlightStatus.equals("null")) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        HtmlBuilder.builderOf("").append(userId);
                        try {
                            new AlertDialog.Builder(ActivateUAN.this).setTitle("" + ActivateUAN.this.getResources().getString(R.string.alertstring))
                                    .setMessage(highlightStatus.replaceAll("\"", "")).setCancelable(false)
                                    .setPositiveButton("" + ActivateUAN.this.getResources().getString(com.welbefen.pfbalance.pfpassbook.sipcalculator.R.string.ok),
                                            new SuccessOkListener(ActivateUAN.this))
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception in these steps skips the rest of the page-finished handling for that
            // page.
            e.printStackTrace();
        }
    }
}
