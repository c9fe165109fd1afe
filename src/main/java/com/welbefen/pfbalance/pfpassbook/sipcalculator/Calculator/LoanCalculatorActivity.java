/*
 * Loan EMI calculator screen that solves one of four loan quantities (loan amount, tenure, yearly
 * interest rate or EMI) from the other three. A radio button picks the unknown through
 * onRadioButtonOptionsClicked, which sets inputMode and hides that input row. Calculate then
 * validates the remaining fields and solves the chosen one. It writes the results to the result
 * views and to string fields, and builds the schedule text that generateSchedule hands to
 * ScheduleActivity. The result strings survive recreation through onSaveInstanceState and
 * onRestoreInstanceState. The schedule start month and year come from shared preferences or the
 * date picker, and back navigation may first show an interstitial ad.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.FinanceCalculator;
import unnamed.GoogleInterstitialHelper;
import unnamed.HtmlBuilder;
import unnamed.LoanScheduleHelper;
import unnamed.MediationInterstitialHelper;
import unnamed.AdCloseListener;
import unnamed.MessageDialog;

/**
 * All fields are public; the schedule start fields startYear, startMonth and startDay are declared
 * near the end of the class, and startMonth is zero-based as Calendar.MONTH returns it.
 */
public class LoanCalculatorActivity extends BaseActivity {
    /**
     * The smallest positive double, so the checks below against it reject zero and negatives but
     * let any positive value through.
     */
    public static final double MIN_VALUE = Double.MIN_VALUE;
    /**
     * Until a radio button is clicked, Calculate solves the EMI. When this is null, every "!="
     * check in Calculate is true, so all four fields are validated and none is solved.
     */
    public LoanInputMode inputMode = LoanInputMode.LOAN_EMI;
    /**
     * Null until a Calculate call reaches the end of its try block; generateSchedule sends
     * whatever is here as the Intent extra.
     */
    public String scheduleData;
    public MaterialButton scheduleButton;
    public LinearLayout ll_loan, ll_tenure, ll_rate, ll_emi, linear_button;
    public NumberFormat numberFormat;
    public boolean reloadLastValues;
    /**
     * Each holds the last parsed or solved value and is read again by the totals and the schedule.
     * The solved quantity keeps its previous value until its formula overwrites it.
     */
    public double loanAmount = MIN_VALUE, interestRate = MIN_VALUE, emi = MIN_VALUE;
    /**
     * Loaded from the "fystartmonth" preference with the same default of 3, and passed unchanged
     * to LoanScheduleHelper.buildSchedule.
     */
    public int fyStartMonth = 3;
    /**
     * Reset to 0 at the start of each Calculate; in LOAN_TENURE mode it stays 0 until the tenure
     * is solved.
     */
    public long tenureMonths = 0;
    /**
     * Results are kept as formatted text so the same strings can go into the saved-instance bundle
     * and back into the views.
     */
    public String currencySymbol, parameterName1, parameterValue1, parameterName2, parameterValue2, totalInterestAmount, totalPaidAmount;
    /**
     * Indexed by the "currency" preference; currencySymbol is the chosen entry followed by a
     * space.
     */
    public String[] currencyArray;
    public TextView paramValue1View, paramName1View, paramValue2View, paramName2View, dateView, totalInterestView, totalPaidView;
    public EditText loanAmountField, emiField, interestRateField, tenureField;
    public Calendar calendar;
    /**
     * Holds a GoogleInterstitialHelper when mediationType is "0" and a MediationInterstitialHelper
     * otherwise; onBackPressed tells them apart with instanceof.
     */
    public Object adObject;
    /**
     * Read from ConfigHelper key "Mediation" with default "0"; it selects both the interstitial
     * and the banner implementation.
     */
    public String mediationType;
    public LinearLayout adContainer;
    public AdManager m_bannerHelper;
    public Toolbar toolbar;

    public LoanCalculatorActivity() {

    }

