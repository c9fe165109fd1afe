/*
 * Projects a PPF-style deposit: an amount paid per period, times the number of deposits a year for
 * the chosen frequency, compounded yearly at the entered rate for the entered years. Calculate
 * validates the three inputs, stores amount, years, rate and frequency in fields and enables the
 * details button. ShowDetails sends those stored values to DetailedPpfStatistics, so it reflects
 * the last successful calculation rather than the current text. Reset clears the amount, years and
 * results and disables the button again.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.text.NumberFormat;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;

/**
 * PPF calculator: a deposit paid monthly, quarterly, half-yearly or yearly for a number of years
 * at the PPF rate. Shows the amount invested, the interest and the maturity value, and opens the
 * year-by-year table of DetailedPpfStatistics.
 */
public class Loan_PPF_CalculatorActivity extends BaseActivity {
    /**
     * Deposits per year, indexed by spinner position, in the order of ppf_frequency_array.
     */
    public int[] depositsPerYear = {12, 4, 2, 1};
    public EditText amountInput, durationInput, interestInput;
    public Spinner frequencySpinner;
    public TextView investedView, interestView, maturityView;
    public MaterialButton detailsButton;
    public NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
    /**
     * Set by Calculate and read by ShowDetails; ppfInterest holds the rate as a fraction, so an
     * entry of 7.1 becomes 0.071.
     */
    public long amount;
    public int years;
    public double ppfInterest;
    public String frequency;
    public Toolbar toolbar;
    public AdManager adHelper;
    public LinearLayout adContainer;

    /**
     * Each year the year's deposits earn interest for the whole year, rounded to a whole amount,
     * as in DetailedPpfStatistics.
     */
    public void Calculate(View v) {
        // Only the first empty field gets an error, checked in the order amount, duration, rate.
        if (amountInput.getText().toString().length() <= 0) {
            amountInput.setError("Enter Amount");
        } else if (durationInput.getText().toString().length() <= 0) {
            durationInput.setError("Enter Duration");
        } else if (interestInput.getText().toString().length() <= 0) {
            interestInput.setError("Enter Interest Rate %");
        } else {
            try {
                // Non-numeric text, such as a decimal amount, throws and is only logged; the
                // results and the button state are left as they were.
                amount = Long.parseLong(amountInput.getText().toString());
                years = Integer.parseInt(durationInput.getText().toString());
                ppfInterest = Double.parseDouble(interestInput.getText().toString()) / 100;
                frequency = (String) frequencySpinner.getSelectedItem();
                // The yearly contribution is the per-period amount times the deposits a year for
                // the spinner position: 1000 quarterly gives 4000.
                long contribution = amount * depositsPerYear[frequencySpinner.getSelectedItemPosition()];
                double balance = 0;
                for (int year = 1; year <= years; year++) {
                    // With 12000 a year at 0.071, year 1 gives 12000 + round(852) = 12852, and
                    // year 2 gives 12852 + 12000 + round(1764.49) = 26616; rounding each year's
                    // interest keeps the balance a whole amount.
                    balance = balance + contribution + Math.round((balance + contribution) * ppfInterest);
                }
                // Invested is the yearly contribution times the years, and interest is whatever
                // the balance holds beyond that: 26616 − 24000 = 2616 in the example.
                investedView.setText("\u20B9 " + formatter.format(contribution * years));
                interestView.setText("\u20B9 " + formatter.format(balance - contribution * years));
                maturityView.setText("\u20B9 " + formatter.format(balance));
                // The details become available only after a calculation reaches this point.
                detailsButton.setEnabled(true);
            } catch (Exception e) {
                HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to calculate. Error:"), "FP.PPF");
            }
        }
    }

    public void Reset(View v) {
        amountInput.setText("");
        durationInput.setText("");
        investedView.setText("");
        interestView.setText("");
        maturityView.setText("");
        detailsButton.setEnabled(false);
    }

    /**
     * Opens the yearly table for the inputs of the last calculation.
     */
    public void ShowDetails(View v) {
        // The extras carry the fields of the last calculation; PPF_INTEREST is the fraction, not
        // the percentage.
        Intent i = new Intent(this, DetailedPpfStatistics.class);
        i.putExtra("totalAmount", amount);
        i.putExtra("duration", years);
        i.putExtra("subscriptionOption", frequency);
        i.putExtra("PPF_INTEREST", ppfInterest);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_ppf);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("PPF Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        amountInput = findViewById(R.id.editAmount);
        durationInput = findViewById(R.id.editDuration);
        interestInput = findViewById(R.id.editInterest);
        frequencySpinner = findViewById(R.id.spinnerFrequency);
        investedView = findViewById(R.id.textInvested);
        interestView = findViewById(R.id.textInterest);
        maturityView = findViewById(R.id.textMaturity);
        detailsButton = findViewById(R.id.buttonDetails);

        adContainer = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        // This is the same banner choice as the loan refinance screen: "0" or an absent setting
        // gives the plain banner.
        if (ConfigHelper.getString("Mediation", "0").equals("0"))
            adHelper.loadBanner(this, adContainer);
        else
            adHelper.loadMediationBanner(this, adContainer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes back the same way the back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
