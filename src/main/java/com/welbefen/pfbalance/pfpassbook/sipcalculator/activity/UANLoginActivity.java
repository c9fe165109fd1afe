/*
 * Wraps the member portal in an AdvancedWebView and puts native screens over it. The activity
 * loads the portal and copies its captcha image out as Base64 into an ImageView. It then writes
 * the typed UAN, password and captcha into the page's form by JavaScript and clicks the portal's
 * own login button. After every page load, onPageFinished reads the DOM and chooses a branch from
 * loggedIn and menuChoice: it either completes login or scrapes and fills the page for the chosen
 * section. loggedIn, menuChoice, selectedMenuId, kycChanged, otpVerified and contactChanged are
 * shared by these callbacks, the back handler and the listener classes built with this activity.
 * Banner and interstitial helpers are chosen by the "Mediation" config value.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;
import unnamed.InputUtils;
import unnamed.InterstitialAdHelper;
import unnamed.MenuAdapter;
import unnamed.PrefsManager;
import unnamed.ProfileItem;
import unnamed.RecyclerItemTouchListener;
import unnamed.MediationInterstitialHelper;
import unnamed.UanPrefKey;
import unnamed.PortalErrorOk;
import unnamed.PortalMessageCallback;
import unnamed.ContactHrefCallback;
import unnamed.FormDownloadListener;
import unnamed.InterstitialCallback;
import unnamed.KycHrefCallback;
import unnamed.MenuItemClickListener;
import unnamed.PortalSuccessOk;
import unnamed.PanCheckListener;
import unnamed.ProfileDataCallback;
import unnamed.RememberCheckListener;
import unnamed.ServiceHistoryCallback;
import unnamed.AadhaarCheckListener;
import unnamed.BankCheckListener;
import unnamed.CancelOtpClickListener;
import unnamed.ActivateUanClickListener;
import unnamed.UanLoginClickListener;
import unnamed.WarningOk;

/**
 * Once setListener(this, this) has run, the WebView reports navigation here through onPageStarted,
 * onPageFinished, onPageError, onDownloadRequested and onExternalPageRequest; all section logic
 * hangs off those callbacks.
 */
public class UANLoginActivity extends BaseActivity implements AdvancedWebView.Listener {

    /**
     * Only the "facing issues" link reads this field, passing it to CustomWebBrowser and storing
     * it under the "url" preference; onCreate and the retry path load the address as a literal.
     */
    public String portalUrl = "https://unifiedportal-mem.epfindia.gov.in/memberinterface";
    /**
     * Hosts the real portal pages; every section reads from or writes to its DOM with
     * evaluateJavascript, so those scripts only return data once a page has finished loading.
     */
    public AdvancedWebView webView;
    public EditText uanNumberField,passwordField,captchaField;
    public ImageView captchaImage;
    public Button submitButton;
    public AppCompatTextView resetText;
    public PrefsManager preferenceStore;
    public TextView facingIssuesText;
    public LinearLayout menuView,loginView,historyView;
    public ProgressDialog progressDialog;
    /**
     * Becomes true when the login check finds "UAN : " on the page; it moves onPageFinished from
     * the login branch to the section branch and makes back return to the menu instead of leaving.
     */
    public boolean loggedIn;
    /**
     * Section whose page is expected next, with 0 meaning the grid menu; onPageFinished has its
     * own branch for 1, 2, 3, 4, 5 and 10, and any other value only dismisses the progress dialog.
     */
    public int menuChoice;
    /**
     * Section code handed to openSection; after login, a value containing "5" opens KYC directly
     * and one containing "4" opens contact details, while null is treated as "0".
     */
    public String selectedMenuId = "0";
    /**
     * Context used to build the page-error dialog; onCreate sets it to this activity, and
     * onPageError skips the dialog while it is null.
     */
    public Context hostActivity;
    /**
     * Gate for the portal's KYC submit click; the save handler sets it per checked document and
     * the last validation step decides whether the form is submitted.
     */
    public boolean kycChanged;

	//kyc section
	public LinearLayout kycView;
	public EditText bankAccountField,bankHolderField,bankIfscField, panHolderField,panNumberField, aadhaarNumberField, aadhaarNameField;
	public Button saveButton;
	public LinearLayout profileView, aadhaarView, panView, bankView;
	public CheckBox bankCheck,panCheck,aadhaarCheck;

    //profile section implementation
    public ArrayList<ProfileItem> profileItems;
	public ArrayList<ProfileItem> serviceItems;
	public RecyclerView profileRecycler,serviceRecycler;

	//contact detail section implementation
	public ScrollView contactView;
	public EditText newMobileField,newEmailField;
	public Button getPinButton;
	public TextView registeredNumberText,registeredEmailText;
	/**
	 * When true, the login submit handler writes the UAN and password into the USER_DETAILS
	 * preferences; it starts true in onCreate.
	 */
	public boolean rememberEnabled;
	/**
	 * Set once a new mobile number or email has been written into the portal form; the "Get PIN"
	 * click and its error reads are sent only while it is true.
	 */
	public boolean contactChanged = false;
	/**
	 * Set after the OTP validate click is sent; on the next contact-details page load it makes
	 * onPageFinished close the OTP dialog and read the portal's result alerts. Back clears it.
	 */
	public boolean otpVerified;
    /**
     * Holds either an InterstitialAdHelper or a MediationInterstitialHelper, depending on
     * mediationType; it is typed as Object, so onBackPressed tests the concrete class with
     * instanceof before use.
     */
    public Object adLoader;
	public TextView verifyText;
	public TextView cancelText;
	public Dialog otpDialog;
	public EditText otpField;
	public TextView refreshText;
	public TextView activateUanText;
	public CheckBox rememberCheck;
	public ProgressBar progressBar;

	//change password section
	public Button updatePasswordButton;
	public EditText oldPasswordField,newPasswordField,confirmPasswordField;
	public LinearLayout passwordView;

	public FirebaseAnalytics analytics;

	//grid menu
	public AdManager bannerHelper;
	public LinearLayout menuContainer;
	/**
	 * Parallel to menuTitles by index; both hold ten entries and go to MenuAdapter together, so a
	 * section added or moved must change both arrays at the same position.
	 */
	public int[] menuIcons = {R.drawable.act_uan_profile, R.drawable.act_services_history, R.drawable.act_track_claim_status, R.drawable.act_contact_detail, R.drawable.act_kyc_update, R.drawable.act_modify_mobile_email,
			R.drawable.act_change_password,
			R.drawable.act_claim_form,R.drawable.act_one_member,R.drawable.act_uan_card
	};

	public String[] menuTitles={"Profile", "Service\nHistory", "Track\n Claim Status", "Contact\nDetails", "KYC", "Modify\nBasic Details","Change\nPassword","Claim\nForm","One Member\nOne EPF","UAN\nCard"};
	public MenuAdapter menuAdapter;
	public GridLayoutManager gridManager;
	public RecyclerView menuRecycler;
	/**
	 * Value of the "Mediation" config key, defaulting to "0"; "0" selects the plain banner and
	 * interstitial helpers, and any other value selects the mediation ones.
	 */
	public String mediationType;
	public Toolbar toolbar;
	/**
	 * File name the download receiver joins to EPFBandhu/UANCard under external storage; it must
	 * hold the saved card's name before the completion broadcast arrives.
	 */
	public String uanCardFileName;
	