    /**
     * Validates the three known inputs, solves the fourth, shows the results, and builds the
     * schedule text that generateSchedule passes on. Any exception is logged and leaves the
     * screen as it was; unparsable text, such as a lone ".", also shows a message.
     */
    public void Calculate(View view) {
        // The keyboard is closed through the focused view's window token; with no focused view
        // there is no token, so this step is skipped.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        try {

            String loanAmountText;
            String tenureText;
            String interestRateText;
            String paymentAmountText;

            // Cleared first so that an early return leaves no stale name/value pair to be written
            // to the bundle, although the result views keep their old text.
            parameterName1 = parameterValue1 = "";
            parameterName2 = parameterValue2 = "";
            tenureMonths = 0;
            // Each block skips the field being solved. The explicit empty check gives a specific
            // message, where parsing "" would throw and only reach the generic invalid-number
            // message in the catch.
            if (inputMode != LoanInputMode.LOAN_AMOUNT) {
                if (loanAmountField.getText().toString().length() == 0) {
                    showMessage(getResources().getString(R.string.msg_empty_loan_amount));
                    return;
                }

                // Parsed as a float and widened to double, so inputs carry float precision. The
                // comparison with MIN_VALUE rejects 0 and negatives.
                loanAmount = Float.parseFloat(loanAmountField.getText().toString());
                if (loanAmount < MIN_VALUE) {
                    showMessage(getResources().getString(R.string.msg_range_less_loan_amount));
                    return;
                }

                // numberFormat has no fraction digits, so for example 100000.5 is shown rounded to
                // a whole amount after the currency symbol.
                loanAmountText = currencySymbol + numberFormat.format(loanAmount);
            } else {
                loanAmountText = "";
            }
            if (inputMode != LoanInputMode.LOAN_TENURE) {
                if (tenureField.getText().toString().length() == 0) {
                    showMessage(getResources().getString(R.string.msg_empty_tenure));
                    return;
                }

                // Zero is refused: the annuity formulas below divide by the tenure.
                tenureMonths = Integer.parseInt(tenureField.getText().toString());
                // Valid range is 1 to 1200 months. A decimal such as "12.5" makes parseInt throw,
                // which ends in the invalid-number message.
                if (tenureMonths < 1 || tenureMonths > 1200) {
                    showMessage(getResources().getString(R.string.msg_range_loan_tenure));
                    return;
                }
            }

            if (inputMode != LoanInputMode.LOAN_INTEREST_RATE) {
                interestRateText = interestRateField.getText().toString();
                if (interestRateText.length() == 0) {
                    showMessage(getResources().getString(R.string.msg_empty_interest_rate));
                    return;
                }

                // Rate is a yearly percentage: 0 is rejected and 100 is the largest accepted
                // value.
                interestRate = Float.parseFloat(interestRateText);
                if (interestRate < MIN_VALUE || interestRate > 100.0) {
                    showMessage(getResources().getString(R.string.msg_range_interest_rate));
                    return;
                }
            } else {
                interestRateText = "";
            }

            if (inputMode != LoanInputMode.LOAN_EMI) {
                if (emiField.getText().toString().length() == 0) {
                    showMessage(getResources().getString(R.string.msg_empty_emi_amount));
                    return;
                }

                // Required in every mode except LOAN_EMI, including LOAN_TENURE, where it is the
                // EMI the tenure is solved from.
                emi = Float.parseFloat(emiField.getText().toString());
                if (emi < MIN_VALUE) {
                    showMessage(getResources().getString(R.string.msg_range_emi_amount));
                    return;
                }

                paymentAmountText = currencySymbol + numberFormat.format(emi);
            } else {
                paymentAmountText = "";
            }

            if (inputMode == LoanInputMode.LOAN_EMI) {
                // The monthly rate is the yearly percentage divided by 1200, so 12% gives 0.01;
                // the value FinanceCalculator.payment returns is taken as the EMI and shown in the
                // first result slot.
                emi = FinanceCalculator.payment(interestRate / 1200.0d, tenureMonths, -loanAmount, MIN_VALUE, 0);
                paymentAmountText = currencySymbol + numberFormat.format(emi);

                parameterValue1 = paymentAmountText;
                parameterName1 = getResources().getString(R.string.emi);

                paramValue1View.setText(paymentAmountText);
                paramName1View.setText(getResources().getString(R.string.emi));
                linear_button.setVisibility(View.VISIBLE);
            }
            if (inputMode == LoanInputMode.LOAN_TENURE) {
                // Solves n = -log(1 - P*r/E) / log(1 + r) and rounds it. An EMI that does not
                // exceed the monthly interest P*r never repays the loan, so it is refused.
                // Example: P=100000, r=0.01, E=8884.88 gives n = 12.
                if (emi <= loanAmount * (interestRate / 1200.0d)) {
                    showMessage(getResources().getString(R.string.msg_range_emi_interest));
                    return;
                }
                // The ratio of log10 values equals the ratio of natural logs. For P=100000, r=0.01
                // and E=9000: 1 - 1000/9000 = 0.8889, -ln(0.8889)=0.1178, ln(1.01)=0.00995, and
                // n=11.84 rounds to 12.
                tenureMonths = Math.round(
                        -Math.log10((1.0d - (loanAmount * (interestRate / 1200.0d)) / emi)) / Math.log10(1.0d + interestRate / 1200.0d));

                tenureText = numberFormat.format(tenureMonths);

                parameterValue1 = tenureText;
                parameterName1 = getResources().getString(R.string.tenure_in_months);

                paramValue1View.setText(tenureText);
                paramName1View.setText(getResources().getString(R.string.tenure_in_months));


                // Because the tenure was rounded, the EMI is recomputed for the whole number of
                // months. In the example above, 12 months gives about 8884.88 instead of 9000,
                // shown as the second result and used in the totals.
                emi = FinanceCalculator.payment(interestRate / 1200.0d, tenureMonths, -loanAmount, MIN_VALUE, 0);

                paymentAmountText = currencySymbol + numberFormat.format(emi);

                parameterValue2 = paymentAmountText;
                parameterName2 = getResources().getString(R.string.modified_emi);

                paramValue2View.setText(paymentAmountText);
                paramName2View.setText(getResources().getString(R.string.modified_emi));

                linear_button.setVisibility(View.VISIBLE);
            }

            if (inputMode == LoanInputMode.LOAN_AMOUNT) {
                // Present value of an annuity, P = E/r * (1 - (1+r)^-n), rounded to a whole
                // amount. For E=8884.88, r=0.01 and n=12: 888488 * (1 - 0.88745) is about 100000.
                // A zero rate never gets here because validation refuses it.
                loanAmount = Math.round(emi / (interestRate / 1200.0d)
                        * (1.0d - Math.pow(1.0d + interestRate / 1200.0d, -tenureMonths)));

                loanAmountText = currencySymbol + numberFormat.format(loanAmount);

                parameterValue1 = loanAmountText;
                parameterName1 = getResources().getString(R.string.loan_amount);

                paramValue1View.setText(loanAmountText);
                paramName1View.setText(getResources().getString(R.string.loan_amount));
                linear_button.setVisibility(View.VISIBLE);
            }
            if (inputMode == LoanInputMode.LOAN_INTEREST_RATE) {
                // Solves f(r) = E - E(1+r)^-n - rP = 0 for the monthly rate r; the result is
                // converted back to a yearly percentage.
                interestRate = MIN_VALUE;

                // initial estimate of the monthly rate, refined by one Newton step
                double months = tenureMonths;
                // This starting guess divides by the tenure, which is why a zero tenure is
                // refused above.
                double exponent = Math.log10(1.0d / months + 1.0d) / Math.log10(2.0d);
                // exponent is log2(1 + 1/n), and the guess is ((E/P + 1)^(1/exponent) -
                // 1)^exponent - 1. For P=100000, E=8884.88 and n=12, exponent is about 0.1155 and
                // the guess is about 0.00998.
                double rateGuess = Math.pow(Math.pow(emi / loanAmount + 1.0d, 1.0d / exponent) - 1.0d, exponent) - 1.0d;
                double growth = 1.0d + rateGuess;
                double residual = emi - Math.pow(growth, -tenureMonths) * emi - rateGuess * loanAmount;

                // Newton update r - f(r)/f'(r), where f'(r) = nE(1+r)^(-n-1) - P; in the example
                // this lands at about 0.0100, which is 12 after multiplying by 1200.
                interestRate = (rateGuess - residual / (Math.pow(growth, -tenureMonths - 1L) * (emi * months) - loanAmount)) * 1200.0d;
                // The "###.##" pattern keeps at most two decimals and drops trailing zeros, so
                // 12.0 shows as "12" and 11.456 as "11.46", with no currency symbol.
                interestRateText = new DecimalFormat("###.##").format(interestRate);

                parameterValue1 = interestRateText;
                parameterName1 = getResources().getString(R.string.interest_rate);

                paramValue1View.setText(interestRateText);
                paramName1View.setText(getResources().getString(R.string.interest_rate));

                linear_button.setVisibility(View.VISIBLE);

            }

            // Totals use the final EMI: 8884.88 * 12 = 106618.56, shown rounded to a whole amount.
            totalPaidAmount = currencySymbol + numberFormat.format(emi * tenureMonths);
            totalPaidView.setText(totalPaidAmount);

            // In the example, 106618.56 - 100000 gives 6618.56 of interest.
            double totalInterest = emi * tenureMonths - loanAmount;

            totalInterestAmount = currencySymbol + numberFormat.format(totalInterest);
            totalInterestView.setText(totalInterestAmount);

            getResources().getString(R.string.msg_txt_loan, loanAmountText, tenureMonths,
                    interestRateText, paymentAmountText, totalInterestAmount, totalPaidAmount);

            // onRadioButtonOptionsClicked and reset disable the button again, so it is only active
            // after a calculation in the current mode.
            scheduleButton.setEnabled(true);

            // The inputs are written to preferences only when the "reloadLastValues" preference
            // was on at onCreate.
            if (reloadLastValues) {
                saveInputs();
            }

            // The formatted summary goes to LoanScheduleHelper, while the schedule itself is built
            // from the raw numbers and the start month, year and fyStartMonth.
            LoanScheduleHelper.storeSummary(loanAmountText, tenureMonths, interestRateText, paymentAmountText, totalInterestAmount, totalPaidAmount);
            scheduleData = LoanScheduleHelper.buildSchedule(loanAmount, tenureMonths, interestRate, emi, startMonth, startYear,
                    fyStartMonth);

        } catch (Exception e) {
            // Every exception is logged under "FP.LoanCal", but only a NumberFormatException also
            // shows a message to the user.
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the calculateEMI() Error:"), "FP.LoanCal");
            if (e instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }

    /**
     * Click handler for the four mode radio buttons. It sets inputMode, empties and disables the
     * field now being solved, hides its row, and clears all results so none from the previous mode
     * remains.
     */
    public void onRadioButtonOptionsClicked(View styleOpt) {
        boolean checked = ((RadioButton) styleOpt).isChecked();

        // Every field is first re-enabled and every row shown, so only the newly chosen mode's
        // field ends up disabled.
        loanAmountField.setEnabled(true);
        emiField.setEnabled(true);
        interestRateField.setEnabled(true);
        tenureField.setEnabled(true);

        // make all input rows visible
        ll_loan.setVisibility(View.VISIBLE);
        ll_emi.setVisibility(View.VISIBLE);
        ll_rate.setVisibility(View.VISIBLE);
        ll_tenure.setVisibility(View.VISIBLE);

        // The result button row is hidden in each known mode until the next Calculate shows it
        // again.
        switch (styleOpt.getId()) {
            case R.id.radioButtonAmount:
                inputMode = LoanInputMode.LOAN_AMOUNT;
                if (checked) {
                    loanAmountField.setText("");
                }

                loanAmountField.setEnabled(false);
                ll_loan.setVisibility(View.GONE);
                linear_button.setVisibility(View.GONE);
                break;

            case R.id.radioButtonInterestRate:
                inputMode = LoanInputMode.LOAN_INTEREST_RATE;
                if (checked) {
                    interestRateField.setText("");
                }

                interestRateField.setEnabled(false);
                ll_rate.setVisibility(View.GONE);
                linear_button.setVisibility(View.GONE);
                break;

            case R.id.radioButtonTenure:
                inputMode = LoanInputMode.LOAN_TENURE;
                if (checked) {
                    tenureField.setText("");
                }

                tenureField.setEnabled(false);
                ll_tenure.setVisibility(View.GONE);

                linear_button.setVisibility(View.GONE);
                break;

            case R.id.radioButtonEMI:
                inputMode = LoanInputMode.LOAN_EMI;
                if (checked) {
                    emiField.setText("");
                }

                emiField.setEnabled(false);
                ll_emi.setVisibility(View.GONE);
                linear_button.setVisibility(View.GONE);
                break;

            default:
                // An unrecognised button id leaves no mode set; see the inputMode field for how
                // Calculate then behaves.
                inputMode = null;
                break;
        }

        // Result views are blanked, but the result string fields keep their values until the next
        // Calculate or reset.
        paramValue1View.setText("");
        paramName1View.setText("");
        paramValue2View.setText("");
        paramName2View.setText("");
        totalPaidView.setText("");
        totalInterestView.setText("");

        scheduleButton.setEnabled(false);
    }

    /**
     * Stores the loan amount, tenure and rate text and the start month and year under the same
     * keys onCreate reads back; the EMI field is not stored. apply() writes the preferences in the
     * background.
     */
    public final void saveInputs() {

        try {
            SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
            editor.putString("defaultLoanAmount", loanAmountField.getText().toString());
            editor.putString("defaultTenure", tenureField.getText().toString());
            editor.putString("defaultInterestRate", interestRateField.getText().toString());
            editor.putInt("startmonth", startMonth);
            editor.putInt("startyear", startYear);
            editor.apply();

        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Save shared Preferences failed :"), "FP.LoanCal");
        }
    }


    /**
     * startMonth is zero-based, so January (0) is shown as 1, giving month/year text.
     */
    public void refreshDateText() {
        dateView.setText((startMonth + 1) + "/" + startYear);
    }

    /**
     * Shows the message in a MessageDialog rather than a Toast.
     */
    public void showMessage(String message) {
        new MessageDialog(this, message).dialog.show();
    }

    /**
     * Passes scheduleData under this exact key, so the receiving screen has to read the same key.
     */
    public void generateSchedule(View v) {
        Intent intent = new Intent(this, ScheduleActivity.class);
        intent.putExtra("example.loanemicalculator.loanSchedule", scheduleData);
        startActivity(intent);
    }

    /**
     * Back and toolbar-up both come here. When the configured interstitial is loaded it is shown
     * and the method returns; when it is not loaded, finish() is called.
     */
    @Override
    public void onBackPressed() {
        if (mediationType.equals("0")) {
            if (adObject instanceof GoogleInterstitialHelper) {
                if (((GoogleInterstitialHelper) adObject).isLoaded()) {
                    InterstitialAd interstitialAd = ((GoogleInterstitialHelper) adObject).interstitialAd;
                    if (interstitialAd != null) {
                        // The ad's close listener ends the screen.
                        interstitialAd.show(this);
                        return;
                    }
                } else
                    finish();
            }
        } else {
            // The same rule as the Google branch, for the mediation helper.
            if (adObject instanceof MediationInterstitialHelper) {
                if (((MediationInterstitialHelper) adObject).isLoaded()) {
                    ((MediationInterstitialHelper) adObject).show();
                    return;
                } else
                    finish();
            }
        }
        // Ends the screen when no branch above showed an ad or finished it.
        if (!isFinishing())
            getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up before preferences are read, because the saved inputs are written
        // straight into the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_loan);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Loan EMI Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loanAmountField = findViewById(R.id.editTextLoanAmt);
        tenureField = findViewById(R.id.editTextLoanTermMonths);
        interestRateField = findViewById(R.id.editTextInterestRate);
        emiField = findViewById(R.id.editTextPaymentAmount);

        // Parameter names and values
        paramValue1View = findViewById(R.id.textViewParameterValue1);
        paramName1View = findViewById(R.id.textViewParameterName1);
        paramValue2View = findViewById(R.id.textViewParameterValue2);
        paramName2View = findViewById(R.id.textViewParameterName2);

        totalInterestView = findViewById(R.id.textViewTotalInterestAmount);
        totalPaidView = findViewById(R.id.textViewTotalPaidAmount);
        scheduleButton = findViewById(R.id.buttonSchedule);

        // linearlayout
        ll_loan = findViewById(R.id.ll_loan);
        ll_tenure = findViewById(R.id.ll_tenure);
        ll_rate = findViewById(R.id.ll_rate);
        ll_emi = findViewById(R.id.ll_emi);

        dateView = findViewById(R.id.textViewSelectDate);
        linear_button = findViewById(R.id.linear_button);

        calendar = Calendar.getInstance();
        // Today's year, month and day are the defaults, replaced below by any saved start month
        // and year.
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            sharedPreferences.getBoolean("full_version", false);
            int currencyId = sharedPreferences.getInt("currency", 0);
            currencyArray = getResources().getStringArray(R.array.currency_array);
            // The stored "currency" value is used as an index into the currency array.
            currencySymbol = currencyArray[currencyId] + " ";

            sharedPreferences.getString("messageFooter", "");
            fyStartMonth = sharedPreferences.getInt("fystartmonth", 3);

            loanAmountField.setText(sharedPreferences.getString("defaultLoanAmount", ""));
            tenureField.setText(sharedPreferences.getString("defaultTenure", ""));
            interestRateField.setText(sharedPreferences.getString("defaultInterestRate", ""));
            reloadLastValues = sharedPreferences.getBoolean("reloadLastValues", false);

            // A previously saved start month and year replace today's values and are shown by
            // refreshDateText below.
            startMonth = sharedPreferences.getInt("startmonth", startMonth);
            startYear = sharedPreferences.getInt("startyear", startYear);

            numberFormat = NumberFormat.getInstance();
            if (numberFormat instanceof DecimalFormat) {
                // INTEGER_FIELD is 0, so this sets zero fraction digits and all amounts are
                // formatted as whole numbers.
                numberFormat.setMaximumFractionDigits(DecimalFormat.INTEGER_FIELD);
            }

            if (reloadLastValues) {
                loanAmountField.setText(sharedPreferences.getString("defaultLoanAmount", ""));
            }

        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("load shared Preferences failed :"), "FP.LoanCal");

        }

