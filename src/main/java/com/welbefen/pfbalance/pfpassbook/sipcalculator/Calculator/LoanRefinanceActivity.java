/*
 * Computes and shows the EMI of a loan at its current rate and at a new annual rate over the same
 * remaining months, with the monthly saving and the saving over the whole term. Calculate checks
 * the inputs in order, amount, tenure, then each rate, and stops at the first bad one with a
 * dialog. onCreate must have run first, because it binds the views and sets the currency prefix
 * and number format that the output uses. reset clears the inputs and results, and the banner type
 * depends on the "Mediation" setting.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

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
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.FinanceCalculator;
import unnamed.HtmlBuilder;
import unnamed.MessageDialog;

/**
 * Loan refinance calculator: the EMI of the outstanding loan over its remaining months at the
 * current rate and at the new rate, and what the new rate saves a month and over those months.
 */
public class LoanRefinanceActivity extends BaseActivity {

    public EditText loanAmountInput, tenureInput, currentRateInput, newRateInput;
    public TextView currentEmiView, newEmiView, monthlySavingView, totalSavingView;
    public NumberFormat numberFormat;
    /**
     * The saved currency's symbol plus a trailing space, put before each amount shown.
     */
    public String currencySymbol;
    public Toolbar toolbar;
    public AdManager bannerHelper;
    public LinearLayout adContainer;

    public void showMessage(String msg) {
        new MessageDialog(this, msg).dialog.show();
    }

    /**
     * Invoked from the layout's button with the clicked view, which is not used. Text that is not
     * a number throws, and the catch at the end only logs it, so the user sees no message and the
     * results stay as they were.
     */
    public void Calculate(View unused) {
        try {
            String text = loanAmountInput.getText().toString();
            if (text.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_loan_amount));
                return;
            }
            double loanAmount = Float.parseFloat(text);
            // Zero and negative amounts are refused.
            if (loanAmount <= 0) {
                showMessage(getResources().getString(R.string.msg_range_less_loan_amount));
                return;
            }
            text = tenureInput.getText().toString();
            if (text.length() == 0) {
                showMessage(getResources().getString(R.string.msg_empty_tenure));
                return;
            }
            long tenureMonths = Integer.parseInt(text);
            // Tenure is in months; 0 through 1200 months (100 years) are accepted.
            if (tenureMonths < 0 || tenureMonths > 1200) {
                showMessage(getResources().getString(R.string.msg_range_tenure));
                return;
            }
            double[] rates = new double[2];
            EditText[] rateInputs = {currentRateInput, newRateInput};
            // Both rates go through the same checks, the current rate first, so the error dialog
            // refers to whichever fails first.
            for (int i = 0; i < 2; i++) {
                text = rateInputs[i].getText().toString();
                if (text.length() == 0) {
                    showMessage(getResources().getString(R.string.msg_empty_interest_rate));
                    return;
                }
                rates[i] = Float.parseFloat(text);
                // The negated form also refuses NaN, because every comparison with NaN is false.
                if (!(rates[i] > 0 && rates[i] <= 100)) {
                    showMessage(getResources().getString(R.string.msg_range_interest_rate));
                    return;
                }
            }
            // Dividing by 1200 turns an annual percentage into a monthly fraction: 9% gives 0.0075
            // and 12% gives 0.01.
            double currentEmi = FinanceCalculator.payment(rates[0] / 1200.0d, tenureMonths, -loanAmount, 0, 0);
            double newEmi = FinanceCalculator.payment(rates[1] / 1200.0d, tenureMonths, -loanAmount, 0, 0);
            currentEmiView.setText(currencySymbol + numberFormat.format(currentEmi));
            newEmiView.setText(currencySymbol + numberFormat.format(newEmi));
            // The saving is the plain difference of the two EMIs, so its sign follows whichever
            // EMI is larger.
            monthlySavingView.setText(currencySymbol + numberFormat.format(currentEmi - newEmi));
            // The total multiplies that monthly difference by the months: 500 a month over 120
            // months gives 60000.
            totalSavingView.setText(currencySymbol + numberFormat.format((currentEmi - newEmi) * tenureMonths));
        } catch (Exception exception) {
            HtmlBuilder.logError(exception, HtmlBuilder.builderOf("In the calculateEMI() Error:"), "Loan.Refinance");
        }
    }

    public void reset(View unused) {
        loanAmountInput.setText("");
        tenureInput.setText("");
        currentRateInput.setText("");
        newRateInput.setText("");
        currentEmiView.setText("");
        newEmiView.setText("");
        monthlySavingView.setText("");
        totalSavingView.setText("");
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cal_activity_loan_refinance);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Loan Refinance Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loanAmountInput = findViewById(R.id.editTextLoanAmount);
        tenureInput = findViewById(R.id.editTextLoanTerm);
        currentRateInput = findViewById(R.id.editTextCurrentRate);
        newRateInput = findViewById(R.id.editTextNewRate);
        currentEmiView = findViewById(R.id.textViewCurrentEmi);
        newEmiView = findViewById(R.id.textViewNewEmi);
        monthlySavingView = findViewById(R.id.textViewMonthlySaving);
        totalSavingView = findViewById(R.id.textViewTotalSaving);

        try {
            SharedPreferences sharedpreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            // The saved "currency" int indexes currency_array and falls back to the first entry
            // when nothing is saved; a failure here is only logged.
            currencySymbol = getResources().getStringArray(R.array.currency_array)[sharedpreferences.getInt("currency", 0)] + " ";
            numberFormat = NumberFormat.getInstance();
            // With no fraction digits, amounts show as whole numbers: 1234.6 appears as 1,235 in a
            // locale that groups with commas.
            if (numberFormat instanceof DecimalFormat) {
                numberFormat.setMaximumFractionDigits(0);
            }
        } catch (Exception exception) {
            HtmlBuilder.logError(exception, HtmlBuilder.builderOf("Failed to load Preferences. Error:"), "Loan.Refinance");
        }

        adContainer = findViewById(R.id.hscrollContainer);
        bannerHelper = new AdManager();
        // "0", which is also the default when the setting is absent, loads the plain banner; any
        // other value loads the mediation banner.
        if (ConfigHelper.getString("Mediation", "0").equals("0")) {
            bannerHelper.loadBanner(this, adContainer);
        } else {
            bannerHelper.loadMediationBanner(this, adContainer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        // The toolbar's up arrow goes back the same way the back key does.
        if (menuitem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuitem);
    }
}
