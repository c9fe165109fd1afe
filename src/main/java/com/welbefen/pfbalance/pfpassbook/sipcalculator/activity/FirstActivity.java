/*
 * Runs the home screen: it builds the near-me, calculator and fuel-price lists, wires the buttons,
 * loads native and interstitial ads, checks for app updates and rotates a promotion tile. Most
 * buttons only record a pendingAction code and start the shared bounce animation. Its end listener
 * counts the click, may show a rate dialog, and otherwise shows a loaded interstitial or opens the
 * screen directly. When an interstitial closes, its listener loads a new one and opens the screen
 * named by pendingTarget or pendingCalculatorTarget. Fuel prices are scraped on a background task
 * and shown when it finishes.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.CompoundCalulatorActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.FD_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GST_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GoalPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.Loan_PPF_CalculatorActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RD_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RetirementPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities.NewsMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecomendedAppsDialog;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.exit.RecommandedAppsActivity;
import com.github.evtevia.Notification.Push.FCMActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity.FuelPriceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.AdsLoader;
import unnamed.CalculatorAdapter;
import unnamed.AppUpdateSuccessListener;
import unnamed.EpfGuideClickListener;
import unnamed.FirstActivityItemClickListener;
import unnamed.ConfigHelper;
import unnamed.ExitNativeAdListener;
import unnamed.MediationInterstitialHelper;
import unnamed.FuelInfo;
import unnamed.FuelPriceAdapter;
import unnamed.HomeNativeAdListener;
import unnamed.HtmlBuilder;
import unnamed.InstallUpdateClickListener;
import unnamed.InterstitialAdHelper;
import unnamed.PrefsManager;
import unnamed.NativeAdHelper;
import unnamed.NearMeAdapter;
import unnamed.RecyclerItemTouchListener;
import unnamed.UpdateAvailabilityListener;

public class FirstActivity extends FCMActivity {
    static {
        // Runs once when the class is loaded, before any instance exists, so compat vector support
        // is already on when the first layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Declared as Object because either an InterstitialAdHelper or a MediationInterstitialHelper
     * is stored here, depending on the "Mediation" config value. Readers must check the type with
     * instanceof before casting.
     */
    public Object interstitialAd, calculatorInterstitialAd;
    /**
     * Most of these buttons start bounceAnimation and leave the real work to its end listener.
     * shareContainer belongs to shareDialog's layout, not to the activity layout.
     */
    public LinearLayout startButton, serviceButton, newsButton, howToButton, moreButton, rateButton, whatsappButton,shareContainer;
    public TextView privacyPolicyText, scanText, comingSoonText, disclaimerText, stateNameText;
    /**
     * The "GCM" preferences file holds api_key, the click counters COUNT and COUNT2, and the
     * check_rate_done flag that gates the rate dialog.
     */
    public SharedPreferences gcmPrefs;
    public ImageView scanImage;
    public RecyclerView nearMeRecycler, calculatorRecycler, fuelInfoRecycler, staticRecycler,newUpdateRecycler;
    /**
     * Scratch copies of the click counter, taken in the bounce end listener. The value stored
     * under COUNT2 in gcmPrefs is what carries over between clicks and launches.
     */
    public int count, launchCount, savedCount;
    public CalculatorAdapter calculatorAdapter;
    /**
     * infoIcons, infoTitles and nearMeQueries are parallel nine-entry arrays handed to
     * NearMeAdapter, so position i must describe the same place in all three.
     */
    public int[] infoIcons = new int[]{
            R.drawable.info_atm,
            R.drawable.info_all_bank,
            R.drawable.info_bike_showroom,
            R.drawable.info_car_showroom,
            R.drawable.info_cng_station,
            R.drawable.info_hospital,
            R.drawable.info_petrol_pump,
            R.drawable.info_police_station,
            R.drawable.info_puc_center,

    };
    public String[] infoTitles = {
            "ATM\nMachine",
            "All\nBank" ,
            "Bike\nShowroom",
            "Car\nShowroom",
            "CNG\nStation",
            "Hospital" ,
            "Petrol\nPump",
            "Police\nStation",
            "PUC\nCenter",
    };
    /**
     * Each entry is a geo: URI with 0,0 coordinates and a q search term, which asks a maps app to
     * run a text search instead of centering on a point.
     */
    public String[] nearMeQueries = new String[]{
            "geo:0,0?q=ATM near me",
            "geo:0,0?q=BANK",
            "geo:0,0?q=bike showroom near me",
            "geo:0,0?q=car showroom near me",
            "geo:0,0?q=cng station near me",
            "geo:0,0?q=hospital near me",
            "geo:0,0?q=petrol pump near me",
            "geo:0,0?q=police station near me",
            "geo:0,0?q=puc center near me"
    };
    /**
     * calculatorIcons and calculatorTitles must stay parallel. The numbers 1 to 9 in
     * pendingCalculatorTarget follow the same order, from EMI to Retirement.
     */
    public int[] calculatorIcons =new int[]{
            R.drawable.cla_emi_calculator,
            R.drawable.cla_fd_calculator,
            R.drawable.cla_rd_calculator,
            R.drawable.cla_gst_calculator,
            R.drawable.cla_sip_calculator,
            R.drawable.cla_ppf_calculator,
            R.drawable.cla_compound_interest,
            R.drawable.cal_goal_planner,
            R.drawable.cal_retirement
    };

    /**
     * The \n in each title splits it onto two lines in its grid cell.
     */
    public String[] calculatorTitles = {
                    "EMI\nTools ",
                    "FD\nCalculator",
                    "RD\nCalculator",
                    "GST\nCalculator",
                    "SIP\nTools",
                    "PPF\nCalculator",
                    "Compound\nInterest",
                    "Goal\nPlanner",
                    "Retirement\nPlanner"};

    public LinearLayout coordinatorLayout, stateNameLayout, scrollContainer2;
    public AppUpdateManager appUpdateManager;
    public Dialog shareDialog;
    public ProgressBar fuelProgressBar;
    public NearMeAdapter infoAdapter;
    public NestedScrollView scrollView;
    public FuelPriceAdapter fuelPriceAdapter;
    public FirebaseAnalytics analytics;
    public String cityName;
    /**
     * The English locale is fixed so that the month abbreviation in the ad_date config value
     * parses the same on any device locale. The same format is also used to strip the time of day
     * from today's date.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    public LottieAnimationView rateLottie;
    /**
     * pendingTarget selects the screen opened after the main interstitial closes, and
     * pendingCalculatorTarget does the same for the calculator interstitial. The buttons set them; if
     * neither is set, the main interstitial falls through to the recommended-apps dialog.
     */
    public int pendingTarget=0,pendingCalculatorTarget=0;
    /**
     * Request code checked in onActivityResult for the result of the update flow.
     */
    public int updateRequestCode = 100;
    public GridLayoutManager gridLayoutManager;
    public static final int DEFAULT_INDEX = 0;
    public String mediation, cityId, stateName;
    public Animation bounceAnimation, scaleAnimation;
    /**
     * Codes 1 to 7 are read by the bounce end listener, and 0 means nothing is pending. A second
     * tap before the animation ends overwrites the first code, so the last tap wins.
     */
    public int pendingAction = 0;
    public String adDate;
    // local promotion app arrays
    public int adImages[] = {R.drawable.ad_atm_bank_balance,R.drawable.ad_rto_babu,R.drawable.ad_tikli};
    /**
     * adImages, adNames and adUrls are parallel. adIndex selects the entry the promo tile
     * currently shows, and the scan click opens adUrls at that same index.
     */
    public String adNames[] = {"All\nBanks", "RTO\nBabu", "Tikli Video\nStatus"};
    public String adUrls[] = {"https://play.google.com/store/apps/details?id=com.eyedroid.balancecheck",
            "https://play.google.com/store/apps/details?id=com.rto.vehicle.vahan.information.ownerdetails",
            "https://play.google.com/store/apps/details?id=com.tikli.shortvideo.statusforwhatsapp.statussaver"
            };
    public PrefsManager prefsHelper;
    public String apiKey;
    public ImageView shareHeaderImage,headerImage;
    /**
     * Advanced in scaleAnimation's start listener and wrapped back to 0 after the last entry.
     */
    public int adIndex = 0;
    /**
     * Kept in a field so onDestroy can remove the self-reposting promo runnable.
     */
    public Handler promoHandler;
    public int startMode = 1;
    public ImageView moreAppImage,rateAppImage,shareAppImage;
    /**
     * super is not called, so pressing back never closes this screen from here. Both random
     * branches show the share dialog, which carries the exit native ad and a button to the
     * recommended-apps screen.
     */
    @Override
    public void onBackPressed() {
        Random random = new Random();
        int ContentType = random.nextInt(2);
        if (ContentType == 0) {
            shareDialog.show();
        } else {
            shareDialog.show();
        }
    }


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is set on every version and cleared again on M and later, where the
        // status and navigation bars are painted black instead. Only older devices therefore stay
        // fullscreen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first_activity);

        // Both animation objects are shared. bounceAnimation is started on whichever button is
        // tapped, and its single end listener acts on pendingAction. scaleAnimation drives the
        // promo rotation.
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_center_out);

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }

        analytics = FirebaseAnalytics.getInstance(this);


        gcmPrefs =getSharedPreferences("GCM", Context.MODE_PRIVATE );
        // PrefsManager keeps its own preferences, which are read further down for the saved city
        // id, city name and state name.
        prefsHelper = new PrefsManager(this);


        fuelProgressBar = findViewById(R.id.progress_circular_fuel_price);
        startButton = findViewById(R.id.img_start);
        serviceButton = findViewById(R.id.img_service);
        newsButton = findViewById(R.id.img_news);
        howToButton = findViewById(R.id.img_how_to);
        moreButton = findViewById(R.id.img_more);
        rateButton = findViewById(R.id.img_rate);
        whatsappButton = findViewById(R.id.img_whatsapp);
        privacyPolicyText = findViewById(R.id.text_privacy_policy);
        nearMeRecycler = findViewById(R.id.recycler_nearme);
        scanImage = findViewById(R.id.img_scan);
        scanText = findViewById(R.id.txt_scan);
        calculatorRecycler = findViewById(R.id.recycler_Calculator);
        stateNameText = findViewById(R.id.state_name_txt);
        comingSoonText = findViewById(R.id.text_coming_soon);
        stateNameLayout = findViewById(R.id.ln_state_name_txt);
        fuelInfoRecycler = findViewById(R.id.recycler_fuel_info);
        moreAppImage = findViewById(R.id.img_moreapp);
        rateAppImage = findViewById(R.id.img_rateapp);
        shareAppImage = findViewById(R.id.img_shareapp);
        LinearLayout linearLayout =findViewById(R.id.hscrollContainer1);
        LinearLayout scrollContainer =findViewById(R.id.hscrollContainer);
        scrollView = findViewById(R.id.scrollView);
        // Both calls put the scroll position back at the top when the screen is built.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.scrollTo(0, 0);
        scrollContainer2 = findViewById(R.id.hscrollContainer2);
        headerImage = findViewById(R.id.img_header);
        disclaimerText= findViewById(R.id.text_disclaimer);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        // Nested scrolling is turned off so that drags over the grid move the outer
        // NestedScrollView and the page scrolls as one.
        nearMeRecycler.setHasFixedSize(true);
        nearMeRecycler.setNestedScrollingEnabled(false);
        // Three columns, so the nine near-me entries fill three rows.
        gridLayoutManager = new GridLayoutManager(this, 3);
        nearMeRecycler.setLayoutManager(gridLayoutManager);
        infoAdapter = new NearMeAdapter(FirstActivity.this, infoIcons, infoTitles,nearMeQueries);
        nearMeRecycler.setAdapter(infoAdapter);

        calculatorRecycler.setHasFixedSize(true);
        calculatorRecycler.setNestedScrollingEnabled(false);
        // The field is overwritten here and ends up holding the calculator grid's manager. Each
        // RecyclerView needs its own manager instance.
        gridLayoutManager = new GridLayoutManager(this, 3);
        calculatorRecycler.setLayoutManager(gridLayoutManager);
        calculatorAdapter = new CalculatorAdapter(FirstActivity.this, calculatorIcons, calculatorTitles);
        calculatorRecycler.setAdapter(calculatorAdapter);

        staticRecycler = findViewById(R.id.recycler_view_static);
        newUpdateRecycler =findViewById(R.id.recycler_view_new_update_app);
        // Each of the three horizontal lists gets its own manager. fuelInfoRecycler receives its
        // adapter only later, in FetchFuelPricesTask.onPostExecute.
        staticRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newUpdateRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fuelInfoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rateLottie = findViewById(R.id.img_rateButton);


        // Taps on calculator cells pass through RecyclerItemTouchListener to
        // FirstActivityItemClickListener, which receives this activity.
        calculatorRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), calculatorRecycler, new FirstActivityItemClickListener(this)));
        // The share dialog is built once here and reused by every back press. It sits at the
        // bottom at full width, with a transparent window background and the blur-behind flag
        // cleared.
        shareDialog = new Dialog(FirstActivity.this);
        shareDialog.setContentView(R.layout.share_dailog);
        Window dialogWindow = shareDialog.getWindow();
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        dialogWindow.setAttributes(wlp);
        shareDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Both views are looked up inside the dialog's layout, which reuses the ids
        // hscrollContainer2 and img_header that the activity layout also uses.
        shareContainer = shareDialog.findViewById(R.id.hscrollContainer2);
        shareHeaderImage =shareDialog.findViewById(R.id.img_header);
        TextView iv_cancel = shareDialog.findViewById(R.id.txtYesExit);
        AdsLoader.load(FirstActivity.this);


        // A Mediation value of "0" selects the InterstitialAdHelper path with native placement
        // "11". Any other value selects MediationInterstitialHelper with "21". This block fills
        // the exit dialog's native ad and the main interstitial; the same choice is made again
        // further down for the home native ad and both interstitials.
        if ((this.mediation = ConfigHelper.getString("Mediation", "0")).equals("0")) {
            NativeAdHelper nativeAdHelper = new NativeAdHelper();
            nativeAdHelper.load(this,shareContainer,"11");
            nativeAdHelper.listener = new ExitNativeAdListener(this);
            loadInterstitialAd();
        } else {
            NativeAdHelper nativeAdHelper = new NativeAdHelper();
            nativeAdHelper.load(this,shareContainer,"21");
            nativeAdHelper.listener = new ExitNativeAdListener(this);
            loadFallbackInterstitialAd();
        }


        // Opens RecommandedAppsActivity. Nothing here dismisses the share dialog.
        iv_cancel.setOnClickListener(view -> {
            startActivity(new Intent(FirstActivity.this, RecommandedAppsActivity.class));
        });

        // Records pendingTarget 2 for when an interstitial closes and pendingAction 1 for the
        // bounce end listener. Nothing opens until that animation ends.
        startButton.setOnClickListener(
                view -> {
                    pendingTarget = 2;
                    pendingAction = 1;
                    startButton.startAnimation(bounceAnimation);
                });

        // The service button uses its own listener class rather than the pendingAction pattern.
        serviceButton.setOnClickListener(new EpfGuideClickListener(this));

        newsButton.setOnClickListener(view -> {
            pendingTarget = 3;
            pendingAction = 3;
            newsButton.startAnimation(bounceAnimation);
        });

        // howToButton and whatsappButton set the same codes, so both lead to
        // WhatsApp_Contact_Activity, either directly or after the interstitial closes.
        howToButton.setOnClickListener(view -> {
            pendingTarget = 7;
            pendingAction = 7;
            howToButton.startAnimation(bounceAnimation);
        });

        privacyPolicyText.setOnClickListener(view ->
                startActivity(new Intent(FirstActivity.this, PrivacyPolicy.class)));

        disclaimerText.setOnClickListener(view ->
                startActivity(new Intent(FirstActivity.this, DisclaimerActivity.class)));

        // The small more, rate and share images act at once. The larger more and rate buttons
        // reach the same actions through pendingAction 5 and 6 after the bounce.
        moreAppImage.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "More_App");
            analytics.logEvent("Fs_More_App", params);
            startActivity(new Intent(getApplicationContext(), RecommandedAppsActivity.class));
        });

        // Both random branches do the same thing. pendingTarget is left as it is because action 5
        // opens its screen without an interstitial.
        moreButton.setOnClickListener(view -> {
            Random random = new Random();
            int ContentType = random.nextInt(2);
            if (ContentType == 0) {
                pendingAction = 5;
                moreButton.startAnimation(bounceAnimation);
            } else {
                pendingAction = 5;
                moreButton.startAnimation(bounceAnimation);

            }
        });

        rateAppImage.setOnClickListener(view -> {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Rate_App");
            analytics.logEvent("Fs_Rate_App", params);
            // Builds the store page link from this app's package name, so it follows the package
            // without a hard-coded id.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        });

        rateButton.setOnClickListener(view -> {
            Random random = new Random();
            int ContentType = random.nextInt(2);
            if (ContentType == 0) {
                pendingAction = 6;
                rateButton.startAnimation(bounceAnimation);
            } else {
                pendingAction = 6;
                rateButton.startAnimation(bounceAnimation);

            }
        });


        whatsappButton.setOnClickListener(view -> {
            pendingTarget = 7;
            pendingAction = 7;
            whatsappButton.startAnimation(bounceAnimation);
        });

        // Sends a plain-text ACTION_SEND with the store link for this package. The system picks
        // the receiving app or asks the user.
        shareAppImage.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });

        // Opens the fuel price screen. The city shown on this screen is read from PrefsManager
        // only in onCreate and is not reread in onResume.
        stateNameLayout.setOnClickListener(v ->
                startActivity(new Intent(FirstActivity.this,FuelPriceActivity.class))
                );

        // Started once here. The Lottie view's own settings decide whether the animation loops.
        rateLottie.playAnimation();

        // The bounce plays on the tile's parent view. Action 4 then opens the promo at adIndex as
        // it stands when the animation ends, which can differ from the one tapped if the rotation
        // fired in between.
        scanImage.setOnClickListener(view -> {
            pendingAction = 4;
            ((View) scanImage.getParent()).startAnimation(bounceAnimation);
        });

        // An empty api_key means no token has been stored yet, so a fetch is started. Once the key
        // is set, later launches skip the request.
        this.apiKey = gcmPrefs.getString("api_key", "");
        if (this.apiKey.equals("")) {
            fetchFirebaseToken();
        }

        // When ad_date and ad_data are both set, AdsLoader.load runs here only if ad_date is
        // strictly before today. Today is formatted and reparsed to drop its time of day, so the
        // comparison is by day: an ad_date equal to today gives compareTo 0 and sets check to
        // false. A parse failure leaves a date null, the comparison throws, and the catch also
        // sets check to false.
        this.adDate = ConfigHelper.getString("ad_date", "");
        String ad_data = ConfigHelper.getString("ad_data", "");
        if (!this.adDate.equals("") && !ad_data.equals("")) {
            Date today = null;
            Date adStartDate = null;
            try {
                adStartDate = this.dateFormat.parse(this.adDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Calendar calendar = Calendar.getInstance();
                System.out.println("Current time => " + calendar.getTime());
                today = this.dateFormat.parse(this.dateFormat.format(calendar.getTime()));
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            boolean check = true;
            try {
                if (adStartDate.compareTo(today) < 0) {
                    System.out.println("strCurrentDate is Greater than strDate");
                } else {
                    check = false;
                }
            } catch (Exception e22) {
                e22.printStackTrace();
                check = false;
            }
            if (check) {
                AdsLoader.load(FirstActivity.this);
            }
        } else {
            AdsLoader.load(FirstActivity.this);
        }



        AdsLoader.load(FirstActivity.this);

        // Second pass of the mediation choice. It loads the home native ad into scrollContainer2
        // and calls the main loader again, which replaces the helper stored in interstitialAd. It
        // then loads the calculator interstitial of the matching type.
        if ((this.mediation = ConfigHelper.getString("Mediation", "0")).equals("0")) {
            NativeAdHelper nativeAdHelper = new NativeAdHelper();
            nativeAdHelper.load(this,scrollContainer2,"11");
            nativeAdHelper.listener = new HomeNativeAdListener(this);
            loadInterstitialAd();
            loadInterstitialAdForCalculator();
        } else {
            NativeAdHelper nativeAdHelper = new NativeAdHelper();
            nativeAdHelper.load(this,scrollContainer2,"21");
            nativeAdHelper.listener = new HomeNativeAdListener(this);
            loadFallbackInterstitialAd();
            loadFallbackInterstitialAdForCalculator();
        }

        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        // The listener is removed once the install state reaches INSTALLED, or at onDestroy.
        this.appUpdateManager.registerListener(this.installStateListener);
        // UpdateAvailabilityListener receives the update info on the main thread. onResume repeats
        // the same request with AppUpdateSuccessListener.
        Task<AppUpdateInfo> appUpdateInfoTask = this.appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateAvailabilityListener(this));


        // These defaults apply when nothing has been saved. A city id of "0" later hides the fuel
        // list and shows the coming-soon text instead.
        cityId = prefsHelper.prefs.getString("cityid", "3");
        cityName = prefsHelper.prefs.getString("cityname", "Mumbai");
        stateName = prefsHelper.prefs.getString("statename", "Maharashtra");

        // The scrape runs off the main thread, and views are touched only in onPostExecute.
        new FetchFuelPricesTask().execute();


        // local promotion app logic
        scanImage.setImageResource(adImages[adIndex]);
        // The first promo entry is shown at once. Rotation starts only after the first 4-second
        // delay.
        scanText.setText(adNames[adIndex]);
        // The runnable reposts itself every 4 seconds until onDestroy removes it. Each run
        // restarts the scale animation, and the start of that animation moves to the next promo.
        final Handler handler = promoHandler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scanImage.startAnimation(scaleAnimation);
                handler.postDelayed(this, 4000);
            }
        };
        handler.postDelayed(runnable, 4000);
        // Rotation happens at the start of each scale animation. With three entries adIndex goes
        // 0, 1, 2, then back to 0, because 2 equals length - 1. The image and the label change
        // together, so the tile and the scan click stay in step.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (adIndex >= adImages.length - 1) {
                    adIndex = 0;
                } else {
                    adIndex++;
                }
                scanImage.setImageResource(adImages[adIndex]);
                scanText.setText(adNames[adIndex]);
            }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        // This is the single end listener for every bounce. It acts on pendingAction, then clears
        // the animation on all seven buttons and resets pendingAction to 0, so a bounce that ends
        // with nothing pending does nothing.
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Actions 1, 2, 3 and 7 share the same counter logic. COUNT2 is read and
                // incremented, written to COUNT, and COUNT is then copied back into COUNT2, so
                // COUNT2 grows by one per click. For example, a stored 49 becomes 50. If
                // check_rate_done is still true (its default), the rate dialog shows, COUNT2 goes
                // back to 0, and that click opens neither an ad nor a screen.
                if (pendingAction==1) {

                    launchCount = gcmPrefs.getInt("COUNT2", 0);
                    ++launchCount;
                    SharedPreferences.Editor editor = getSharedPreferences("GCM", MODE_PRIVATE).edit();
                    editor.putInt("COUNT", launchCount);
                    editor.commit();

                    SharedPreferences msharedPreferences = getSharedPreferences("GCM", MODE_PRIVATE);
                    savedCount = msharedPreferences.getInt("COUNT", 0);

                    editor.putInt("COUNT2", savedCount);
                    editor.commit();
                    count = msharedPreferences.getInt("COUNT2", 0);
                    // Once check_rate_done is false, COUNT2 is never reset and keeps rising past
                    // 50, so this branch is no longer taken.
                    if (count == 50 && msharedPreferences.getBoolean("check_rate_done",true)) {
                        editor.putInt("COUNT2", 0);
                        editor.commit();
                        showRateDialog();
                    } else {
                        // With mediation "0", a loaded InterstitialAdHelper is shown and
                        // navigation waits for its onAdClosed. If the helper is not loaded, the
                        // target screen opens at once.
                        if (FirstActivity.this.mediation.equals("0")) {
                            Object obj = FirstActivity.this.interstitialAd;
                            if (obj instanceof InterstitialAdHelper) {
                                InterstitialAdHelper adHelper = (InterstitialAdHelper) obj;
                                if (adHelper.isLoaded()) {
                                    InterstitialAd interstitialAd = adHelper.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(FirstActivity.this);
                                    }
                                } else {
                                    // Direct fallback to the same screen that pendingTarget 2
                                    // opens after the ad closes.
                                    HtmlBuilder.openActivity(FirstActivity.this, EPFServicesListActivity.class);
                                }
                            }
                        } else {
                            // Mediation path: the same rule applies, but
                            // MediationInterstitialHelper's own show() is called.
                            Object obj2 = FirstActivity.this.interstitialAd;
                            if (obj2 instanceof MediationInterstitialHelper) {
                                MediationInterstitialHelper adHelper = (MediationInterstitialHelper) obj2;
                                if (adHelper.isLoaded()) {
                                    adHelper.show();
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, EPFServicesListActivity.class);
                                }
                            }
                        }
                    }

                } else if (pendingAction==2) {

                    // Action 2 repeats the counter and ad logic above. Its fallback screen is
                    // EPFGuideListActivity, which matches pendingTarget 1 in the close handlers.
                    launchCount = gcmPrefs.getInt("COUNT2", 0);
                    ++launchCount;
                    SharedPreferences.Editor editor = getSharedPreferences("GCM", MODE_PRIVATE).edit();
                    editor.putInt("COUNT", launchCount);
                    editor.commit();

                    SharedPreferences msharedPreferences = getSharedPreferences("GCM", MODE_PRIVATE);
                    savedCount = msharedPreferences.getInt("COUNT", 0);

                    editor.putInt("COUNT2", savedCount);
                    editor.commit();
                    count = msharedPreferences.getInt("COUNT2", 0);
                    if (count == 50 && msharedPreferences.getBoolean("check_rate_done",true)) {
                        editor.putInt("COUNT2", 0);
                        editor.commit();
                        showRateDialog();
                    } else {
                        if (FirstActivity.this.mediation.equals("0")) {
                            Object obj = FirstActivity.this.interstitialAd;
                            if (obj instanceof InterstitialAdHelper) {
                                InterstitialAdHelper adHelper = (InterstitialAdHelper) obj;
                                if (adHelper.isLoaded()) {
                                    InterstitialAd interstitialAd = adHelper.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(FirstActivity.this);
                                    }
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, EPFGuideListActivity.class);
                                }
                            }
                        } else {
                            Object obj2 = FirstActivity.this.interstitialAd;
                            if (obj2 instanceof MediationInterstitialHelper) {
                                MediationInterstitialHelper adHelper = (MediationInterstitialHelper) obj2;
                                if (adHelper.isLoaded()) {
                                    adHelper.show();
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, EPFGuideListActivity.class);
                                }
                            }
                        }
                    }
                }
                else if (pendingAction==3) {

                    // Action 3, from the news button, uses the same counter and ad logic and falls
                    // back to NewsMainActivity.
                    launchCount = gcmPrefs.getInt("COUNT2", 0);
                    ++launchCount;
                    SharedPreferences.Editor editor = getSharedPreferences("GCM", MODE_PRIVATE).edit();
                    editor.putInt("COUNT", launchCount);
                    editor.commit();

                    SharedPreferences msharedPreferences = getSharedPreferences("GCM", MODE_PRIVATE);
                    savedCount = msharedPreferences.getInt("COUNT", 0);

                    editor.putInt("COUNT2", savedCount);
                    editor.commit();
                    count = msharedPreferences.getInt("COUNT2", 0);
                    if (count == 50 && msharedPreferences.getBoolean("check_rate_done",true)) {
                        editor.putInt("COUNT2", 0);
                        editor.commit();
                        showRateDialog();
                    } else {
                        if (FirstActivity.this.mediation.equals("0")) {
                            Object obj = FirstActivity.this.interstitialAd;
                            if (obj instanceof InterstitialAdHelper) {
                                InterstitialAdHelper adHelper = (InterstitialAdHelper) obj;
                                if (adHelper.isLoaded()) {
                                    InterstitialAd interstitialAd = adHelper.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(FirstActivity.this);
                                    }
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, NewsMainActivity.class);
                                }
                            }
                        } else {
                            Object obj2 = FirstActivity.this.interstitialAd;
                            if (obj2 instanceof MediationInterstitialHelper) {
                                MediationInterstitialHelper adHelper = (MediationInterstitialHelper) obj2;
                                if (adHelper.isLoaded()) {
                                    adHelper.show();
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, NewsMainActivity.class);
                                }
                            }
                        }
                    }
                } else if (pendingAction==4) {
                    // Action 4 logs the promo name (newline included) and opens that promo's link.
                    // No counter or ad is involved.
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, adNames[adIndex]);
                    analytics.logEvent("Fs_Ad", params);
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adUrls[adIndex])));
                } else if (pendingAction==5) {
                    // Actions 5 and 6 log an analytics event and open the recommended-apps screen
                    // or this app's store page. Neither touches the counter or the interstitial.
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "More_App");
                    analytics.logEvent("Fs_More_App", params);
                    startActivity(new Intent(getApplicationContext(), RecommandedAppsActivity.class));
                } else if (pendingAction==6) {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Rate_App");
                    analytics.logEvent("Fs_Rate_App", params);
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                else if(pendingAction==7){
                    // Action 7, from howToButton and whatsappButton, uses the same counter and ad
                    // logic and falls back to WhatsApp_Contact_Activity.
                    launchCount = gcmPrefs.getInt("COUNT2", 0);
                    ++launchCount;
                    SharedPreferences.Editor editor = getSharedPreferences("GCM", MODE_PRIVATE).edit();
                    editor.putInt("COUNT", launchCount);
                    editor.commit();

                    SharedPreferences msharedPreferences = getSharedPreferences("GCM", MODE_PRIVATE);
                    savedCount = msharedPreferences.getInt("COUNT", 0);

                    editor.putInt("COUNT2", savedCount);
                    editor.commit();
                    count = msharedPreferences.getInt("COUNT2", 0);
                    if (count == 50 && msharedPreferences.getBoolean("check_rate_done",true)) {
                        editor.putInt("COUNT2", 0);
                        editor.commit();
                        showRateDialog();
                    } else {
                        if (FirstActivity.this.mediation.equals("0")) {
                            Object obj = FirstActivity.this.interstitialAd;
                            if (obj instanceof InterstitialAdHelper) {
                                InterstitialAdHelper adHelper = (InterstitialAdHelper) obj;
                                if (adHelper.isLoaded()) {
                                    InterstitialAd interstitialAd = adHelper.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(FirstActivity.this);
                                    }
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, WhatsApp_Contact_Activity.class);
                                }
                            }
                        } else {
                            Object obj2 = FirstActivity.this.interstitialAd;
                            if (obj2 instanceof MediationInterstitialHelper) {
                                MediationInterstitialHelper adHelper = (MediationInterstitialHelper) obj2;
                                if (adHelper.isLoaded()) {
                                    adHelper.show();
                                } else {
                                    HtmlBuilder.openActivity(FirstActivity.this, WhatsApp_Contact_Activity.class);
                                }
                            }
                        }
                    }
                }
                // The animation is cleared on every button, not just the tapped one, because all
                // of them share the same Animation object.
                startButton.clearAnimation();
                serviceButton.clearAnimation();
                newsButton.clearAnimation();
                howToButton.clearAnimation();
                moreButton.clearAnimation();
                rateButton.clearAnimation();
                whatsappButton.clearAnimation();
                // Reset so that a later bounce ending without a new tap does nothing.
                pendingAction = 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

    }

    /**
     * Creates a new InterstitialAdHelper and stores it before loading, so button handlers see the
     * new, not-yet-loaded helper right away. A failed load is only logged and not retried, so
     * isLoaded stays false and button taps open their screens directly.
     */
    public void loadInterstitialAd() {
        InterstitialAdHelper adHelper = new InterstitialAdHelper();
        this.interstitialAd = adHelper;
        adHelper.listener = new InterstitialAdHelper.Listener() {
            @Override
            public void onAdFailed() {
                Log.e("TAG", "Interstitial ad Failed.");
            }

            @Override
            public void onAdClosed() {
                Log.e("TAG", "Interstitial ad Close.");
                // The new ad is requested first, so the field holds a fresh helper before
                // navigation. pendingTarget then picks the screen: 1, 2, 3 and 7 each map to a
                // screen, while 5 or any other value, including 0, opens RecomendedAppsDialog.
                FirstActivity.this.loadInterstitialAd();
                if (FirstActivity.this.pendingTarget == 1) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, EPFGuideListActivity.class));
                } else if (FirstActivity.this.pendingTarget == 2) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, EPFServicesListActivity.class));
                } else if (FirstActivity.this.pendingTarget == 3) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, NewsMainActivity.class));
                }else if (FirstActivity.this.pendingTarget == 7) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, WhatsApp_Contact_Activity.class));
                }else if (FirstActivity.this.pendingTarget == 5) {
                    Intent intent = new Intent(FirstActivity.this, RecomendedAppsDialog.class);
                    FirstActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(FirstActivity.this, RecomendedAppsDialog.class);
                    FirstActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onAdLoaded() {
                Log.e("TAG", "Interstitial ad Loaded.");
            }

            @Override
            public void onAdOpened() {
                Log.e("TAG", "Interstitial ad Open.");
            }
        };
        adHelper.load(this);
    }

    /**
     * This is the interstitial used in front of calculator screens. It is stored in
     * calculatorInterstitialAd whatever the mediation setting. A failure triggers an immediate
     * reload, which retries without limit or delay if loads keep failing.
     */
    public void loadInterstitialAdForCalculator() {
        InterstitialAdHelper adHelper = new InterstitialAdHelper();
        this.calculatorInterstitialAd = adHelper;
        adHelper.listener = new InterstitialAdHelper.Listener() {
            @Override
            public void onAdFailed() {
                FirstActivity.this.loadInterstitialAdForCalculator();
            }

            @Override
            public void onAdClosed() {
                FirstActivity.this.loadInterstitialAdForCalculator();
                // Values 1 to 9 follow the calculator grid order. A value of 0 or anything else
                // opens nothing after the ad closes.
                if (FirstActivity.this.pendingCalculatorTarget == 1) {
                    Intent intent = new Intent(FirstActivity.this, LoanMainActivity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 2) {
                    Intent intent = new Intent(FirstActivity.this, FD_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 3) {
                    Intent intent = new Intent(FirstActivity.this, RD_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 4) {
                    Intent intent = new Intent(FirstActivity.this, GST_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 5) {
                    Intent intent = new Intent(FirstActivity.this, SIPMainActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 6) {
                    Intent intent = new Intent(FirstActivity.this, Loan_PPF_CalculatorActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 7) {
                    Intent intent = new Intent(FirstActivity.this, CompoundCalulatorActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 8) {
                    Intent intent = new Intent(FirstActivity.this, GoalPlannerActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 9) {
                    Intent intent = new Intent(FirstActivity.this, RetirementPlannerActivity.class);
                    FirstActivity.this.startActivity(intent);
                }

            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        };
        adHelper.load(this);
    }

    /**
     * Same flow as loadInterstitialAd, but with MediationInterstitialHelper, which takes the same
     * Listener interface. It is used when Mediation is not "0".
     */
    public void loadFallbackInterstitialAd() {
        MediationInterstitialHelper adHelper = new MediationInterstitialHelper();
        this.interstitialAd = adHelper;
        adHelper.listener = new InterstitialAdHelper.Listener() {
            @Override
            public void onAdFailed() {
                Log.e("TAG", "Interstitial ad Failed.");
            }

            @Override
            public void onAdClosed() {
                Log.e("TAG", "Interstitial ad Close.");
                // The new ad is requested before navigating, and the pendingTarget mapping matches
                // the close handler in loadInterstitialAd.
                FirstActivity.this.loadFallbackInterstitialAd();
                if (FirstActivity.this.pendingTarget == 1) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, EPFGuideListActivity.class));
                } else if (FirstActivity.this.pendingTarget == 2) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, EPFServicesListActivity.class));
                } else if (FirstActivity.this.pendingTarget == 3) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, NewsMainActivity.class));
                }
                else if (FirstActivity.this.pendingTarget == 7) {
                    FirstActivity.this.startActivity(new Intent(FirstActivity.this, WhatsApp_Contact_Activity.class));
                }
                else if (FirstActivity.this.pendingTarget == 5) {
                    Intent intent = new Intent(FirstActivity.this, RecomendedAppsDialog.class);
                    FirstActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(FirstActivity.this, RecomendedAppsDialog.class);
                    FirstActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onAdLoaded() {
                Log.e("TAG", "Interstitial ad Loaded.");
            }

            @Override
            public void onAdOpened() {
                Log.e("TAG", "Interstitial ad Open.");
            }
        };
        adHelper.load(this);
    }

    /**
     * Mediation counterpart of loadInterstitialAdForCalculator. A failure reloads at once, and a
     * close reloads and then opens the calculator chosen by pendingCalculatorTarget.
     */
    public void loadFallbackInterstitialAdForCalculator() {
        MediationInterstitialHelper adHelper = new MediationInterstitialHelper();
        this.calculatorInterstitialAd = adHelper;
        adHelper.listener = new InterstitialAdHelper.Listener() {
            @Override
            public void onAdFailed() {
                FirstActivity.this.loadFallbackInterstitialAdForCalculator();
            }

            @Override
            public void onAdClosed() {
                FirstActivity.this.loadFallbackInterstitialAdForCalculator();
                if (FirstActivity.this.pendingCalculatorTarget == 1) {
                    Intent intent = new Intent(FirstActivity.this, LoanMainActivity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 2) {
                    Intent intent = new Intent(FirstActivity.this, FD_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 3) {
                    Intent intent = new Intent(FirstActivity.this, RD_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 4) {
                    Intent intent = new Intent(FirstActivity.this, GST_Activity.class);
                    FirstActivity.this.startActivity(intent);
                }else if (FirstActivity.this.pendingCalculatorTarget == 5) {
                    Intent intent = new Intent(FirstActivity.this, SIPMainActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 6) {
                    Intent intent = new Intent(FirstActivity.this, Loan_PPF_CalculatorActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 7) {
                    Intent intent = new Intent(FirstActivity.this, CompoundCalulatorActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 8) {
                    Intent intent = new Intent(FirstActivity.this, GoalPlannerActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
                else if (FirstActivity.this.pendingCalculatorTarget == 9) {
                    Intent intent = new Intent(FirstActivity.this, RetirementPlannerActivity.class);
                    FirstActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        };
        adHelper.load(this);
    }

    /**
     * This field is initialized when the activity is constructed, before onCreate runs, so it is
     * ready to be registered there. DOWNLOADED shows the install snackbar, INSTALLED unregisters
     * the listener, and any other state is only logged.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {

            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            } else {
                Log.e("error", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };
    /**
     * LENGTH_INDEFINITE keeps the prompt on screen until the user taps Install, which
     * InstallUpdateClickListener handles, or until it is dismissed.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new InstallUpdateClickListener(this));
        int color = getResources().getColor(R.color.install_color);
        snackbar.setActionTextColor(color);
        snackbar.show();
    }
    /**
     * Any rating change, whatever its value, sets check_rate_done to false, opens this app's store
     * page and closes the dialog. From then on the counter check no longer shows the dialog.
     * Tapping the no text only dismisses it and keeps the flag, so the dialog can come back after
     * 50 more counted clicks.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        TextView tv_no = dialog.findViewById(R.id.txtNoExit);
        ((RatingBar) dialog.findViewById(R.id.rate)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                SharedPreferences.Editor editor = getSharedPreferences("GCM", MODE_PRIVATE).edit();
                editor.putBoolean("check_rate_done", false);
                editor.commit();
              startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                dialog.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks connectivity first. Without a connection a toast is shown and no token is requested;
     * api_key then stays empty, so the next onCreate tries again.
     */
    @SuppressLint("StaticFieldLeak")
    public void fetchFirebaseToken() {
        if (FCMActivity.isNetworkAvailable(getApplicationContext())) {
            // The task keeps a reference to this activity so that its listener can pass the result
            // back.
            new FetchFcmTokenTask(this).execute();
        } else {
            Toast.makeText(getBaseContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Update info is queried on every resume, including the first one after onCreate.
     * appUpdateManager already exists by then because onCreate runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateSuccessListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the promo runnable, which would otherwise keep reposting itself and keep touching the
     * views, and unregisters the install listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        promoHandler.removeCallbacksAndMessages(null);
        appUpdateManager.unregisterListener(installStateListener);
    }

    /**
     * Only the update request code is handled. A non-OK result is logged, and nothing is retried.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                Log.e("code", "onActivityResult: app download failed");
            }
        }
    }


    /**
     * Scrapes fuel names and prices for cityId from a page whose base URL comes from the
     * fuel_site_url config value. The results and any exception are kept in fields written in
     * doInBackground and read in onPostExecute, which AsyncTask runs on the main thread afterward.
     */
    @SuppressLint("StaticFieldLeak")
    public class FetchFuelPricesTask extends AsyncTask<Void, Void, Void> {
        public ArrayList<FuelInfo> fuelPrices = new ArrayList<>();
        public Exception error;

        @Override
        public Void doInBackground(Void ...voids) {
            try {
                // The URL is the base, then "/" and cityId, then a fixed page name. cityId is read
                // in onCreate before this task is started.
                String url1 = ConfigHelper.getString("fuel_site_url", "https://www.mypetrolprice.com") + "/" + cityId + "/Fuel-prices-in-Amreli";
                Document document = Jsoup.connect(url1).get();
                // First pass: one FuelInfo per name div, with the price preset to "0" so that a
                // name without a matching price still shows a value.
                Elements fuel_name = document.select("div[class=UCFuelName]");
                for (Element name : fuel_name) {
                    FuelInfo fuelInfoModel = new FuelInfo();
                    fuelInfoModel.fuelType = name.getElementsByTag("div").text();
                    fuelInfoModel.fuelPrice = "0";
                    fuelPrices.add(fuelInfoModel);
                }
                // Second pass: price divs are paired with names by position. For example, names
                // [A, B] with prices [p1] leave B at "0". More prices than names make get(j)
                // throw; the catch records the exception, and the list keeps the entries filled so
                // far.
                Elements fuel_price = document.select("div[class=fnt27]");
                int j = 0;
                for (Element price : fuel_price) {
                    FuelInfo fuelInfoModel = fuelPrices.get(j);
                    fuelInfoModel.fuelType = fuelInfoModel.fuelType;
                    fuelInfoModel.fuelPrice = price.getElementsByTag("div").text();
                    fuelPrices.set(j, fuelInfoModel);
                    j++;
                }

            } catch (Exception e){
                // Any failure, whether from the network or from parsing, ends up here. error tells
                // onPostExecute to warn the user.
                e.printStackTrace();
                error = e;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread. The progress bar is hidden whether or not the scrape
            // worked.
            fuelProgressBar.setVisibility(View.GONE);
            stateNameText.setText(cityName + " , " + stateName);

            // A city id of "0" shows the coming-soon text and hides the list, even though the
            // scrape still ran. Otherwise the adapter gets whatever was parsed, possibly an empty
            // list, and a toast reports any recorded error.
            if (cityId.equals("0")) {
                comingSoonText.setVisibility(View.VISIBLE);
                fuelInfoRecycler.setVisibility(View.GONE);
            } else {
                comingSoonText.setVisibility(View.GONE);
                fuelPriceAdapter = new FuelPriceAdapter(FirstActivity.this, fuelPrices);
                fuelInfoRecycler.setAdapter(fuelPriceAdapter);
                if (error != null) {
                    Toast.makeText(FirstActivity.this, "Fuel prices could not be loaded", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
