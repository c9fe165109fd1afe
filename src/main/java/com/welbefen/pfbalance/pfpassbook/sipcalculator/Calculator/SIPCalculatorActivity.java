/*
 * Runs a monthly SIP projection from five text fields and a tenure-unit spinner. It shows the
 * invested sum, the maturity value, a two-slice pie chart and a details string that
 * SIPDetailsActivity renders. Calculate validates the inputs and asks FinanceCalculator for the
 * invested total. It then compounds the maturity value itself month by month and passes both
 * totals to CalculatorTables and updateChart. onCreate reads preferences that supply the currency
 * prefix, the default tenure and rate, and, when reloadLastValues is set, the other inputs, which
 * saveSettings writes back after each successful run. The formatted results survive recreation
 * through the instance-state bundle.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import unnamed.MediationInterstitialHelper;
import unnamed.BaseActivity;
import unnamed.AdCloseListener;
import unnamed.CalculatorAdListener;
import unnamed.GoogleInterstitialHelper;
import unnamed.HtmlBuilder;
import unnamed.AdManager;
import unnamed.CalculatorTables;
import unnamed.FinanceCalculator;
import unnamed.MessageDialog;
import unnamed.ConfigHelper;

public class SIPCalculatorActivity extends BaseActivity {

    public PieChart pieChart;

    public EditText initialAmountInput;
    public EditText monthlyAmountInput;
    public EditText tenureInput;
    public EditText rateOfReturnInput;
    public EditText yearlyIncreaseInput;
    public TextView investmentAmountView;
    public TextView maturityAmountView;
    public LinearLayout buttonLayout;
    public LinearLayout chartLayout;
    public ImageButton expandButton;

    public Spinner tenureTypeSpinner;

    /**
     * Raw totals from the last successful Calculate; updateChart reads both, and they are not
     * saved in the bundle.
     */
    public double investedTotal;
    public double maturityTotal;
    /**
     * Display strings with the currency prefix; these, not the raw totals, are saved and restored
     * across recreation.
     */
    public String investmentAmount;
    public String maturityAmount;

    /**
     * Text built by CalculatorTables.buildDetails and sent to SIPDetailsActivity, which places it
     * inside an HTML body; it is "" until a calculation runs.
     */
    public String investmentDetails;

    public String[] currencyArray;
    /**
     * Ends with a space, so amounts read as the symbol, a space, then the number.
     */
    public String currencySymbol;

    public Toolbar toolbar;

    public AdManager adHelper;
    public LinearLayout hscrollLayout;
    /**
     * Set from the "reloadLastValues" preference; it decides both whether onCreate restores the
     * optional inputs and whether Calculate saves them.
     */
    public boolean reloadLastValues;


    /**
     * Locale NumberFormat limited in onCreate to zero fraction digits.
     */
    public NumberFormat numberFormat;

    /**
     * Both are set together in onCreate; adHolder holds the interstitial helper whose type matches
     * this mode.
     */
    public String mediationMode;
    public Object adHolder;

    /**
     * Reads the form, validates it, and fills both result views, the chart and the details string.
     * Any parse failure, such as a lone "." or a tenure too large for an int, lands in the catch,
     * which logs it, shows a message and leaves the previous results on screen.
     */
    public void Calculate(View v) {

        // The focused view may be null when nothing has focus; hiding the keyboard lets the
        // results show.
        View view = this.getCurrentFocus();
        if(view != null)
        {
            InputMethodManager inputManager =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        try
        {
            String returnStatement;

            String temp;

            // A blank monthly amount counts as 0, so a lump sum alone can be projected.
            String monAmt = monthlyAmountInput.getText().toString();
            if (monAmt.length() <= 0) {
                monAmt = "0";
            }
            float monthlyAmt = Float.parseFloat(monAmt);

            // Tenure is required and must be a whole number; "5.5" fails parseInt and reaches the
            // invalid-number message in the catch.
            temp = tenureInput.getText().toString();
            if (temp.length() == 0) {
                 showMessage(getResources().getString(R.string.msg_empty_tenure));
                return;
            }

            int tenureType = tenureTypeSpinner.getSelectedItemPosition();
            int tenure = Integer.parseInt(temp);
            // Spinner position 1 is the year unit: 10 becomes 120 months. Any other position
            // leaves the number as months.
            if (tenureType == 1) {
                tenure = tenure * 12;
            }
            // Allowed range is 0 to 1200 months. With 0 the loop below does not run, so the
            // maturity equals the initial amount.
            if (tenure < 0 || tenure > 1200) {
                 showMessage(getResources().getString(R.string.msg_range_tenure));
                return;
            }

            float rateReturn, increase, initialAmt;

            String rateOfReturnText = rateOfReturnInput.getText().toString();
            if (rateOfReturnText.length() <= 0) {
                 showMessage(getResources().getString(R.string.msg_empty_rate_of_return_1));
                return;
            } else {
                rateReturn = Float.parseFloat(rateOfReturnText);
            }
            // The negated form also rejects NaN, since "NaN" parses but fails both comparisons.
            if (!(rateReturn >= 0 && rateReturn <= 100)) {
                 showMessage(getResources().getString(R.string.msg_range_rate_of_return_0_to_100_1));
                return;
            }


            // A blank yearly increase counts as 0, which makes the step-up inside the loop add
            // nothing.
            String percentIncrease = yearlyIncreaseInput.getText().toString();
            if (percentIncrease.length() <= 0) {
                percentIncrease = "0";
            }
            increase = Float.parseFloat(percentIncrease);
            if (!(increase >= 0 && increase <= 100)) {
                 showMessage(getResources().getString(R.string.msg_range_yearly_increase));
                return;
            }


            String initialAmount = initialAmountInput.getText().toString();
            if (initialAmount.length() <= 0) {
                initialAmount = "0";
            }
            initialAmt = Float.parseFloat(initialAmount);

            // Passed the same parsed values that the loop below uses, so the invested total and
            // the maturity value describe the same plan.
            investedTotal = FinanceCalculator.totalInvestment(initialAmt, monthlyAmt, increase, tenure);

            // With zero fraction digits, 2030.1 shows as 2,030 in a locale that groups by
            // thousands.
            investmentAmount = currencySymbol + numberFormat.format(investedTotal);
            investmentAmountView.setText(investmentAmount);

            // The monthly rate as a fraction: 12 percent a year gives 12 / 12 / 100 = 0.01 per
            // month.
            float monthlyReturn = rateReturn / 12 / 100;
            float increaseFraction = increase / 100;

            float totalAmount = initialAmt;
            float monthlyAmount = monthlyAmt;
            int count = 0;
            // Each month the deposit is added before interest, so it earns that month's interest,
            // and the lump sum earns from month one. For 0 initial, 1000 monthly and 12 percent a
            // year: month one gives 1000 plus 10 = 1010, and month two gives 2010 plus 20.1 =
            // 2030.1. All steps run in float.
            for (int i = 1; i<= tenure ; i++) {
                totalAmount += monthlyAmount;
                float interest = totalAmount * monthlyReturn;
                totalAmount += interest;
                count++;
                // Every twelfth month the deposit grows by a fixed share of the first monthly
                // amount, so growth is linear. For 1000 at 10 percent, the deposit is 1100 in year
                // two and 1200, not 1210, in year three.
                if (count == 12) {
                    count = 0;
                    monthlyAmount += monthlyAmt * increaseFraction;
                }
            }

            maturityTotal = totalAmount;

            maturityAmount = currencySymbol + numberFormat.format(maturityTotal);

            maturityAmountView.setText(maturityAmount);


            // The result is never used; the summary text is built by CalculatorTables.buildSummary
            // below.
            returnStatement = getResources().getString(R.string.msg_txt_sip, currencySymbol + initialAmount, currencySymbol + monAmt,
                    percentIncrease, tenure, rateOfReturnText, investmentAmount, maturityAmount);


            // Runs only after every check has passed, so saved values are always ones that
            // produced a result.
            if(reloadLastValues){
                saveSettings();
            }
            // Gets the raw field text, so blank optional fields arrive as "0", while tenure is
            // already in months.
            CalculatorTables.buildSummary(initialAmount, monAmt, percentIncrease, tenure, rateOfReturnText, investmentAmount, maturityAmount);

            // Its result is what ShowDetails sends and what onSaveInstanceState keeps.
            investmentDetails = CalculatorTables.buildDetails((double) monthlyAmt, tenure, rateReturn, increase, initialAmt, investedTotal, maturityTotal);

            updateChart();
            // The action buttons appear only after a successful run; reset hides them again.
            buttonLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the doCalculate() Error:"), "FP.SIP");
            // Other exceptions are only logged, so the user sees no message for them.
            if (e instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }

    /**
     * Sends whatever details string is current, which is "" before any calculation or after reset.
     */
    public void ShowDetails(View v){

        Intent intent = new Intent(this, SIPDetailsActivity.class);
        intent.putExtra("sample.investmentcalculator.investmentdetail", investmentDetails);
        startActivity(intent);

    }

    /**
     * Clears fields and results but leaves the chart data and the saved preferences as they are.
     */
    public void reset(View v){
        buttonLayout.setVisibility(View.GONE);
        initialAmountInput.setText("");
        monthlyAmountInput.setText("");
        tenureInput.setText("");
        rateOfReturnInput.setText("");
        yearlyIncreaseInput.setText("");
        investmentAmountView.setText("");
        maturityAmountView.setText("");
        // The saved results are cleared too, so a recreated screen does not bring them back.
        investmentAmount = maturityAmount = "";

        // Returns to the year position, matching the default that onCreate sets on a fresh start.
        tenureTypeSpinner.setSelection(1);

        investmentDetails = "";
    }

    public void ExpandDetails(View v) {

        if (v.getId() == R.id.iButtonExpandChart) {
            // isShown is true only when the layout and all its ancestors are visible, so a hidden
            // parent leads to the show branch.
            if (chartLayout.isShown()) {
                chartLayout.setVisibility(View.GONE);
                expandButton.setImageResource(R.drawable.ic_arrow_right_blue_48dp);
            } else {

                chartLayout.setVisibility(View.VISIBLE);
                expandButton.setImageResource(R.drawable.ic_arrow_drop_down_blue_48dp);
            }
        }
    }

    public final void saveSettings() {
        try
        {
            // Uses the same package-named private preferences file that onCreate reads.
            SharedPreferences prefs = getSharedPreferences(this.getPackageName(), 0);
            SharedPreferences.Editor prefsEditor = prefs.edit();

            // The keys must match the ones onCreate reads, or saved values will not come back.
            prefsEditor.putString("defaultTenure", tenureInput.getText().toString());
            prefsEditor.putString("defaultRateOfReturn", rateOfReturnInput.getText().toString());
            prefsEditor.putString("MonthlyInvestment", monthlyAmountInput.getText().toString());
            prefsEditor.putString("YearlyPercentIncreaseInAmount", yearlyIncreaseInput.getText().toString());
            prefsEditor.putString("InitialLumpsumInvestment", initialAmountInput.getText().toString());
            // apply writes in the background and reports no failure to this catch.
            prefsEditor.apply();

        }
        catch(Exception ex)
        {
            HtmlBuilder.logError(ex, HtmlBuilder.builderOf("Failed save the settings."), "FP.SIP");
        }
    }

    public final void updateChart() {

        float investment = (float) investedTotal;
        String investmentS = getResources().getString(R.string.investment_label);
        // The earnings slice is the maturity value minus the invested total. For 2000 invested and
        // 2030.1 at maturity, the slices are 2000 and 30.1, narrowed to float for the chart.
        float earnings = (float) (maturityTotal - investedTotal);
        String earningsS = getResources().getString(R.string.earning_label);


        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(investment, investmentS));
        entries.add(new PieEntry(earnings, earningsS));

        PieDataSet dataSet = new PieDataSet(entries, "Investment");

        dataSet.setColors(ColorTemplate.JOYFUL_COLORS);
        PieData data = new PieData(dataSet);

        pieChart.getDescription().setEnabled(false);
        pieChart.setData(data);
        // The chart redraws only when invalidated, so a new result replaces the old slices.
        pieChart.invalidate();
    }

    public void showMessage(String message){
        MessageDialog md = new MessageDialog(this, message);
        md.dialog.show();
    }

    @Override
    public void onBackPressed() {

        // The mediation mode and adHolder type are set together in onCreate. A shown ad's close
        // listener ends the screen.
        if ("0".equals(mediationMode)) {
            if (adHolder instanceof GoogleInterstitialHelper) {
                GoogleInterstitialHelper interstitialAdHelper = (GoogleInterstitialHelper) adHolder;
                // If the ad has loaded but its object is null, the method falls through to the
                // dispatcher below. If the ad has not loaded, the screen finishes at once.
                if (interstitialAdHelper.isLoaded()){
                    if (interstitialAdHelper.interstitialAd != null) {
                        interstitialAdHelper.interstitialAd.show(this);
                        return;
                    }
                } else {
                    finish();
                }
            }
        } else {
            // When adHolder is not the expected type, neither inner branch runs and the dispatcher
            // handles back.
            if (adHolder instanceof MediationInterstitialHelper) {
                MediationInterstitialHelper interstitialAdHelper = (MediationInterstitialHelper) adHolder;
                if (interstitialAdHelper.isLoaded()){
                    interstitialAdHelper.show();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_sip);

        //toolbar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SIP Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initialAmountInput = findViewById(R.id.editTextInitialAmount);
        monthlyAmountInput = findViewById(R.id.editTextMonthlyAmt);
        tenureInput = findViewById(R.id.editTextTenure);
        rateOfReturnInput = findViewById(R.id.editTextRateOfReturn);
        yearlyIncreaseInput = findViewById(R.id.editTextPercentIncreaseInAmount);
        tenureTypeSpinner = findViewById(R.id.spinnerTenureType);

        investmentAmountView = findViewById(R.id.textViewInvestmentAmt);
        maturityAmountView = findViewById(R.id.textViewMaturityAmt);

        chartLayout = findViewById(R.id.layoutChart);
        expandButton = findViewById(R.id.iButtonExpandChart);
        pieChart = findViewById(R.id.chart);
        buttonLayout = findViewById(R.id.linear_button);
        try
        {
            // Every load step sits in one try, so an exception such as an out-of-range saved
            // currency index skips the steps after it.
            SharedPreferences prefs = getSharedPreferences(this.getPackageName(), 0);
            boolean fullVersion = prefs.getBoolean("full_version", false);

            int selectedCurrency = prefs.getInt("currency", 0);
            currencyArray = getResources().getStringArray(R.array.currency_array);
            currencySymbol = currencyArray[selectedCurrency] + " ";

            String messageFooter = prefs.getString("messageFooter", "");
            // Tenure and rate are restored on every start, but the other three fields only when
            // reloadLastValues is true.
            tenureInput.setText(prefs.getString("defaultTenure", ""));
            rateOfReturnInput.setText(prefs.getString("defaultRateOfReturn", ""));

            reloadLastValues = prefs.getBoolean("reloadLastValues", false);
            if(reloadLastValues){
                monthlyAmountInput.setText(prefs.getString("MonthlyInvestment",""));
                yearlyIncreaseInput.setText(prefs.getString("YearlyPercentIncreaseInAmount",""));
                initialAmountInput.setText(prefs.getString("InitialLumpsumInvestment",""));
            }

            numberFormat = NumberFormat.getInstance();
            // The zero-fraction limit applies only when the locale returns a DecimalFormat;
            // otherwise its default digits stay.
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                decimalFormat.setMaximumFractionDigits(0);
            }

        }
        catch (Exception e)
        {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the load() Error:"), "FP.SIP");
        }

        // On recreation the spinner keeps its restored selection and is not reset to years; the
        // ads below load either way.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            investmentAmount = savedInstanceState.getString("InvestmentAmount");
            maturityAmount = savedInstanceState.getString("MaturityAmount");
            investmentDetails = savedInstanceState.getString("InvestmentDetails");

        } else {

            tenureTypeSpinner.setSelection(1);
            investmentDetails = "";


        }
        // Any value other than "0" takes the mediation path, and the same value picks the banner
        // kind below.
        mediationMode = ConfigHelper.getString("Mediation", "0");
        if (mediationMode.equals("0")) {
            GoogleInterstitialHelper interstitialAdHelper = new GoogleInterstitialHelper();
            adHolder = interstitialAdHelper;
            interstitialAdHelper.listener = new CalculatorAdListener(this);
            interstitialAdHelper.load(this);
        } else {
            MediationInterstitialHelper interstitialAdHelper = new MediationInterstitialHelper();
            adHolder = interstitialAdHelper;
            interstitialAdHelper.listener = new AdCloseListener(this);
            interstitialAdHelper.load(this);
        }
        hscrollLayout = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        if(mediationMode.equals("0")) {
            adHelper.loadBanner(this, hscrollLayout);
        }
        else{
            adHelper.loadMediationBanner(this, hscrollLayout);
        }
    }

    // invoked when the activity may be temporarily destroyed, save the instance state here
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the display strings and the details text are saved; the raw totals and the chart
        // are not.
        outState.putString("InvestmentAmount", investmentAmount);
        outState.putString("MaturityAmount", maturityAmount);
        outState.putString("InvestmentDetails", investmentDetails);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(outState);
    }

    // this method is called after {@link #onStart} when the activity is
    // being re-initialized from a previously saved state, given here in <var>savedInstanceState</var>.
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        investmentAmount = savedInstanceState.getString("InvestmentAmount");
        maturityAmount = savedInstanceState.getString("MaturityAmount");
        investmentDetails = savedInstanceState.getString("InvestmentDetails");

        // The result TextViews are refilled from the restored strings here, after onCreate has
        // rebuilt the screen.
        investmentAmountView.setText(investmentAmount);
        maturityAmountView.setText(maturityAmount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle your other action bar items...
        if (item.getItemId() == android.R.id.home) {
            // The home arrow goes through onBackPressed, so it takes the same ad-or-close path as
            // the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
