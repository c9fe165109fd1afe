/*
 * Lets the user enter an amount, a tenure in months and a yearly interest rate for two loans,
 * works out each loan's monthly instalment, total paid and total interest, and sets them side by
 * side. LoanCompareA and LoanCompareB each check their side's three inputs in order and stop with
 * a dialog at the first bad one. Otherwise they write formatted results into the result views and
 * into shared string fields, and LoanCompare runs both and then builds an HTML table from those
 * fields. The currency symbol and number format used by both sides are set up in onCreate. The
 * result strings survive recreation through the instance-state bundle, and going back may first
 * show an interstitial chosen by a mediation setting read at creation.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.AdManager;
import unnamed.GoogleInterstitialHelper;
import unnamed.AppGlobals;
import unnamed.BaseActivity;
import unnamed.LoanCompareAdListener;
import unnamed.ConfigHelper;
import unnamed.FinanceCalculator;
import unnamed.HtmlBuilder;
import unnamed.MediationInterstitialHelper;
import unnamed.MessageDialog;

public class LoanCompareActivity extends BaseActivity {

    /**
     * Input and result views for the two loans, bound once in onCreate; each A member has a B twin
     * that the matching calculation uses the same way.
     */
    public EditText loanAmountInputA;
    public EditText loanAmountInputB;
    public TextView totalInterestViewA;
    public TextView totalInterestViewB;
    public TextView totalPaidViewA;
    public TextView totalPaidViewB;
    public TextView parameterValueViewA;
    public TextView parameterValueViewB;
    public EditText interestRateInputA;
    public EditText interestRateInputB;
    public EditText tenureInputA;
    public EditText tenureInputB;
    /**
     * Each of these is overwritten as soon as its input parses, even when a later check on the
     * same side then fails, so after a failed run they can mix new and old values.
     */
    public double interestRateA;
    public double interestRateB;
    public double loanAmountA;
    public double loanAmountB;
    public long tenureMonthsA;
    public long tenureMonthsB;
    /**
     * Shared by both sides and set in onCreate together with currencySymbol: grouped and rounded
     * to whole units.
     */
    public NumberFormat numberFormat;
    public String[] currencyArray;
    public String currencySymbol;
    public String comparisonTable;
    /**
     * These six formatted strings, each with the currency symbol, are what the instance-state
     * bundle saves and restores.
     */
    public String totalInterestA;
    public String totalInterestB;
    public String totalPaidA;
    public String totalPaidB;
    public String emiTextA;
    public String emiTextB;
    public double emiAmountA;
    public double emiAmountB;
    /**
     * Double.MIN_VALUE is the smallest positive double, so a check of x below it rejects zero and
     * negatives and lets any positive value through.
     */
    public static final double MIN_POSITIVE_VALUE = Double.MIN_VALUE;
    public Toolbar toolbar;
    public AdManager bannerHelper;
    /**
     * "0" selects the Google interstitial and banner path, and any other value selects the
     * mediation helpers; read once in onCreate.
     */
    public String mediationType;
    /**
     * Holds either a GoogleInterstitialHelper or a MediationInterstitialHelper, so onBackPressed
     * checks its type before use.
     */
    public Object adManager;
    public LinearLayout adContainer;

    /**
     * Amounts, rates and instalments start just above zero and tenures at zero; the formatted
     * strings stay null until a calculation or a restored bundle fills them.
     */
    public LoanCompareActivity() {
        interestRateA = MIN_POSITIVE_VALUE;
        interestRateB = MIN_POSITIVE_VALUE;
        loanAmountA = MIN_POSITIVE_VALUE;
        loanAmountB = MIN_POSITIVE_VALUE;
        emiAmountA = MIN_POSITIVE_VALUE;
        emiAmountB = MIN_POSITIVE_VALUE;
        tenureMonthsA = 0L;
        tenureMonthsB = 0L;
    }

    /**
     * Each call opens its own dialog, and since LoanCompare runs both sides, one tap can show two
     * messages, one for each failing side.
     */
    public void showMessage(String msg) {
       new MessageDialog(this, msg).dialog.show();
    }

    /**
     * Runs both side calculations first, so the fields hold what was just entered, then adds a
     * header and six rows: amount, tenure, rate, EMI, total interest and total paid. A side that
     * failed its checks shows a blank EMI cell and its tenure as parsed, or 0 if that check was
     * never reached, while its other cells keep the fields' current values.
     */
    public void LoanCompare(View unused) {
        LoanCompareA(unused);
        LoanCompareB(unused);
        int status = AppGlobals.status;
        StringBuilder stringbuilder = HtmlBuilder.builderOf("<table width=\"100%\"><tr align=\"center\" bgcolor=\"#FFD54F\"><th>Loan</th><th>Loan A</th><th>Loan B</th></tr>");
        // A local formatter with no fraction digits, so 15000.0 prints as 15,000 in an English
        // locale; unlike the result strings, these cells carry no currency symbol.
        NumberFormat decimalformat = NumberFormat.getInstance();
        if (decimalformat instanceof DecimalFormat) {
            decimalformat.setMaximumFractionDigits(0);
        }
        String loanAmountTextA = decimalformat.format(loanAmountA);
        String loanAmountTextB = decimalformat.format(loanAmountB);
        stringbuilder.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFF8E1\">", "<th><div align=\"left\">Loan Amount</div></th><th>", loanAmountTextA, "</th><th>").append(loanAmountTextB).append("</th></tr>").toString());
        stringbuilder.append("<tr align=\"right\" bgcolor=\"#FFECB3\">");
        stringbuilder.append("<th><div align=\"left\">Tenure(Months)</div></th><th>" + tenureMonthsA + "</th><th>" + tenureMonthsB + "</th></tr>");
        // Keeps at most two decimals and drops trailing zeros, so 10.0 gives 10 and 7.25 gives
        // 7.25.
        String interestRateTextA = (new DecimalFormat("###.##")).format(interestRateA);
        String interestRateTextB = (new DecimalFormat("###.##")).format(interestRateB);
        stringbuilder.append("<tr align=\"right\" bgcolor=\"#FFF8E1\">");
        stringbuilder.append("<th><div align=\"left\">Interest Rate</div></th><th>" + interestRateTextA + "%</th><th>" + interestRateTextB + "%</th></tr>");
        stringbuilder.append("<tr align=\"right\" bgcolor=\"#FFECB3\">");
        stringbuilder.append("<th><div align=\"left\">EMI</div></th><th>" + emiTextA + "</th><th>" + emiTextB + "</th></tr>");
        stringbuilder.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFF8E1\">", "<th><div align=\"left\">Total Interest</div></th><th>", totalInterestA, "</th><th>").append(totalInterestB).append("</th></tr>").toString());
        // The total-paid row reuses the header colour, framing the table.
        stringbuilder.append("<tr align=\"right\" bgcolor=\"#FFD54F\">");
        StringBuilder totalPaidRow = new StringBuilder();
        HtmlBuilder.appendAll(totalPaidRow, "<th><div align=\"left\">Total Paid</div></th><th>", totalPaidA, "</th><th>", totalPaidB);
        stringbuilder.append(totalPaidRow.append("</th></tr>").toString());
        stringbuilder.append("</table>");
        // Kept in a field; LoanCompare itself does not display it.
        comparisonTable = stringbuilder.toString();
    }

    /**
     * Checks side A's amount, then tenure, then rate, and each check returns right after its
     * message, so only the first problem is reported. On success it computes the instalment, total
     * paid as instalment times months and total interest as total paid minus principal, and writes
     * each into its view and its string field. The EMI text and tenure are cleared first, so a
     * failed run never leaves an older EMI for the table.
     */
    public void LoanCompareA(View unused) {
        try {
            emiTextA = "";
            tenureMonthsA = 0L;
            String text = loanAmountInputA.getText().toString();
            if (text.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_loan_amount));
                return;
            }
            // Parses as float, so large amounts lose precision before being widened to double.
            // Non-numeric text throws and ends up in the catch below, which shows a message.
            loanAmountA = Float.parseFloat(text);
            if (loanAmountA < MIN_POSITIVE_VALUE) {
                showMessage(getResources().getString(R.string.msg_range_less_loan_amount));
                return;
            }
            String loanAmountText = currencySymbol + numberFormat.format(loanAmountA);
            String tenureText = tenureInputA.getText().toString();
            if (tenureText.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_tenure));
                return;
            }
            // Tenure must be 1 to 1200 months; pmt divides by it.
            tenureMonthsA = Integer.parseInt(tenureText);
            if (tenureMonthsA < 1L || tenureMonthsA > 1200L) {
                showMessage(getResources().getString(R.string.msg_range_loan_tenure));
                return;
            }
            String interestRateText = interestRateInputA.getText().toString();
            if (interestRateText.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_interest_rate));
                return;
            }
            interestRateA = Float.parseFloat(interestRateText);
            // Accepts rates above zero up to 100 inclusive; 0 and negatives fail because they lie
            // below the smallest positive double.
            if (!(interestRateA >= MIN_POSITIVE_VALUE && interestRateA <= 100D)) {
                showMessage(getResources().getString(R.string.msg_range_interest_rate));
                return;
            }
            emiAmountA = MIN_POSITIVE_VALUE;
            // Yearly percent to monthly fraction: a rate of 12 becomes 12 / 1200 = 0.01.
            double monthlyRate = interestRateA / 1200D;
            // The principal is passed negated and MIN_POSITIVE_VALUE goes in the fourth argument;
            // the returned value is used below as the payment for each month.
            emiAmountA = FinanceCalculator.payment(monthlyRate, tenureMonthsA, -loanAmountA, MIN_POSITIVE_VALUE, 0);
            String emiText = currencySymbol + numberFormat.format(emiAmountA);
            emiTextA = emiText;
            parameterValueViewA.setText(emiTextA);
            // Example: an instalment of 500 over 24 months gives a total paid of 12000, and with a
            // 10000 loan the interest is 12000 - 10000 = 2000. Both use the unrounded instalment,
            // so they can differ slightly from the rounded EMI shown times the months.
            double totalPaid = emiAmountA * tenureMonthsA;
            totalPaidA = currencySymbol + numberFormat.format(totalPaid);
            totalPaidViewA.setText(totalPaidA);
            double totalInterest = totalPaid - loanAmountA;
            totalInterestA = currencySymbol + numberFormat.format(totalInterest);
            totalInterestViewA.setText(totalInterestA);
            getResources().getString(
                    R.string.msg_sms_loan_compare_a,
                    loanAmountText, tenureMonthsA, interestRateText, emiText, totalInterestA, totalPaidA
            );
        } catch (Exception exception) {
            // Any parse or format failure is logged, and unparsable text also shows a message.
            // The result views keep whatever they showed before.
            HtmlBuilder.logError(exception, HtmlBuilder.builderOf("In the calculateEMI() Error:"), "Loan.Compare");
            if (exception instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }

    /**
     * Same steps as LoanCompareA for the B inputs, views and fields; a change to one side's checks
     * or formulas needs the same change on the other.
     */
    public void LoanCompareB(View unused) {
        try {
            emiTextB = "";
            tenureMonthsB = 0L;
            String text = loanAmountInputB.getText().toString();
            if (text.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_loan_amount));
                return;
            }
            loanAmountB = Float.parseFloat(text);
            if (loanAmountB < MIN_POSITIVE_VALUE) {
                showMessage(getResources().getString(R.string.msg_range_less_loan_amount));
                return;
            }
            String loanAmountText = currencySymbol + numberFormat.format(loanAmountB);
            String tenureText = tenureInputB.getText().toString();
            if (tenureText.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_tenure));
                return;
            }
            tenureMonthsB = Integer.parseInt(tenureText);
            if (tenureMonthsB < 1L || tenureMonthsB > 1200L) {
                showMessage(getResources().getString(R.string.msg_range_loan_tenure));
                return;
            }
            String interestRateText = interestRateInputB.getText().toString();
            if (interestRateText.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_interest_rate));
                return;
            }
            interestRateB = Float.parseFloat(interestRateText);
            if (!(interestRateB >= MIN_POSITIVE_VALUE && interestRateB <= 100D)) {
                showMessage(getResources().getString(R.string.msg_range_interest_rate));
                return;
            }
            emiAmountB = MIN_POSITIVE_VALUE;
            double monthlyRate = interestRateB / 1200D;
            emiAmountB = FinanceCalculator.payment(monthlyRate, tenureMonthsB, -loanAmountB, MIN_POSITIVE_VALUE, 0);
            
            String emiText = currencySymbol + numberFormat.format(emiAmountB);
            emiTextB = emiText;
            parameterValueViewB.setText(emiTextB);
            double totalPaid = emiAmountB * tenureMonthsB;
            totalPaidB = currencySymbol + numberFormat.format(totalPaid);
            totalPaidViewB.setText(totalPaidB);
            double totalInterest = totalPaid - loanAmountB;
            totalInterestB = currencySymbol + numberFormat.format(totalInterest);
            totalInterestViewB.setText(totalInterestB);
          
            getResources().getString(
                    R.string.msg_sms_loan_compare_b,
                    loanAmountText, tenureMonthsB, interestRateText, emiText, totalInterestB, totalPaidB
            );
        } catch (Exception exception) {
            HtmlBuilder.logError(exception, HtmlBuilder.builderOf("In the calculateEMI() Error:"), "Loan.Compare");
            if (exception instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }

    @Override
    public void onBackPressed() {

        // A loaded interstitial is shown, and its close listener ends the screen. Otherwise the
        // activity finishes directly.
        if(mediationType.equals("0")){
            if(adManager instanceof GoogleInterstitialHelper){
                GoogleInterstitialHelper interstitialAdManager = (GoogleInterstitialHelper) adManager;
                if (interstitialAdManager.isLoaded()) {

                    // If the helper reports loaded but holds no ad object, nothing is shown and
                    // control falls through to the final back handling.
                    if (interstitialAdManager.interstitialAd != null) {
                        interstitialAdManager.interstitialAd.show(LoanCompareActivity.this);
                        return;
                    }
                } else {
                    finish();
                }
            }
        }
        else{
            // The mediation path mirrors the Google one but has no separate check for a missing ad
            // object.
            if(adManager instanceof MediationInterstitialHelper){
                MediationInterstitialHelper mediationAdManager = (MediationInterstitialHelper) adManager;
                if (mediationAdManager.isLoaded()) {
                    mediationAdManager.show();
                    return;
                } else {
                    finish();
                }
            }

        }
        // Ends the screen when no branch above showed an ad or finished it.
        if (!isFinishing()) {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    /**
     * Binds the views, then reads the currency and number format, then restores the result
     * strings, then starts the interstitial and banner. The calculations format their results with
     * the currency symbol and number format set here.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cal_activity_loan_compare);
        toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle("Loan Compare Calculator");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.loanAmountInputA = findViewById(R.id.editTextLoanAmountA);
        this.loanAmountInputB = findViewById(R.id.editTextLoanAmountB);
        this.tenureInputA = findViewById(R.id.editTextLoanTermA);
        this.tenureInputB = findViewById(R.id.editTextLoanTermB);
        this.interestRateInputA = findViewById(R.id.editTextInterestRateA);
        this.interestRateInputB = findViewById(R.id.editTextInterestRateB);


        this.totalPaidViewA = findViewById(R.id.textViewTotalPaidAmountA);
        this.totalInterestViewA = findViewById(R.id.textViewTotalInterestAmountA);
        this.parameterValueViewA = findViewById(R.id.textViewParameterValueA);
        this.totalPaidViewB = findViewById(R.id.textViewTotalPaidAmountB);
        this.totalInterestViewB = findViewById(R.id.textViewTotalInterestAmountB);
        this.parameterValueViewB = findViewById(R.id.textViewParameterValueB);

        // Any failure in this block, such as a stored currency index past the end of the array, is
        // only logged and leaves the fields after the failing step unset.
        try {
            SharedPreferences sharedpreferences = getSharedPreferences(getPackageName(), 0);
            sharedpreferences.getBoolean("full_version", false);
            // The stored index picks an entry of currency_array and a space is appended, so index
            // 0 gives the first entry followed by a space as the prefix of every amount.
            int currencyIndex = sharedpreferences.getInt("currency", 0);
            currencyArray = getResources().getStringArray(R.array.currency_array);
            this.currencySymbol = this.currencyArray[currencyIndex] + " ";
            sharedpreferences.getString("messageFooter", "");
            this.numberFormat = NumberFormat.getInstance();
            if (this.numberFormat instanceof DecimalFormat) {
                this.numberFormat.setMaximumFractionDigits(0);
            }
        } catch (Exception exception) {
            HtmlBuilder.logError(exception, HtmlBuilder.builderOf("Failed to load Preferences. Error:"), "Loan.Compare");
        }
        // Only the strings are restored here; onRestoreInstanceState copies them into the views.
        if (bundle != null) {
            totalPaidA = bundle.getString("totalPaidAmountA");
            totalInterestA = bundle.getString("totalInterestAmountA");
            emiTextA = bundle.getString("parameterValueA");
            totalPaidB = bundle.getString("totalPaidAmountB");
            totalInterestB = bundle.getString("totalInterestAmountB");
            emiTextB = bundle.getString("parameterValueB");
        }
        // The default "0" selects the Google path when the setting is absent, and the same value
        // steers onBackPressed and the banner below.
        mediationType = ConfigHelper.getString("Mediation","0");
        if(mediationType.equals("0")){
            GoogleInterstitialHelper ad = new GoogleInterstitialHelper();
            adManager =  ad;
            ad.listener = new LoanCompareAdListener(LoanCompareActivity.this);
            ad.load(LoanCompareActivity.this);
        }else{
            MediationInterstitialHelper mediationAdManager = new MediationInterstitialHelper();
            adManager = mediationAdManager;
            mediationAdManager.listener = new LoanCompareAdListener(LoanCompareActivity.this);
            mediationAdManager.load(LoanCompareActivity.this);
        }

        // The banner follows the same mediation choice as the interstitial.
        adContainer = findViewById(R.id.hscrollContainer);
        bannerHelper = new AdManager();
        if(mediationType.equals("0")){
            bannerHelper.loadBanner(LoanCompareActivity.this, adContainer);
        }else{
            bannerHelper.loadMediationBanner(LoanCompareActivity.this, adContainer);
        }
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it gets the same interstitial handling
     * as the system back action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        int id = menuitem.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuitem);

        }
    }

    /**
     * Reads the keys written by onSaveInstanceState and puts them into the six result views; the
     * text in the input fields is not part of this bundle.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        totalPaidA = bundle.getString("totalPaidAmountA");
        totalInterestA = bundle.getString("totalInterestAmountA");
        emiTextA = bundle.getString("parameterValueA");
        totalPaidB = bundle.getString("totalPaidAmountB");
        totalInterestB = bundle.getString("totalInterestAmountB");
        emiTextB = bundle.getString("parameterValueB");
        totalPaidViewA.setText(totalPaidA);
        totalInterestViewA.setText(totalInterestA);
        parameterValueViewA.setText(emiTextA);
        totalPaidViewB.setText(totalPaidB);
        totalInterestViewB.setText(totalInterestB);
        parameterValueViewB.setText(emiTextB);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("totalPaidAmountA", totalPaidA);
        bundle.putString("totalInterestAmountA", totalInterestA);
        bundle.putString("parameterValueA", emiTextA);
        bundle.putString("totalPaidAmountB", totalPaidB);
        bundle.putString("totalInterestAmountB", totalInterestB);
        bundle.putString("parameterValueB", emiTextB);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Clears the inputs, the views and the saved result strings, so a recreated screen does not
     * bring old results back. The compare table keeps its last values.
     */
    public void reset(View unused) {
        totalPaidA = totalInterestA = emiTextA = totalPaidB = totalInterestB = emiTextB = "";
        loanAmountInputA.setText("");
        loanAmountInputB.setText("");
        tenureInputA.setText("");
        tenureInputB.setText("");
        interestRateInputA.setText("");
        interestRateInputB.setText("");
        totalPaidViewA.setText("");
        totalInterestViewA.setText("");
        parameterValueViewA.setText("");
        totalPaidViewB.setText("");
        totalInterestViewB.setText("");
        parameterValueViewB.setText("");
    }
}