        refreshDateText();
        // Only the strings are restored here; onRestoreInstanceState, which runs later, puts them
        // back into the views.
        if (savedInstanceState != null) {
            totalPaidAmount = savedInstanceState.getString("totalPaidAmount");
            totalInterestAmount = savedInstanceState.getString("totalInterestAmount");
            parameterValue1 = savedInstanceState.getString("parameterValue1");
            parameterValue2 = savedInstanceState.getString("parameterValue2");
            parameterName1 = savedInstanceState.getString("parameterName1");
            parameterName2 = savedInstanceState.getString("parameterName2");
        }

        // The same mediationType value selects both the interstitial here and the banner below, so
        // the two always come from the same ad source.
        mediationType = ConfigHelper.getString("Mediation", "0");

        if (mediationType.equals("0")) {
            adObject = new GoogleInterstitialHelper();
            ((GoogleInterstitialHelper) adObject).listener = new AdCloseListener(this);
            ((GoogleInterstitialHelper) adObject).load(this);
        } else {
            adObject = new MediationInterstitialHelper();
            ((MediationInterstitialHelper) adObject).listener = new AdCloseListener(this);
            ((MediationInterstitialHelper) adObject).load(this);
        }
        // The banner is loaded into the hscrollContainer view.
        adContainer = this.findViewById(R.id.hscrollContainer);
        m_bannerHelper = new AdManager();
        if (mediationType.equals("0"))
            m_bannerHelper.loadBanner(this, adContainer);
        else
            m_bannerHelper.loadMediationBanner(this, adContainer);
    }

    /**
     * Dialog id 1 is the start-date picker that selectDate opens; it opens on the start date held
     * when the dialog is created.
     */
    @Override
    public Dialog onCreateDialog(int i) {
        switch (i) {
            case 1:
                return new DatePickerDialog(this, dateListener, startYear, startMonth, startDay);
        }
        return null;
    }

    /**
     * Refills the result views from the keys written by onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        totalPaidAmount = savedInstanceState.getString("totalPaidAmount");
        totalInterestAmount = savedInstanceState.getString("totalInterestAmount");

        parameterValue1 = savedInstanceState.getString("parameterValue1");
        parameterValue2 = savedInstanceState.getString("parameterValue2");
        parameterName1 = savedInstanceState.getString("parameterName1");
        parameterName2 = savedInstanceState.getString("parameterName2");

        totalPaidView.setText(totalPaidAmount);
        totalInterestView.setText(totalInterestAmount);

        paramValue1View.setText(parameterValue1);
        paramValue2View.setText(parameterValue2);

        paramName1View.setText(parameterName1);
        paramName2View.setText(parameterName2);
    }

    /**
     * Stores the formatted results under the keys that onCreate and onRestoreInstanceState read.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("totalPaidAmount", totalPaidAmount);
        savedInstanceState.putString("totalInterestAmount", totalInterestAmount);

        savedInstanceState.putString("parameterValue1", parameterValue1);
        savedInstanceState.putString("parameterValue2", parameterValue2);
        savedInstanceState.putString("parameterName1", parameterName1);
        savedInstanceState.putString("parameterName2", parameterName2);

        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Clears inputs, results and result strings and disables the schedule button; the stored
     * preferences and start date are left as they are.
     */
    public void reset(View view) {

        linear_button.setVisibility(View.GONE);
        // The saved results are cleared too, so a recreated screen does not bring them back.
        parameterName1 = parameterValue1 = parameterName2 = parameterValue2 = totalPaidAmount = totalInterestAmount = "";

        loanAmountField.setText("");
        emiField.setText("");
        interestRateField.setText("");
        tenureField.setText("");

        paramValue1View.setText("");
        paramName1View.setText("");
        paramValue2View.setText("");
        paramName2View.setText("");
        totalPaidView.setText("");
        totalInterestView.setText("");

        scheduleButton.setEnabled(false);
    }

    /**
     * Sets the start to the current year and month with day 1, then opens dialog 1; onCreateDialog
     * builds the picker from these fields.
     */
    @SuppressLint("WrongConstant")
    public void selectDate(View v) {
        try {
            Calendar now = Calendar.getInstance();
            startYear = now.get(Calendar.YEAR);
            startMonth = now.get(Calendar.MONTH);
            startDay = 1;

            showDialog(1);

        } catch (Exception ex) {
            HtmlBuilder.logError(ex, HtmlBuilder.joinBuilder("Failed to select start date.", "Failed to select start date."), "FP.LoanCal");
        }
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, is routed through onBackPressed so it follows
     * the same ad rule as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Start of the repayment schedule; it is read by saveInputs, buildSchedule, refreshDateText
     * and the date dialog.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    /**
     * Stores the date picked in the dialog. It reaches preferences only through a later Calculate
     * with reloadLastValues on.
     */
    public DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        // called when the user sets a date in the dialog
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            // The picker's month is zero-based like startMonth, which is why the toast and
            // refreshDateText add 1.
            startYear = selectedYear;
            startMonth = selectedMonth;
            startDay = selectedDay;
            Toast t = Toast.makeText(getBaseContext(), HtmlBuilder.builderOf("You have selected start Year: ").append(startYear)
                    .append(" and Month :").append(startMonth + 1).toString(), Toast.LENGTH_SHORT);
            t.show();
            refreshDateText();
        }
    };

    /**
     * Each value names the quantity that Calculate solves; the other three are read as inputs.
     */
    public enum LoanInputMode {
        LOAN_AMOUNT, LOAN_EMI, LOAN_INTEREST_RATE, LOAN_TENURE
    }


}
