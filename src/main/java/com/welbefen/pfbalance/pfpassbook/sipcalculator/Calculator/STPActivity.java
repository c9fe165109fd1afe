/*
 * Runs the STP calculation from five input fields and a frequency choice, and shows the total
 * amount transferred, the two ending balances and the profit. onCreate wires the views, loads the
 * currency symbol and a whole-number format, and starts interstitial and banner ads chosen by the
 * "Mediation" config value. Calculate checks each field in order and stops at the first empty or
 * out-of-range one with a message. It then builds a TransferSchedule whose fields supply every
 * displayed figure and the details text. The formatted strings are the state carried across
 * recreation and cleared by reset, and ShowDetails sends the schedule on.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;
import unnamed.InterstitialAdHelper;
import unnamed.MediationInterstitialHelper;
import unnamed.MessageDialog;
import unnamed.AdCloseListener;
import unnamed.TransferSchedule;

public class STPActivity extends BaseActivity {
    public Toolbar toolbar;
    public EditText stpAmountField, initialInvestmentField, installmentsField, transferorRateField, transfereeRateField;
    public TextView totalAmountView, balanceInTransferorView, balanceInTransfereeView, totalProfitView;
    /**
     * Formatted results with the currency prefix. These strings, not the numbers, are saved across
     * recreation; investmentDetails joins the schedule's two text parts.
     */
    public String totalAmountTransferred, balanceInTransferor, balanceInTransferee, totalProfit, investmentDetails;
    public LinearLayout buttonLayout;
    public String currencySymbol;
    public String[] currencyArray;
    public NumberFormat numberFormat;
    public Spinner frequencySpinner;
    /**
     * Months per transfer for each spinner position. The order must match stp_frequency_array, so
     * position 1 means 3 months.
     */
    public int[] frequencyMonths = {1, 3, 6, 12};
    public String[] frequencyArray;

    // Ads
    public Object adManager;
    public String mediationType;
    public LinearLayout hscrollContainer;
    public AdManager bannerAdLoader;

    /**
     * Last successful schedule. It is null until Calculate succeeds, and it is not saved in the
     * instance state, so after recreation it stays null until the next run.
     */
    public TransferSchedule stpPlan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_stp);

        // Set up the toolbar for this activity
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("STP Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        stpAmountField = findViewById(R.id.editTextSTPAmount);
        initialInvestmentField = findViewById(R.id.editTextInitialInvestmentAmount);
        installmentsField = findViewById(R.id.editTextNoOfInstallments);
        transferorRateField = findViewById(R.id.editTextRateOfReturnTransferor);
        transfereeRateField = findViewById(R.id.editTextRateOfReturnTransferee);

        totalAmountView = findViewById(R.id.textViewTotalAmountTransferred);
        balanceInTransferorView = findViewById(R.id.textViewBalanceInTransferorValue);
        balanceInTransfereeView = findViewById(R.id.textViewBalanceInTransfereeValue);
        totalProfitView = findViewById(R.id.textViewTotalProfit);

        frequencySpinner = findViewById(R.id.spinnerFrequency);

        buttonLayout = findViewById(R.id.linear_button);

        // Position 0 maps to 1 month in frequencyMonths, so the default is a monthly transfer.
        frequencySpinner.setSelection(0);
        frequencyArray = getResources().getStringArray(R.array.stp_frequency_array);

        // Load preferences
        try {
            // A stored currency index outside the array throws a few lines down and skips the
            // number format setup; the catch below only logs this.
            SharedPreferences settings = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            final boolean fullversion = settings.getBoolean("full_version", false);
            final int cpos = settings.getInt("currency", 0);
            currencyArray = getResources().getStringArray(R.array.currency_array);
            currencySymbol = currencyArray[cpos] + " ";
            final String messageFooter = settings.getString("messageFooter", "");
          
            numberFormat = NumberFormat.getInstance();
            // DecimalFormat rounds half-even by default, so 8621.6 shows as 8,622 in a locale that
            // groups with commas.
            if (numberFormat instanceof DecimalFormat) {
                ((DecimalFormat) numberFormat).setMaximumFractionDigits(0);
            }
        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to load preferences Error:"), "STP-Calculator");
        }

   // On recreation investmentDetails stays null here and is filled by onRestoreInstanceState,
   // which runs after onCreate.
   if(savedInstanceState == null)
   {
   	investmentDetails = "";
   }

        // Ads
        mediationType = ConfigHelper.getString("Mediation", "0");

        // The helper built here is the type onBackPressed later casts and checks, so both rely on
        // the same config value.
        if (mediationType.equals("0")){
            // Interstitial Ads
            adManager = new InterstitialAdHelper();
            ((InterstitialAdHelper)adManager).listener = new AdCloseListener(this);
            ((InterstitialAdHelper)adManager).load(this);
        } else {
            // Interstitial Ads
            adManager = new MediationInterstitialHelper();
            ((MediationInterstitialHelper)adManager).listener = new AdCloseListener(this);
            ((MediationInterstitialHelper)adManager).load(this);
        }

        // Banner Ad
        bannerAdLoader = new AdManager();
        hscrollContainer = findViewById(R.id.hscrollContainer);
        // The banner goes into hscrollContainer and follows the same mediation choice as the
        // interstitial.
        if (mediationType.equals("0")){
            bannerAdLoader.loadBanner(this, hscrollContainer);
        } else {
            bannerAdLoader.loadMediationBanner(this, hscrollContainer);
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // TextViews do not keep their text across recreation by default, so the saved strings are
        // put back here; the EditTexts restore themselves.
        super.onRestoreInstanceState(savedInstanceState);
        totalAmountTransferred = savedInstanceState.getString("TotalAmountTransferred");
        balanceInTransferor = savedInstanceState.getString("BalanceInTransferorValue");
        balanceInTransferee = savedInstanceState.getString("BalanceInTransfereeValue");
        totalProfit = savedInstanceState.getString("TotalProfit");
        investmentDetails = savedInstanceState.getString("InvestmentDetails");

        totalAmountView.setText(totalAmountTransferred);
        balanceInTransferorView.setText(balanceInTransferor);
        balanceInTransfereeView.setText(balanceInTransferee);
        totalProfitView.setText(totalProfit);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Keys must match those read in onRestoreInstanceState.
        savedInstanceState.putString("TotalAmountTransferred", totalAmountTransferred);
        savedInstanceState.putString("BalanceInTransferorValue", balanceInTransferor);
        savedInstanceState.putString("BalanceInTransfereeValue", balanceInTransferee);
        savedInstanceState.putString("TotalProfit", totalProfit);
        savedInstanceState.putString("InvestmentDetails", investmentDetails);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Called when the user taps the Calculate button
     */
    public void Calculate(View view) {
        // force the keyboard to go away
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // Any parse failure on a field falls to this catch, which logs it and shows a message,
        // leaving the previous results on screen.
        try {
            // Fields are checked top to bottom, and the first empty or out-of-range field ends the
            // run with its own message.
            final String stpAmtString = stpAmountField.getText().toString();
            float stp;
            if (stpAmtString.length() > 0) {
                stp = Float.parseFloat(stpAmtString);

                // Zero is allowed and only negatives are rejected; the initial investment below
                // follows the same rule.
                if (stp < 0) {
                    final String msg = getResources().getString(R.string.msg_range_stp_amount);
                    showMessage(msg);

                    return;
                }
            } else {
                final String msg = getResources().getString(R.string.msg_empty_stp_amount);
                showMessage(msg);

                return;
            }

            final String initInvString = initialInvestmentField.getText().toString();
            float initialInvestment;
            if (initInvString.length() > 0) {
                initialInvestment = Float.parseFloat(initInvString);

                if (initialInvestment < 0) {
                    final String msg = getResources().getString(R.string.msg_range_initial_investment);
                    showMessage(msg);

                    return;
                }
            } else {
                final String msg = getResources().getString(R.string.msg_empty_initial_investment);
                showMessage(msg);

                return;
            }

            final String nInstText = installmentsField.getText().toString();
            int n;
            if (nInstText.length() > 0) {
                // Integer.parseInt rejects text such as "12.5" with a NumberFormatException, which
                // the catch turns into the invalid-number message.
                n = Integer.parseInt(nInstText);
                // Number of installments must be 0 to 1200
                if (n < 0 || n > 1200) {
                    final String msg = getResources().getString(R.string.msg_range_no_of_installments);
                    showMessage(msg);

                    return;
                }
            } else {
                final String msg = getResources().getString(R.string.msg_empty_no_of_installments);
                showMessage(msg);

                return;
            }

            // Example: spinner position 2 gives m = 6, and frequencyString gets the label at the
            // same index.
            int m = frequencyMonths[frequencySpinner.getSelectedItemPosition()];
            String frequencyString = frequencyArray[frequencySpinner.getSelectedItemPosition()];

            final String raoTransferrorString = transferorRateField.getText().toString();
            float raoTransferror;
            if (raoTransferrorString.length() > 0) {
                raoTransferror = Float.parseFloat(raoTransferrorString);
                // Rates are percents, and both 0 and 100 are accepted; the transferee rate below
                // follows the same rule.
                if (raoTransferror < 0 || raoTransferror > 100) {
                    final String msg = getResources().getString(R.string.msg_range_rate_of_return_transferor);
                    showMessage(msg);

                    return;
                }
            } else {
                final String msg = getResources().getString(R.string.msg_empty_rate_of_return_transferor);
                showMessage(msg);

                return;
            }

            final String raoTransfereeString = transfereeRateField.getText().toString();
            float raoTransferee;
            if (raoTransfereeString.length() > 0) {
                raoTransferee = Float.parseFloat(raoTransfereeString);
                if (raoTransferee < 0 || raoTransferee > 100) {
                    final String msg = getResources().getString(R.string.msg_range_rate_of_return_transferee);
                    showMessage(msg);

                    return;
                }
            } else {
                final String msg = getResources().getString(R.string.msg_empty_rate_of_return_transferee);
                showMessage(msg);

                return;
            }

            // The inputs are passed in as parsed, with the frequency in months. Every figure shown
            // below is read from fields of this object after construction.
            stpPlan = new TransferSchedule(stp, initialInvestment, n, raoTransferror, raoTransferee, m);

            double totalAmountTransferredValue = stpPlan.totalTransferredOut;
            double balanceInTransferorValue = stpPlan.finalBalanceOut;
            double balanceInTransfereeValue = stpPlan.finalBalanceIn;
            double totalProfitValue = stpPlan.balanceDifference;
            // Count taken from the schedule and used only as an argument in the summary format
            // below.
            int transferLeft = stpPlan.transferredCount;

            totalAmountTransferred = currencySymbol + numberFormat.format(totalAmountTransferredValue);
            balanceInTransferor = currencySymbol + numberFormat.format(balanceInTransferorValue);
            balanceInTransferee = currencySymbol + numberFormat.format(balanceInTransfereeValue);
            totalProfit = currencySymbol + numberFormat.format(totalProfitValue);

            totalAmountView.setText(totalAmountTransferred);
            balanceInTransferorView.setText(balanceInTransferor);
            balanceInTransfereeView.setText(balanceInTransferee);
            totalProfitView.setText(totalProfit);
            // Arguments fill msg_txt_stp's placeholders in this order: raw input strings, the
            // frequency label, then formatted results and the count.
            getResources().getString(R.string.msg_txt_stp, stpAmtString, initInvString, nInstText, frequencyString,
                    raoTransferrorString, raoTransfereeString, totalAmountTransferred,
                    transferLeft, balanceInTransferor, balanceInTransferee, totalProfit);

            // The transferor part comes first, then the transferee part.
            investmentDetails = stpPlan.transferorHtml + stpPlan.transfereeHtml;

            // The result controls appear only after a full successful run; reset hides them.
            buttonLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Calculate() Error:"), "STP-Calculator");
            // Only parse errors get a user message. Other exceptions are just logged, and the
            // previous results stay on screen.
            if (e instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }

    public void showMessage(String msg) {
        // Each call creates a new dialog; earlier ones are not dismissed here.
        MessageDialog messageDialog = new MessageDialog(this, msg);
        messageDialog.dialog.show();
    }

    public void ShowDetails(View view) {
        Intent intent = new Intent(this, STPDetailsActivity.class);
        // The schedule object itself is put in the intent, so TransferSchedule must be a type
        // putExtra accepts, such as Serializable or Parcelable.
        intent.putExtra("STP_INVESTMENT", stpPlan);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A loaded helper with a non-null ad shows it and returns. A loaded helper whose ad
        // reference is null falls through. A helper that is not loaded finishes here.
        if (mediationType.equals("0")){
            if (adManager instanceof InterstitialAdHelper){
                if (((InterstitialAdHelper)adManager).isLoaded()){
                    InterstitialAd interstitialAd = ((InterstitialAdHelper)adManager).interstitialAd;
                    if (interstitialAd != null){
                        // The ad's close listener ends the screen.
                        interstitialAd.show(this);
                        return;
                    }
                } else {
                    // finish makes isFinishing true, so the dispatcher call at the end is skipped.
                    finish();
                }
            }
        } else {
            if (adManager instanceof MediationInterstitialHelper){
                if (((MediationInterstitialHelper)adManager).isLoaded()){
                    ((MediationInterstitialHelper)adManager).show();
                    return;
                } else {
                    finish();
                }
            }
        }

        // Ends the screen when no branch above showed an ad or finished it.
        if (!isFinishing()) {
            // Reached when a loaded helper has no ad object or adManager is not the type the
            // config value expects; the dispatcher then runs its callbacks or the default back
            // handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** This method is called when user taps the Reset button */
    public void reset(View view) {
        // Hides the result controls, then clears every input and output. stpPlan is left as it
        // was.
        buttonLayout.setVisibility(View.GONE);

        stpAmountField.setText("");
        initialInvestmentField.setText("");
        installmentsField.setText("");
        transferorRateField.setText("");
        transfereeRateField.setText("");
        totalAmountView.setText("");
        balanceInTransferorView.setText("");
        balanceInTransfereeView.setText("");
        totalProfitView.setText("");
        // Back to position 0, which is the 1-month entry of frequencyMonths.
        frequencySpinner.setSelection(0);
        investmentDetails = "";
        // The saved results are cleared too, so a recreated screen does not bring them back.
        totalAmountTransferred = balanceInTransferor = balanceInTransferee = totalProfit = "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button acts like the back button.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Sends Up through the same ad-then-leave path as the back button.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