	/**
	 * Reacts to DownloadManager completion broadcasts by looking up this activity's recorded
	 * download and, if it finished successfully, offering a PDF viewer for the saved UAN card.
	 */
	public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

		@SuppressLint("WrongConstant")
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
				long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
				DownloadManager.Query query = new DownloadManager.Query();
				// The lookup filters on the activity's downloadId field, so downloadManager and
				// downloadId must already be set when a completion broadcast arrives.
				query.setFilterById(UANLoginActivity.this.downloadId);
				Cursor c = downloadManager.query(query);
				// An empty cursor means the id is unknown to DownloadManager; nothing is shown,
				// but the cursor is still closed below.
				if (c.moveToFirst()) {
					int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
					// Only STATUS_SUCCESSFUL opens the file; a failed or paused download leaves
					// the progress dialog showing.
					if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {

						String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

						String root = String.valueOf(Environment.getExternalStorageDirectory());
						String filename = uanCardFileName;
						// The viewer gets the fixed path built from the storage root and
						// uanCardFileName; the local URI reported by the download manager is only
						// logged.
						File mypath = new File(root + "/EPFBandhu/UANCard/" + filename);
						File file = new File(uriString);
						Log.e("file1",""+file);
						// The authority string must match the FileProvider declared for this app,
						// or getUriForFile throws IllegalArgumentException.
						Uri path = FileProvider.getUriForFile(context, "com.welbefen.pfbalance.pfpassbook.sipcalculator.fileprovider",  mypath);

						Log.e("fileuri",""+path);
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setDataAndType(path,"application/pdf");
						// Without the read grant, the chosen viewer cannot open a content URI that
						// belongs to this app's provider.
						i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						progressDialog.dismiss();
						try {
							// A chooser is used, so the user picks the viewer; if no activity
							// handles application/pdf, a toast is shown instead of crashing.
							context.startActivity(Intent.createChooser(i, "Open File"));
						} catch (ActivityNotFoundException e){
							Toast.makeText(UANLoginActivity.this, "No apps can perform this action", Toast.LENGTH_SHORT).show();
						}
					}
				}
				// Closed on every path that reached the query, whether or not a row was found.
				c.close();
			}
		}
	};
	/**
	 * Id of the UAN card download; the receiver filters its DownloadManager query by this value.
	 */
	public long downloadId;
	public DownloadManager downloadManager;

	static {
		// Lets vector drawables referenced from resources inflate on older platforms through
		// AppCompat; it runs once when the class loads.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Maps a section code to an analytics event and a toolbar title and changes no views; "0" is
	 * the service list, "1" profile, "2" service history, "4" contact, "5" KYC, "6" basic details,
	 * "7" claim form, "8" one member, "9" claim status and "10" change password. Any other code,
	 * including "3" and "", does nothing. The checks use exact contentEquals, so "10" is never
	 * taken for "1".
	 */
	public void openSection(String section) {

		// A null code is treated as the menu list.
		if(section == null) {
			section = "0";
		}
		if(section.contentEquals("0")) {

			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.uanservices));
			analytics.logEvent("UANLogin_List",bundle1);

			// Needs the toolbar that onCreate installs as the action bar; before that,
			// getSupportActionBar returns null.
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.uanservices));

		}
		else if (section.contentEquals("1")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.profile));
			analytics.logEvent("UANLogin_Profile",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.profile));
		}

		else if (section.contentEquals("2")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.servicehistory));
			analytics.logEvent("UANLogin_Service_history",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.servicehistory));
		}

		else if (section.contentEquals("4")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.contactdetails));
			analytics.logEvent("UANLogin_Contact_Detail",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.contactdetails));
		}

		else if (section.contentEquals("5")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.kyc));
			analytics.logEvent("UANLogin_KYC",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.kyc));
		}
		else if (section.contentEquals("6")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.basicdetails));
			analytics.logEvent("UANLogin_Modify_detail",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.basicdetails));
		}

		else if (section.contentEquals("7")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.Claimform));
			analytics.logEvent("UANLogin_Claim_Form",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.Claimform));
		}

		else if (section.contentEquals("8")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.one_member_oneepf));
			analytics.logEvent("UANLogin_One_Member_One_EPF",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.one_member_oneepf));
		}

		else if (section.contentEquals("9")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.claimstatus));
			analytics.logEvent("UANLogin_Claim_Status",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.claimstatus));
		}

		else if (section.contentEquals("10")) {
			Bundle bundle1 = new Bundle();
			bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, getApplicationContext().getResources().getString(R.string.changepwd));
			analytics.logEvent("UANLogin_Change_password",bundle1);
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.changepwd));
		}
	}

	/**
	 * Runs for every navigation, including ones triggered by injected clicks, so the spinner
	 * covers each portal round trip until a section handler dismisses it.
	 */
	@Override
	public void onPageStarted(String url, Bitmap favicon) {
		try {
			if (progressDialog != null) {
				progressDialog.show();
			}
		} catch (Exception e) {
			// show() can fail once the activity window is gone; the exception is printed and the
			// keyboard is still hidden.
			e.printStackTrace();
		}
		InputUtils.hideKeyboard(getApplicationContext(),webView);
	}

	/**
	 * The title always goes back to the service list first. Logged in inside a section, back
	 * returns to the native menu. Otherwise it tries the preloaded interstitial and falls through
	 * to the default finish when none is ready. If adLoader is not the helper type that
	 * mediationType implies, neither the ad nor super is called.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		openSection("0");
        // menuChoice 0 means the menu is already showing, so back leaves the activity instead.
        if(loggedIn && menuChoice != 0) {
            // Per-section state is reset so the next section choice starts clean: no pending KYC
            // submit, no OTP result check and empty captcha and OTP fields.
            selectedMenuId = "0";
            kycChanged = false;
            otpVerified = false;
            captchaField.getText().clear();
            otpField.getText().clear();
            if (otpDialog.isShowing()) {
                otpDialog.dismiss();
            }
            // Reads the href of the link in the portal's active navigation entry and loads it, so
            // the WebView returns to the portal home page matching the native menu.
            webView.evaluateJavascript("javascript:document.getElementsByClassName('active')[0].getElementsByTagName('a')[0].href;", new ValueCallback() {
                @SuppressLint("WrongConstant")
                @Override
                public void onReceiveValue(Object value) {
                    String url = (String) value;
                    // The value arrives JSON-encoded, so a link comes back wrapped in double
                    // quotes; the regex strips one leading and one trailing quote, turning "abc"
                    // with quotes into abc.
                    webView.loadUrl(url.replaceAll("^\"|\"$", ""));
                    // Views are switched inside the callback, so the native menu appears only
                    // after the script result comes back.
                    kycView.setVisibility(View.GONE);
                    menuView.setVisibility(View.VISIBLE);
                    loginView.setVisibility(View.GONE);
                    profileView.setVisibility(View.GONE);
                    contactView.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                    passwordView.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    // Reset to 0 before the home page finishes loading, so that load takes no
                    // section branch in onPageFinished and only dismisses the progress dialog.
                    menuChoice = 0;
                }
            });
        }
        else {
        	// If the interstitial shows, super.onBackPressed is not called here and the activity
        	// stays open.
        	if (mediationType.equals("0")) {
        		if (adLoader instanceof InterstitialAdHelper) {
		            InterstitialAdHelper ad = (InterstitialAdHelper) adLoader;
		            if (ad.isLoaded()) {
	                   // isLoaded can be true while interstitialAd is null; the press then does
	                   // nothing.
	                   if (ad.interstitialAd != null) {
			             ad.interstitialAd.show(this);
		               }
		            } else {
		              super.onBackPressed();
		            }
        		}
			}
			else {
				if (adLoader instanceof MediationInterstitialHelper) {
			        MediationInterstitialHelper ad = (MediationInterstitialHelper) adLoader;
			        if (ad.isLoaded()) {
                        ad.show();
			        } else {
			            super.onBackPressed();
			        }
				}
			}
    	}
    }

    /**
     * Builds every view reference and listener, starts the first portal load and preloads the
     * interstitial. The WebView listener is registered right after loadUrl, and the first
     * callbacks it delivers need the views that are looked up further down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
		// Clears any fullscreen flag so the colored status bar set above is visible.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_uanlogin);
        
        analytics = FirebaseAnalytics.getInstance(this);

		toolbar = findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		// Read once, before the banner and interstitial are created, so both use the same ad path.
		mediationType = ConfigHelper.getString("Mediation","0");
		menuContainer = findViewById(R.id.hscrollContainer);
		bannerHelper = new AdManager();
		if (mediationType.equals("0")) {
			bannerHelper.loadBanner(this, menuContainer);
		} else {
			bannerHelper.loadMediationBanner(this, menuContainer);
		}

		// Remote WebView debugging is enabled only when the installed app carries the debuggable
		// flag.
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

		// Only this call is guarded; later getSupportActionBar calls assume the toolbar installed
		// above.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		webView = findViewById(R.id.webview);
		preferenceStore = new PrefsManager(this);
		facingIssuesText = findViewById(R.id.txt_click);
		// Opens the portal in CustomWebBrowser as a fallback; the address also goes into
		// PrefsManager under "url", and commit writes it synchronously before the new activity
		// starts.
		facingIssuesText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"Facing_issues");
				analytics.logEvent("UANLogin_Facing_issues",bundle);
				Intent intent = new Intent(UANLoginActivity.this, CustomWebBrowser.class);
				intent.putExtra("URL",portalUrl);
				preferenceStore.editor.putString("url", portalUrl);
				preferenceStore.editor.commit();
				startActivity(intent);
			}
		});
		// Must be on before loading, since login, scraping and every form fill go through
		// evaluateJavascript.
		webView.getSettings().setJavaScriptEnabled(true);
		hostActivity = this;
		webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface");
		// Registers this activity for page callbacks; the second argument is the activity that
		// AdvancedWebView uses for its own results.
		webView.setListener(this,this);
		webView.setMixedContentAllowed(false);
		// The empty code matches none of openSection's cases, so this first call logs no event;
		// the title is set directly on the line before it.
		selectedMenuId  = "";
		getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.uanservices));
		openSection(selectedMenuId);

		// add ads
		if (mediationType.equals("0")) {
			adLoader = new InterstitialAdHelper();
			((InterstitialAdHelper)adLoader).listener = new InterstitialCallback(UANLoginActivity.this);
			((InterstitialAdHelper)adLoader).load(this);
		}
		else{
			adLoader = new MediationInterstitialHelper();
			((MediationInterstitialHelper)adLoader).listener = new InterstitialCallback(UANLoginActivity.this);
			((MediationInterstitialHelper)adLoader).load(this);
		}

		menuChoice = 0;
		//login section
		menuView = findViewById(R.id.llmenu);
		loginView = findViewById(R.id.ll_login);
		historyView = findViewById(R.id.ll_uanhistory);
		uanNumberField = findViewById(R.id.et_uannumber);
		passwordField = findViewById(R.id.et_password);
		captchaField = findViewById(R.id.etcapcha);
		captchaImage = findViewById(R.id.captcha);
		submitButton = findViewById(R.id.submit);
		resetText = findViewById(R.id.btn_reset);
		// Cancelable, so the user can close the spinner if a portal response never comes back;
		// page starts show it and the section handlers dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Please Wait!!");
		progressDialog.setMessage("Connecting to EPFO Server");
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("Please Wait!!");
		progressDialog.setMessage("Connecting to EPFO Server");
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);
		loggedIn = false;
		kycChanged = false;

		//kyc implementation from here
		bankAccountField = findViewById(R.id.et_bankaccount);
		bankHolderField = findViewById(R.id.et_bankusername);
		bankIfscField = findViewById(R.id.et_bankifsc);
		panHolderField = findViewById(R.id.et_panholdername);
		panNumberField = findViewById(R.id.et_pannumber);
		aadhaarNumberField = findViewById(R.id.et_aadharumber);
		aadhaarNameField = findViewById(R.id.et_aadharname);
		saveButton = findViewById(R.id.btn_save);
		kycView = findViewById(R.id.ll_kyc);

		//profile implementation
		profileView = findViewById(R.id.ll_profile);
		aadhaarView = findViewById(R.id.ll_aadahrview);
		panView = findViewById(R.id.ll_panview);
		bankView = findViewById(R.id.ll_bankview);
		bankCheck = findViewById(R.id.cb_bankcheck);
		panCheck = findViewById(R.id.cb_pancheck);
		aadhaarCheck = findViewById(R.id.cb_aadahrcheck);
		activateUanText = findViewById(R.id.tvActivateUAN);
		progressBar = findViewById(R.id.progress_bar);
		refreshText = findViewById(R.id.txt_refresh);
		// Handles the "activate UAN" link through a separate listener that is given this activity.
		activateUanText.setOnClickListener(new ActivateUanClickListener(this));

		//grid menu


		menuRecycler = findViewById(R.id.recycler_view_first_menu);
		menuRecycler .setHasFixedSize(true);
		menuRecycler .setNestedScrollingEnabled(false);

		// Two columns, so the ten menu entries form five rows.
		gridManager = new GridLayoutManager(this, 2 );
		menuRecycler .setLayoutManager(gridManager );
		menuAdapter =  new MenuAdapter(this, menuIcons, menuTitles );
		menuRecycler .setAdapter(menuAdapter);
		// Taps on grid items go to MenuItemClickListener, which is given this activity.
		menuRecycler .addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), menuRecycler, new MenuItemClickListener(UANLoginActivity.this)));
		rememberEnabled = true;
		rememberCheck = findViewById(R.id.chkbox_rempassword);
		rememberCheck.setOnCheckedChangeListener(new RememberCheckListener(this));
		// Restores remembered credentials; the empty-string default means a missing key leaves the
		// field untouched.
		SharedPreferences pref = getSharedPreferences(UanPrefKey.USER_DETAILS.toString(), MODE_PRIVATE);
		if (!pref.getString(UanPrefKey.UAN_NUMBER.toString(),"").equals("")) {
			uanNumberField.setText(pref.getString(UanPrefKey.UAN_NUMBER.toString(),""));
		}
		if (!pref.getString(UanPrefKey.UAN_PASSWORD.toString(),"").equals("")) {
			passwordField.setText(pref.getString(UanPrefKey.UAN_PASSWORD.toString(),""));
		}
		aadhaarCheck.setOnCheckedChangeListener(new AadhaarCheckListener(this));
		bankCheck.setOnCheckedChangeListener(new BankCheckListener(this));
		panCheck.setOnCheckedChangeListener(new PanCheckListener(this));
		// Each RecyclerView needs its own LayoutManager, since one manager can be attached to only
		// one RecyclerView at a time.
		LinearLayoutManager profilelayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		LinearLayoutManager serviceLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		profileRecycler = findViewById(R.id.rv_profile);
		serviceRecycler = findViewById(R.id.rv_service);
		profileRecycler.setHasFixedSize(true);
		profileRecycler.setNestedScrollingEnabled(false);
		serviceRecycler.setLayoutManager(serviceLayoutManager);
		profileRecycler.setLayoutManager(profilelayoutManager);
		// Both lists start empty here; they hold rows for the profile and service history
		// sections.
		profileItems = new ArrayList<ProfileItem>();
		serviceItems = new ArrayList<ProfileItem>();

		//contact section
		contactView = findViewById(R.id.contact_view);
		newMobileField = findViewById(R.id.et_newmobilenumber);
		newEmailField = findViewById(R.id.et_newemail);
		getPinButton = findViewById(R.id.btn_getpin);
		registeredNumberText = findViewById(R.id.tv_registernumber);
		registeredEmailText = findViewById(R.id.tv_registeremail);
		otpVerified = false;
		// Not cancelable, so only code closes it: the cancel listener, back, the page-error retry
		// or a completed OTP check.
		otpDialog = new Dialog(this);
		otpDialog.setCancelable(false);
		View otpView = getLayoutInflater().inflate(R.layout.otpview, null);
		otpDialog.setContentView(otpView);
		// copyFrom keeps the dialog's other window attributes and overrides only the size and
		// gravity: full width, content height, centered.
		WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
		wlp.copyFrom(otpDialog.getWindow().getAttributes());
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wlp.gravity = Gravity.CENTER;
		otpDialog.getWindow().setAttributes(wlp);
		otpField = otpView.findViewById(R.id.otp);
		verifyText = otpView.findViewById(R.id.verify);
		cancelText = otpView.findViewById(R.id.cancel);

		//change password
		passwordView = findViewById(R.id.ll_password);
		oldPasswordField = findViewById(R.id.et_oldpassword);
		newPasswordField = findViewById(R.id.et_newpassword);
		confirmPasswordField = findViewById(R.id.et_confirmpassword);
		updatePasswordButton = findViewById(R.id.btn_updatepassword);

		// Reset and refresh share one listener class, each with its own instance.
		cancelText.setOnClickListener(new CancelOtpClickListener(this));
		resetText.setOnClickListener(new UanLoginClickListener(this));
		refreshText.setOnClickListener(new UanLoginClickListener(this));
		// Turns the portal's JavaScript alert and confirm dialogs into native AlertDialogs;
		// returning true from both handlers stops WebView from showing its own.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
				// title and message
				builder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
				builder.setMessage(message);
				builder.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						//do nothing
					}
				});
				builder.create().show();
				view.reload();
				result.confirm();
				return true;
			}

			@SuppressLint("ResourceType")
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
				// title and message
				builder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
				builder.setMessage(message);
				// ok button
				builder.setPositiveButton(builder.getContext().getText(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				// cancel button
				builder.setNegativeButton(builder.getContext().getText(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
						dialog.dismiss();
						progressDialog.dismiss();
					}
				});
				builder.create().show();
				return true;
			}
		});
    }

	/**
	 * The toolbar up arrow runs the same logic as the system back button.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1009 && grantResults.length > 0) {
			int result = grantResults[0];
		}
	}
	
	/**
	 * The WebView's history and state are stored in the same bundle as the activity state and
	 * restored from it below.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		webView.restoreState(savedInstanceState);
	}
	
	/**
	 * The WebView is destroyed after super.onDestroy; nothing may use webView after this point.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		webView.destroy();
	}
	@Override
	public void onExternalPageRequest(String url) {
	}

  	/**
  	 * Shown only while the activity is live and hostActivity is set. The dialog cannot be
  	 * dismissed by tapping outside; OK closes the activity and Retry starts over from the login
  	 * screen.
  	 */
  	@Override
    public void onPageError(int errorCode, String description, String failingUrl) {
		try {
			if (!isFinishing() && hostActivity != null) {
				progressDialog.dismiss();
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hostActivity);
				// not cancelable
				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.setTitle("" + getResources().getString(R.string.alertstring));
				alertDialogBuilder.setMessage("" + getResources().getString(R.string.epf_error));
				alertDialogBuilder.setNegativeButton("" + getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				});
				alertDialogBuilder.setPositiveButton("" + getResources().getString(R.string.Retry), new DialogInterface.OnClickListener() {
					@SuppressLint("WrongConstant")
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Retry puts the UI back to its state straight after onCreate: login view
						// only, logged out, captcha and OTP cleared, and the portal reloaded.
						kycView.setVisibility(View.GONE);
						menuView.setVisibility(View.GONE);
						loginView.setVisibility(View.VISIBLE);
						profileView.setVisibility(View.GONE);
						contactView.setVisibility(View.GONE);
						historyView.setVisibility(View.GONE);
						passwordView.setVisibility(View.GONE);
						loggedIn = false;
						kycChanged = false;
						captchaField.getText().clear();
						otpField.getText().clear();
						if (otpDialog.isShowing()) {
							otpDialog.dismiss();
						}
						webView.loadUrl("https://unifiedportal-mem.epfindia.gov.in/memberinterface");
						webView.setListener(UANLoginActivity.this,UANLoginActivity.this);
						webView.setMixedContentAllowed(false);
						menuChoice = 0;
						selectedMenuId = "0";
						openSection(selectedMenuId);
					}
				});
				alertDialogBuilder.show();
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
    }

    /**
     * Left empty; claim form downloads are handled by the FormDownloadListener attached in the
     * claim form branch.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    /**
     * Central dispatcher, called after every page load. A logout URL closes the activity; before
     * login it refreshes the captcha and checks the result of the login attempt; after login it
     * handles the section chosen in menuChoice. The catch covers only the code run here directly,
     * not the ValueCallbacks, which run later on the UI thread.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onPageFinished(String url) {
    	try{
			// Any URL containing "logout" ends the activity, including one reached from a menu
			// section.
			if(url.contains("logout")) {
				finish();
			}
			else if (loggedIn == false) {
				// Draws the page's second img element into a new canvas at offset (100, 40) and
				// returns the Base64 part of its PNG data URL, after the comma. With no such image
				// the result is the string "null" and the old captcha stays.
				webView.evaluateJavascript("var c = document.createElement('canvas'); var ctx = c.getContext('2d'); ctx.drawImage(document.getElementsByTagName('img')[1], 100, 40); var value = c.toDataURL(); value.split(',')[1];", new ValueCallback() {
					@Override
					public void onReceiveValue(Object value) {
						if(!((String)value).equals("null")) {
							String result = (String)value;
							Bitmap bitmap = null;
							// The string arrives JSON-quoted, so every double quote is removed
							// before Base64 decoding.
							byte[] encodeByte = Base64.decode(result.replaceAll("\"", ""), Base64.DEFAULT);
							bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
							DisplayMetrics metrics = new DisplayMetrics();
							getWindowManager().getDefaultDisplay().getMetrics(metrics);
							// The target width is half the screen height and the target height is
							// half the screen width; on a 1080 by 2400 screen the captcha is drawn
							// at 1200 by 540 pixels.
							captchaImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, metrics.heightPixels/2, metrics.widthPixels/2, false));
							progressDialog.dismiss();
							progressBar.setVisibility(View.INVISIBLE);
							captchaImage.setVisibility(View.VISIBLE);
							refreshText.setVisibility(View.GONE);
						}
					}
				});
				// Replaced on every logged-out page load, so only the listener from the latest
				// page is active when Submit is tapped.
				submitButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"Submit");
						analytics.logEvent("UANLogin_Submit",bundle);
						if (rememberEnabled) {
							SharedPreferences.Editor editor = getSharedPreferences(UanPrefKey.USER_DETAILS.toString(), MODE_PRIVATE).edit();
							// The UAN is remembered only when it is exactly 12 characters long;
							// the password only when it is non-empty.
							if (uanNumberField.getText().toString().length() == 12) {
								editor.putString(UanPrefKey.UAN_NUMBER.toString(), HtmlBuilder.builderOf("").append(uanNumberField.getText().toString()).toString());
							}
							if (!HtmlBuilder.isEmpty(passwordField)) {
								editor.putString(UanPrefKey.UAN_PASSWORD.toString(), HtmlBuilder.builderOf("").append(passwordField.getText().toString()).toString());
							}
							editor.commit();
						}
						// Each field's text goes to HtmlBuilder.evaluateFieldValue with a prefix
						// naming the portal input and a "';" suffix. All three field scripts are
						// sent before the login click script.
						HtmlBuilder.evaluateFieldValue(uanNumberField, HtmlBuilder.builderOf("javascript:document.getElementById('userName').value='"), "';", webView, null);
						HtmlBuilder.evaluateFieldValue(passwordField, HtmlBuilder.builderOf("javascript:document.getElementById('password').value='"), "';", webView, null);
						HtmlBuilder.evaluateFieldValue(captchaField, HtmlBuilder.builderOf("javascript:document.getElementById('captcha').value='"), "';", webView, null);
						webView.evaluateJavascript("javascript:document.getElementsByClassName(\"btn btn-success btn-logging\")[0].click();", null);
						progressDialog.show();
					}
				});

				// Reads the first warning box on the page, such as a login rejection. Empty,
				// missing ("null") and empty-string results are ignored. Otherwise the JSON escape
				// backslash-n is replaced with a space, so "a\nb" displays as "a b", and the text
				// goes through Html.fromHtml.
				webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-warning')[0].innerText", new ValueCallback() {
					@Override
					public void onReceiveValue(Object value) {
						String message = (String) value;
						if(!message.equals("null") && !TextUtils.isEmpty(message) && !message.equals("\"\"")) {
							progressDialog.dismiss();
							String msg = message.replace("\\n"," ");
							AlertDialog.Builder dialogueBox = new AlertDialog.Builder(UANLoginActivity.this);
							dialogueBox.setCancelable(false);
							dialogueBox.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
							dialogueBox.setMessage(HtmlBuilder.builderOf("").append(Html.fromHtml(msg)).toString());
							dialogueBox.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new WarningOk(UANLoginActivity.this));
							dialogueBox.show();
						}
					}
				});
				// Login counts as successful when the first success-button text contains "UAN : ";
				// selectedMenuId then decides whether to open KYC, contact details or the menu.
				webView.evaluateJavascript("javascript:document.getElementsByClassName('btn btn-success')[0].outerText", new ValueCallback() {
					@SuppressLint("WrongConstant")
					@Override
					public void onReceiveValue(Object value) {
						if(!((String)value).equals("null")) {
							String result = (String)value;
							if(result.contains("UAN : ")) {
								progressDialog.dismiss();
								if(selectedMenuId == null) {
									selectedMenuId = "0";
								}
								// contains is used, so a code such as "5" goes to KYC; null was
								// already turned into "0" above, which falls through to the menu.
								if(selectedMenuId.contains("5")) {
									kycView.setVisibility(View.VISIBLE);
									loginView.setVisibility(View.GONE);
									loggedIn = true;
									// Reads the href of the second entry in the second dropdown
									// menu and passes it to KycHrefCallback with this activity.
									webView.evaluateJavascript("document.getElementsByClassName('dropdown')[1].getElementsByClassName('dropdown-menu')[0].getElementsByTagName('li')[1].getElementsByTagName('a')[0].href;", new KycHrefCallback(UANLoginActivity.this));
								}
								else if(selectedMenuId.contains("4")) {
									contactView.setVisibility(View.VISIBLE);
									loginView.setVisibility(View.GONE);
									loggedIn = true;
									webView.evaluateJavascript("document.getElementsByClassName('dropdown')[1].getElementsByClassName('dropdown-menu')[0].getElementsByTagName('li')[1].getElementsByTagName('a')[0].href;", new ContactHrefCallback(UANLoginActivity.this));
								}
								else {
									loginView.setVisibility(View.GONE);
									menuView.setVisibility(View.VISIBLE);
									loggedIn = true;
									menuChoice = 0;
								}
							}
						}
					}
				});
			}
			else {
				// Logged-in page loads end the spinner first, then run the branch for the current
				// section.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				// Builds one keyname/keyvalue pair per row of the profile tab's first pane: the
				// first col-md-6 label text is the key and the second col-md-6 paragraph text is
				// the value. The script's last expression, myDataObject, is serialized to JSON and
				// handed to ProfileDataCallback.
				if (menuChoice == 1) {
					openSection("1");
					//profile item
					webView.evaluateJavascript("javascript:var profileTab = document.getElementsByClassName('tab-content profile-tab')[0].getElementsByClassName(\"tab-pane\")[0];\n" +
							"\t\tvar allRows = profileTab.getElementsByClassName(\"row\");\n" +
							"\t\tvar tmp = new Array();\n" +
							"\n" +
							"\t\tfunction profiledata(keyname,keyvalue) {\n" +
							"\t\t\tthis.keyname = keyname;\n" +
							"\t\t\tthis.keyvalue = keyvalue;\n" +
							"\t\t}\n" +
							"\n" +
							"\t\tif (allRows.length > 0) {\n" +
							"\t\t\tfor (i = 0; i < allRows.length; i++) {\n" +
							"\t\t\t\tvar allLabelDiv = allRows[i].getElementsByClassName(\"col-md-6\");\n" +
							"\t\t\t\tvar keyname = allLabelDiv[0].getElementsByTagName(\"label\")[0].innerText\n" +
							"\t\t\t\tvar keyvalue = allLabelDiv[1].getElementsByTagName(\"p\")[0].innerText\n" +
							"\t\t\t\ttmp.push(new profiledata(keyname, keyvalue));\n" +
							"\t\t\t}\n" +
							"\t\t}\n" +
							"\n" +
							"\t\tmyDataObject = new Object;\n" +
							"\t\tmyDataObject.profiledata = tmp;\n" +
							"\t\tobjectJSON = JSON.stringify(myDataObject);\n" +
							"\t\tmyDataObject;", new ProfileDataCallback(this));
				}
				else if (menuChoice == 2) {
					openSection("2");
					// Collects the header texts of the tbClaimList table, then the first ten cell
					// texts of every body row, and pairs each value with header index mod 10. With
					// two rows there are 20 values, and value 13 pairs with header 3. The script
					// expects every body row to have at least ten cells and the header at least
					// ten columns.
					webView.evaluateJavascript("javascript:var size=document.getElementById('tbClaimList').getElementsByTagName('thead')[0].getElementsByTagName('tr')[0].children.length;\n" +
							"var keyname = [];\n" +
							"var keyvalue = [];\n" +
							"var tmp=new Array();\n" +
							"\n" +
							"function servicehistory(keyname,keyvalue)\n" +
							"                {\n" +
							"\t\t\t\tthis.keyname=keyname;\n" +
							"\t\t\t\tthis.keyvalue=keyvalue;\n" +
							"\t\t\t\t}\n" +
							"\t\t\t\t\n" +
							"\t\t\t\tfor (i = 0; i < size; i++){\n" +
							"\t\tvar keys=document.getElementById('tbClaimList').getElementsByTagName('thead')[0].getElementsByTagName('tr')[0].getElementsByTagName('th')[i].innerText;\t\t\n" +
							"\t\t\t\tkeyname.push(keys);\n" +
							"\t\t}\n" +
							"\t\tvar servicesize=document.getElementById('tbClaimList').getElementsByTagName('tbody')[0].children.length;\n" +
							"\t\tfor (i = 0; i < servicesize; i++){\n" +
							"\t\t\tvar innersize=i;\n" +
							"\t\t\tfor(j=0;j<10;j++){\n" +
							"\t\t\tvar values=document.getElementById('tbClaimList').getElementsByTagName('tbody')[0].getElementsByTagName('tr')[innersize].getElementsByTagName('td')[j].innerText;\n" +
							"\t\tkeyvalue.push(values);\n" +
							"\t\t\t}\n" +
							"\t\t}\n" +
							"\t\tkeyname;\n" +
							"\t\t\n" +
							"\tvar tempindex=0;\n" +
							"\tvar outersize=keyvalue.length/10;\n" +
							"\t\n" +
							"\t\t\n" +
							"\t\n" +
							"\t\t\tfor(index = 0; index < keyvalue.length ; index++) {\n" +
							"\t\t\t\tvar valueData = keyvalue[index];\n" +
							"\t\t\t\ttmp.push(new servicehistory(keyname[tempindex],valueData));\n" +
							"\t\t\t\t\n" +
							"\t\t\t\ttempindex++;\n" +
							"\t\t\t\tif(tempindex>=10)\n" +
							"\t\t\t\ttempindex=0;\n" +
							"\t\t\t}\n" +
							"\t\t\ttempindex=0;\n" +
							"\t\t\n" +
							"\t\n" +
							"\tmyDataObject = new Object;\n" +
							"\t\tmyDataObject.servicehistory = tmp;\n" +
							"\t\tobjectJSON = JSON.stringify(myDataObject);\n" +
							"\t\tmyDataObject;", new ServiceHistoryCallback(this));
				}
				else if (menuChoice == 3) {
					// The claim form has no title case, so the title stays on the service list.
					// The script reads the onclick attribute of the element with id "button";
					// quotes, "form11('" and "');" are stripped, so form11('abc'); becomes abc,
					// which is joined to the portal host and loaded.
					openSection("0");
					webView.evaluateJavascript("javascript:document.getElementById('button').getAttribute('onclick')\n", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String result = (String) value;
							if (!result.equals("null") && !TextUtils.isEmpty(result) && !result.equals("\"\"")) {
								String link = HtmlBuilder.buildUrl("https://unifiedportal-mem.epfindia.gov.in", (result.replaceAll("\"", "").replace("form11('", "").replace("');", ""))).toString();
								webView.loadUrl(link);
								// The loaded link results in a download, handled by
								// FormDownloadListener; the spinner is dismissed at once, without
								// waiting for it.
								webView.setDownloadListener(new FormDownloadListener(UANLoginActivity.this));
								progressDialog.dismiss();
							}
						}
					});
				}
				else if (menuChoice == 4) {
					openSection("4");
					// The registered mobile and email are read by position, from the third and
					// eleventh col-sm-6 blocks on the contact page, so a change in the page layout
					// shifts which text lands in each view.
					webView.evaluateJavascript("javascript:document.getElementsByClassName('col-sm-6')[2].innerText;", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String result = (String) value;
							if (!result.equals("null") && !TextUtils.isEmpty(result) && !result.equals("") && !result.equals("\"\"")) {
								registeredNumberText.setText((result.replaceAll("\"", "")));
							}
						}
					});
					webView.evaluateJavascript("javascript:document.getElementsByClassName('col-sm-6')[10].innerText;", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String result = (String) value;
							if (!result.equals("null") && !TextUtils.isEmpty(result) && !result.equals("") && !result.equals("\"\"")) {
								registeredEmailText.setText((result.replaceAll("\"", "")));
							}
						}
					});

					// A new mobile number is used only if it is exactly 10 characters; an email
					// only if non-empty. Each one ticks the portal's change checkbox, unhides its
					// detail block and fills both the entry and re-entry inputs. The input text is
					// placed straight into the script string.
					getPinButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"Contact_Detail_OTP");
							analytics.logEvent("UANLogin_Contact_Detail_OTP",bundle);
							try {
								if (!TextUtils.isEmpty(newMobileField.getText().toString())) {
									if(newMobileField.getText().toString().length() == 10) {
										webView.evaluateJavascript("javascript:document.getElementById('changeMobileNumber').checked=true", null);
										webView.evaluateJavascript("javascript:document.getElementById('divMobileDetails').classList.remove(\"hide\")", null);
										webView.evaluateJavascript("javascript:document.getElementById('newMobileNo').value='" + newMobileField.getText().toString() + "'", null);
										webView.evaluateJavascript("javascript:document.getElementById('renterNewMobileNo').value='" + newMobileField.getText().toString() + "'", null);
										contactChanged = true;
									}
								}
								if (!TextUtils.isEmpty(newEmailField.getText().toString())) {
									webView.evaluateJavascript("javascript:document.getElementById('changeEmailId').checked=true", null);
									webView.evaluateJavascript("javascript:document.getElementById('divEmailDetails').classList.remove(\"hide\")", null);
									webView.evaluateJavascript("javascript:document.getElementById('newMailId').value='" + newEmailField.getText().toString() + "'", null);
									webView.evaluateJavascript("javascript:document.getElementById('renterNewMailId').value='" + newEmailField.getText().toString() + "'", null);
									contactChanged = true;
								}
								// Only once a value has been written is the portal's Get PIN
								// button clicked; its two error slots are then read through
								// PortalMessageCallback.
								if (contactChanged) {
									webView.evaluateJavascript("javascript: document.getElementById('getping').click();", null);
									webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[0].innerText", new PortalMessageCallback(UANLoginActivity.this));
									webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[1].innerText", new PortalMessageCallback(UANLoginActivity.this));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

					// Shows the first portal error with quotes stripped and escaped newlines
					// turned into spaces; PortalErrorOk handles the OK tap.
					webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[0].innerText", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String message = (String) value;
							if(!message.equals("null") && !TextUtils.isEmpty(message) && !message.equals("\"\"")) {
								progressDialog.dismiss();
								String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UANLoginActivity.this);
								alertDialogBuilder.setCancelable(false);
								alertDialogBuilder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")));
								alertDialogBuilder.setMessage(msg);
								alertDialogBuilder.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalErrorOk(UANLoginActivity.this));
								alertDialogBuilder.show();
							}
						}
					});

					webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[1].innerText", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String message = (String) value;
							if(!message.equals("null") && !TextUtils.isEmpty(message) && !message.equals("\"\"")) {
								progressDialog.dismiss();
								String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UANLoginActivity.this);
								alertDialogBuilder.setCancelable(false);
								alertDialogBuilder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
								alertDialogBuilder.setMessage(msg);
								alertDialogBuilder.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalErrorOk(UANLoginActivity.this));
								alertDialogBuilder.show();
							}
						}
					});

					// The OTP dialog opens only when the loaded page is the update-contact-details
					// URL, which is the page the Get PIN click leads to.
					if (url.equals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/member/profile/updateContactDetails")) {
						otpDialog.show();
						otpField.getText().clear();

					}

					// Writes the OTP into the portal's otpEnt.otp input; 100 ms after that script
					// is sent, it shows the spinner, clicks validate and sets otpVerified. An
					// empty OTP field does nothing.
					verifyText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"OTP_Verify");
							analytics.logEvent("UANLogin_OTP_Verify",bundle);
							if(!HtmlBuilder.isEmpty(otpField)){
								webView.evaluateJavascript(HtmlBuilder.builderOf("javascript: document.getElementById('otpEnt.otp').value='").append(otpField.getText().toString()).append("'").toString(), null);
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										progressDialog.show();
										webView.evaluateJavascript("javascript:document.getElementById('validate').click();", null);
										otpVerified = true;
									}
								},100);
							}
						}
					});

					// On the page load after validation, the OTP dialog is closed and the portal's
					// danger or success alert is shown; a success dialog ends with
					// PortalSuccessOk.
					if(otpVerified) {
						otpDialog.dismiss();
						webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-danger')[0].innerText", new ValueCallback() {
							@Override
							public void onReceiveValue(Object value) {
								String message = (String) value;
								if (!message.equals("null") && !TextUtils.isEmpty(message) && !message.equals("\"\"")) {
									progressDialog.dismiss();
									String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
									AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UANLoginActivity.this);
									alertDialogBuilder.setCancelable(false);
									alertDialogBuilder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
									alertDialogBuilder.setMessage(msg);
									alertDialogBuilder.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalErrorOk(UANLoginActivity.this));
									alertDialogBuilder.show();
								}
							}
						});
						webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-success')[0].innerText", new ValueCallback() {
							@Override
							public void onReceiveValue(Object value) {
								String message = (String) value;
								if (!message.equals("null") && !TextUtils.isEmpty(message) && !message.equals("\"\"")) {
									progressDialog.dismiss();
									otpDialog.dismiss();
									String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
									AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UANLoginActivity.this);
									alertDialogBuilder.setCancelable(false);
									alertDialogBuilder.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
									alertDialogBuilder.setMessage(msg);
									alertDialogBuilder.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalSuccessOk(UANLoginActivity.this));
									alertDialogBuilder.show();
								}
							}
						});
					}
				}
				else if (menuChoice == 5) {
					// Only the KYC form is shown; the save handler maps the three native documents
					// onto the portal's rows: Aadhaar to row 2, bank to row 0 and PAN to row 1.
					openSection("5");
					menuView.setVisibility(View.GONE);
					kycView.setVisibility(View.VISIBLE);

					saveButton.setOnClickListener(new View.OnClickListener() {
						@SuppressLint("WrongConstant")
						@Override
						public void onClick(View view) {
							Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"KYC_Save");
							analytics.logEvent("UANLogin_KYC_Save",bundle);
							// At least one document must be ticked; otherwise a toast is shown and
							// nothing is sent to the portal.
							if ((!bankCheck.isChecked()) && (!aadhaarCheck.isChecked()) && (!panCheck.isChecked())) {
								Toast.makeText(UANLoginActivity.this, getResources().getString(R.string.Selectonevaluetoproceed), Toast.LENGTH_SHORT).show();
							}
							else {
								// An unticked document is unticked in the portal and its inputs
								// disabled, so the portal form leaves it alone; a ticked one is
								// enabled and filled only if all its native fields are non-empty.
								if (!aadhaarCheck.isChecked()) {
									webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList2.checked1').checked = false;", null);
									webView.evaluateJavascript("javascript:document.getElementById('docNo2').disabled = true;", null);
									webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc2').disabled = true;", null);
								}
								else {
									if ((!HtmlBuilder.isEmpty(aadhaarNumberField)) && (!HtmlBuilder.isEmpty(aadhaarNameField))) {
										webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList2.checked1').checked = true;", null);
										webView.evaluateJavascript("javascript:document.getElementById('docNo2').disabled = false;", null);
										webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc2').disabled = false;", null);
										HtmlBuilder.evaluateFieldValue(aadhaarNumberField, HtmlBuilder.builderOf("javascript:document.getElementById('docNo2').value = '"), "';", webView, null);
										HtmlBuilder.evaluateFieldValue(aadhaarNameField, HtmlBuilder.builderOf("javascript:document.getElementById('nameOnDoc2').value = '"), "';", webView, null);
										kycChanged = true;
									}
									else {
										// An incomplete Aadhaar or bank entry stops the whole save
										// with a toast; inputs changed before that point stay
										// changed.
										kycChanged = false;
										Toast.makeText(UANLoginActivity.this, getResources().getString(R.string.kycaadharerror), Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if(!bankCheck.isChecked()) {
									webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList0.checked1').checked = false;", null);
									webView.evaluateJavascript("javascript:document.getElementById('docNo0').disabled = true;", null);
									webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc0').disabled = true;", null);
									webView.evaluateJavascript("javascript:document.getElementById('ifsc0').disabled = true;", null);
								}
								else {
									if (((!HtmlBuilder.isEmpty(bankAccountField)) && (!HtmlBuilder.isEmpty(bankHolderField))) && (!HtmlBuilder.isEmpty(bankIfscField))) {
										webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList0.checked1').checked = true;", null);
										webView.evaluateJavascript("javascript:document.getElementById('docNo0').disabled = false;", null);
										webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc0').disabled = false;", null);
										webView.evaluateJavascript("javascript:document.getElementById('ifsc0').disabled = false;", null);
										HtmlBuilder.evaluateFieldValue(bankAccountField, HtmlBuilder.builderOf("javascript:document.getElementById('docNo0').value = '"), "';", webView, null);
										HtmlBuilder.evaluateFieldValue(bankHolderField, HtmlBuilder.builderOf("javascript:document.getElementById('nameOnDoc0').value = '"), "';", webView, null);
										HtmlBuilder.evaluateFieldValue(bankIfscField, HtmlBuilder.builderOf("javascript:document.getElementById('ifsc0').value = '"), "';", webView, null);
										kycChanged = true;
									}
									else {
										kycChanged = false;
										Toast.makeText(UANLoginActivity.this, getResources().getString(R.string.kycbankerror), Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if(!panCheck.isChecked()) {
									webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList1.checked1').checked = false;", null);
									webView.evaluateJavascript("javascript:document.getElementById('docNo1').disabled = true;", null);
									webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc1').disabled = true;", null);
								}
								else {
									if ((!HtmlBuilder.isEmpty(panNumberField)) && (!HtmlBuilder.isEmpty(panHolderField))) {
										webView.evaluateJavascript("javascript:document.getElementById('currentDetails.kycDocumentList1.checked1').checked = true;", null);
										webView.evaluateJavascript("javascript:document.getElementById('docNo1').disabled = false;", null);
										webView.evaluateJavascript("javascript:document.getElementById('nameOnDoc1').disabled = false;", null);
										HtmlBuilder.evaluateFieldValue(panNumberField, HtmlBuilder.builderOf("javascript:document.getElementById('docNo1').value = '"), "';", webView, null);
										HtmlBuilder.evaluateFieldValue(panHolderField, HtmlBuilder.builderOf("javascript:document.getElementById('nameOnDoc1').value = '"), "';", webView, null);
										kycChanged = true;
									}
									else {
										// An incomplete PAN sets the flag to false without
										// returning, so no submit happens even if Aadhaar or bank
										// passed. With Aadhaar filled and PAN ticked but empty,
										// the flag goes true, then false.
										kycChanged = false;
										Toast.makeText(UANLoginActivity.this, getResources().getString(R.string.kycpanerror), Toast.LENGTH_SHORT).show();
									}
								}

								// Clicks the first primary button to submit, then reads the error
								// and success slots through PortalMessageCallback.
								if (kycChanged) {
									webView.evaluateJavascript("javascript:document.getElementsByClassName('btn btn-primary')[0].click();", null);
									progressDialog.show();
									webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[0].innerText;", new PortalMessageCallback(UANLoginActivity.this));
									webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-success')[0].innerText;", new PortalMessageCallback(UANLoginActivity.this));
								}
							}
						}
					});

					// Runs on every KYC page load. The spinner is dismissed first; only the
					// literal "null" result is filtered, so any other text, after quotes are
					// stripped and escaped newlines turned to spaces, is shown with PortalErrorOk.
					webView.evaluateJavascript("javascript:document.getElementsByClassName('alert alert-danger')[0].innerText;", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String str = (String) value;
							progressDialog.dismiss();
							String msg = str.replaceAll("\"", "").replace("\\n"," ");
							if(!str.equals("null")) {
								AlertDialog.Builder dialog = new AlertDialog.Builder(UANLoginActivity.this);
								dialog.setCancelable(false);
								dialog.setMessage(msg);
								dialog.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalErrorOk(UANLoginActivity.this));
								dialog.show();
							}
						}
					});
				}
				else if (menuChoice == 10) {
					// The checks run in order and stop at the first failure: old, new and confirm
					// fields must be non-empty, and new must equal confirm exactly (contentEquals,
					// case-sensitive).
					openSection("10");
					updatePasswordButton.setOnClickListener(new View.OnClickListener() {
						@SuppressLint("WrongConstant")
						@Override
						public void onClick(View view) {
							Bundle bundle = HtmlBuilder.bundleOf(FirebaseAnalytics.Param.ITEM_NAME,"Change_Pwd");
							analytics.logEvent("UANLogin_Change_Pwd",bundle);
							InputUtils.hideKeyboard(UANLoginActivity.this,oldPasswordField);
							if(HtmlBuilder.isEmpty(oldPasswordField)) {
								Toast.makeText(UANLoginActivity.this, HtmlBuilder.builderOf("").append(getResources().getString(R.string.Pleaseenteroldpassword)).toString(), Toast.LENGTH_SHORT).show();
							}
							else if(HtmlBuilder.isEmpty(newPasswordField)) {
								Toast.makeText(UANLoginActivity.this, HtmlBuilder.builderOf("").append(getResources().getString(R.string.Pleaseenternewpassword)).toString(), Toast.LENGTH_SHORT).show();
							}
							else if(HtmlBuilder.isEmpty(confirmPasswordField)) {
								Toast.makeText(UANLoginActivity.this, HtmlBuilder.builderOf("").append(getResources().getString(R.string.Pleaseenterconfirmpassword)).toString(), Toast.LENGTH_SHORT).show();
							}
							else if(!newPasswordField.getText().toString().contentEquals(confirmPasswordField.getText().toString())) {
								Toast.makeText(UANLoginActivity.this, HtmlBuilder.builderOf("").append(getResources().getString(R.string.NewandConfirmpassworderror)).toString(), Toast.LENGTH_SHORT).show();
							}
							else {
								// The portal's confirm input is filled from newPasswordField,
								// which equals confirmPasswordField once the check above has
								// passed; these scripts end with a quote and no semicolon.
								HtmlBuilder.evaluateFieldValue(oldPasswordField, HtmlBuilder.builderOf("javascript:document.getElementById('oldPassword').value='"), "'", webView, null);
								HtmlBuilder.evaluateFieldValue(newPasswordField, HtmlBuilder.builderOf("javascript:document.getElementById('newPassword').value='"), "'", webView, null);
								HtmlBuilder.evaluateFieldValue(newPasswordField, HtmlBuilder.builderOf("javascript:document.getElementById('confirmPassword').value='"), "'", webView, null);
								// After the update click, three portal error sources are read
								// through PortalMessageCallback and the spinner is shown until the
								// result page loads.
								webView.evaluateJavascript("javascript:document.getElementsByClassName('btn btn-primary')[0].click()", null);
								webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[0].innerText", new PortalMessageCallback(UANLoginActivity.this));
								webView.evaluateJavascript("javascript:document.getElementById('passworderr').innerText", new PortalMessageCallback(UANLoginActivity.this));
								webView.evaluateJavascript("javascript:document.getElementsByClassName('error')[1].innerText", new PortalMessageCallback(UANLoginActivity.this));
								progressDialog.show();
							}
						}
					});
					
					// On the page loaded after a password change, the first success alert ends in
					// PortalSuccessOk and the first danger alert below ends in PortalErrorOk;
					// empty and "null" results show nothing.
					webView.evaluateJavascript("javascript:document.getElementsByClassName('alert-success')[0].innerText", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String message = (String) value;
							if(!TextUtils.isEmpty(message) && !message.equals("null") && !message.equals("") && !(message.equals("\"\""))) {
								progressDialog.dismiss();
								String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
								AlertDialog.Builder dialogueBox = new AlertDialog.Builder(UANLoginActivity.this);
								dialogueBox.setCancelable(false);
								dialogueBox.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
								dialogueBox.setMessage(msg);
								dialogueBox.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalSuccessOk(UANLoginActivity.this));
								dialogueBox.show();
							}
						}
					});
					
					webView.evaluateJavascript("javascript:document.getElementsByClassName('alert-danger')[0].innerText", new ValueCallback() {
						@Override
						public void onReceiveValue(Object value) {
							String message = (String) value;
							if(!TextUtils.isEmpty(message) && !message.equals("null") && !message.equals("") && !(message.equals("\"\""))) {
								progressDialog.dismiss();
								String msg = (message.replaceAll("\"", "")).replace("\\n"," ");
								AlertDialog.Builder dialogueBox = new AlertDialog.Builder(UANLoginActivity.this);
								dialogueBox.setCancelable(false);
								dialogueBox.setTitle(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.alertstring, HtmlBuilder.builderOf("")));
								dialogueBox.setMessage(msg);
								dialogueBox.setPositiveButton(HtmlBuilder.resolveString(UANLoginActivity.this, R.string.ok, HtmlBuilder.builderOf("")), new PortalErrorOk(UANLoginActivity.this));
								dialogueBox.show();
							}
						}
					});
				}
			}
    	}
    	catch (Exception e) {

    	}
    }
}
