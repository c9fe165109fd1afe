/*
 * Works out compound interest on a principal over a tenure in months, adds unpaid interest to the
 * balance at the end of each chosen period, and shows the interest and maturity value in the
 * chosen currency. onCreate binds the views and reads the currency and default inputs from
 * SharedPreferences. When the reload setting is on, it also restores the last inputs and loads a
 * banner on first creation. Calculate checks and parses the inputs, runs the month-by-month loop,
 * saves the inputs when reload is on, and builds the text that ShowDetails sends to
 * InvestmentDetailsActivity. The formatted results and details text go through the instance-state
 * bundle so they survive recreation.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;
import unnamed.MessageDialog;
import unnamed.CalculatorTables;

public class CompoundCalulatorActivity extends BaseActivity {
    /**
     * Maps spinner position to months per compounding period: 0 gives 1, 1 gives 3, 2 gives 6 and
     * 3 gives 12.
     */
    public int[] compoundingPeriods = {1, 3, 6, 12};
    /**
     * Set up in onCreate with no fraction digits, so both results show whole currency units.
     */
    public NumberFormat numberFormat;
    public EditText principalInput,tenureInput,interestRateInput;
    public MaterialButton detailsButton;
    public TextView totalInterestView,maturityView;
    /**
     * Formatted results kept as text so onSaveInstanceState can hand them back after recreation.
     */
    public String totalInterest;
    public String maturityAmount;
    public Spinner compoundingSpinner;
    public String[] currencies;
    /**
     * An entry of R.array.currency_array plus a trailing space, picked in onCreate by the stored
     * "currency" index.
     */
    public String currencySymbol;
    public LinearLayout buttonLayout;
    /**
     * Read from the "reloadLastValues" preference: when true, Calculate saves the inputs and
     * onCreate refills them.
     */
    public boolean reloadLastValues;
    public String mediation;
    public LinearLayout adContainer;
    public AdManager adHelper;

    /**
     * Built by CalculatorTables.buildDetails and passed on by ShowDetails; stays "" until a
     * calculation completes.
     */
    public String investmentDetails;

    public Toolbar toolbar;

    /**
     * Runs the calculation; invalid or unparsable input shows a dialog and returns early, and
     * any other exception is only logged, leaving old results on screen.
     */
    public void Calculate(View v) {
        try {
            investmentDetails="";
            //Get the principal amount
            String s = principalInput.getText().toString();
            if (s.length() <= 0) {
                showError(getResources().getString(R.string.msg_empty_principal_amount));
                return;
            }

            // Non-numeric text makes parseFloat throw, which lands in the catch below and its
            // dialog.
            float principalAmount = Float.parseFloat(s);
            if (principalAmount <= 0) {
                showError(getResources().getString(R.string.msg_range_principal_amount));
                return;
            }

            //GET THE INVESTMENT TENURE IN MONTHS
            s= tenureInput.getText().toString();
            if (s.length()<=0) {
                showError(getResources().getString(R.string.msg_empty_tenure_in_month));
                return;
            }

            // Integer.parseInt rejects decimals such as "12.5", which throws into the catch and
            // shows the invalid-number dialog.
            int tenureInMonth=Integer.parseInt(s);

            // Accepts 0 to 1200 months; 0 skips the loop and leaves the maturity equal to the
            // principal.
            if(tenureInMonth<0 || tenureInMonth >1200) {
                showError(getResources().getString(R.string.msg_range_tenure_in_months));
                return;
            }

            //GET THE INTEREST RATE
            s=interestRateInput.getText().toString();
            if (s.length() <= 0) {
                showError(getResources().getString(R.string.msg_empty_interest_rate));
                return;
            }

            float interestRate = Float.parseFloat(s);
            // Written as a negated range so that "NaN", which Float.parseFloat accepts, fails
            // every comparison and is rejected.
            if (!(interestRate >= 0 && interestRate <= 100)) {
                showError(getResources().getString(R.string.msg_range_interest_rate));
                return;
            }

            int compoundFrequency = compoundingPeriods[compoundingSpinner.getSelectedItemPosition()];

            // Annual percent to a monthly fraction: 12 becomes 0.12 / 12 = 0.01.
            float monthlyInterestRate = (interestRate / 100) / 12;
            double interestInCurrentFrequency = 0.0;
            double totalAmount = principalAmount;
            int currentCompoundFrequency = 0;

            // Interest builds up each month on the balance as it stood at the last compounding and
            // joins the balance only after compoundFrequency months. For example, 1000 at 0.01
            // with quarterly compounding gives 10 + 10 + 10 and then 1030 after month 3.
            for (int i = 1; i <= tenureInMonth; i++) {
                interestInCurrentFrequency = interestInCurrentFrequency + ((double) (monthlyInterestRate) * totalAmount);
                currentCompoundFrequency++;

                if (currentCompoundFrequency == compoundFrequency) {
                    totalAmount = totalAmount + interestInCurrentFrequency;
                    interestInCurrentFrequency = 0.0;
                    currentCompoundFrequency = 0;
                }
            }

            // Interest from an unfinished last period is added once, without compounding: with 4
            // months in the example, 10.3 is added for 1040.3.
            totalAmount = totalAmount + interestInCurrentFrequency;
            double totalInterestAmount = totalAmount - principalAmount;

            totalInterest = currencySymbol + numberFormat.format(totalInterestAmount);
            totalInterestView.setText(totalInterest);

            maturityAmount = currencySymbol + numberFormat.format(totalAmount);
            maturityView.setText(maturityAmount);

            String message=getResources().getString(R.string.msg_txt_fd, currencySymbol + principalInput.getText().toString(),tenureInput.getText().toString(),interestRateInput.getText().toString(),totalInterest,maturityAmount);


            // Only reached after all inputs pass, so invalid entries are never written back.
            if (reloadLastValues) {
                saveSettings();
            }
            // Receives the raw input text, not the parsed numbers.
            CalculatorTables.resultText(currencySymbol + principalInput.getText().toString(), tenureInput.getText().toString(), interestRateInput.getText().toString(), totalInterest, maturityAmount);

            investmentDetails = CalculatorTables.buildDetails(principalAmount, tenureInMonth, interestRate, compoundFrequency, totalInterestAmount, totalAmount);

            // The details button and its layout appear only after a calculation completes; Reset
            // hides the layout again.
            detailsButton.setEnabled(true);
            buttonLayout.setVisibility(View.VISIBLE);

        }catch(Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to calculate. Error:"), "FP.FD");
            if (e instanceof NumberFormatException) {
                showError(getResources().getString(R.string.msg_invalid_number));
            }
        }

    }

    /**
     * Stores the raw field text under the keys that onCreate reads back when reloadLastValues is
     * set; apply() writes in the background.
     */
    public final void saveSettings() {
        try {
            SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            editor.putString("PrincipalAmount", principalInput.getText().toString());
            editor.putString("TenureMonths", tenureInput.getText().toString());
            editor.putString("InterestRate", interestRateInput.getText().toString());
            editor.apply();
        } catch (Exception e) {

            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed save the settings."), "FP.FD");
        }
    }

    /**
     * Shared by every input check in Calculate and by its number-format catch.
     */
    public void showError(String message) {
        MessageDialog md = new unnamed.MessageDialog(this, message);
        md.dialog.show();
    }

    public void Reset(View e) {

        buttonLayout.setVisibility(View.GONE);


        principalInput.setText("");
        tenureInput.setText("");
        interestRateInput.setText("");
        // Position 1 is the 3-month period, matching the default set in onCreate.
        compoundingSpinner.setSelection(1);
        totalInterestView.setText("");
        maturityView.setText("");
        // The saved results are cleared too, so a recreated screen does not bring them back.
        totalInterest = maturityAmount = "";

    }

    /**
     * Sends whatever investmentDetails holds, "" if nothing has been calculated.
     */
    public void ShowDetails(View v) {
        Intent i = new Intent(this,InvestmentDetailsActivity.class);
        i.putExtra("sample.investmentcalculator.investmentdetail", investmentDetails);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Hands the back action to the dispatcher, so any registered callbacks run before the
        // screen closes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cal_activity_compound);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Compound Interest");
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);


        principalInput = findViewById(R.id.editTextPrincipalAmount);
        tenureInput = findViewById(R.id.editTextTenureMonths);
        interestRateInput = findViewById(R.id.editTextInterestRate);
        detailsButton = findViewById(R.id.buttonDetails);
        totalInterestView = findViewById(R.id.textViewTotalInterestAmount);
        maturityView = findViewById(R.id.textViewMaturityValueAmount);
        compoundingSpinner = findViewById(R.id.spinnerCompounding);
        buttonLayout=findViewById(R.id.linear_button);
        // Defaults to compounding every 3 months.
        compoundingSpinner.setSelection(1);

        try {
            // Uses the same preferences file, named after the package, as saveSettings.
            SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            boolean fullVersion = preferences.getBoolean("full_version", false);
            int currentCurrency = preferences.getInt("currency", 0);

            currencies = getResources().getStringArray(R.array.currency_array);
            currencySymbol = currencies[currentCurrency] + " ";

            // Defaults are set first. The last values then replace them when reload is on, and a
            // key never saved reads as "", which blanks the default.
            tenureInput.setText(preferences.getString("defaultTenureMonths", ""));
            interestRateInput.setText(preferences.getString("defaultInterestRate", ""));
            reloadLastValues = preferences.getBoolean("reloadLastValues", false);
            if (reloadLastValues) {
                principalInput.setText(preferences.getString("PrincipalAmount", ""));
                tenureInput.setText(preferences.getString("TenureMonths", ""));
                interestRateInput.setText(preferences.getString("InterestRate", ""));
            }

            // With zero fraction digits, 1040.3 is shown as 1,040 in an English locale.
            numberFormat = NumberFormat.getInstance();
            if (numberFormat instanceof DecimalFormat) {
                numberFormat.setMaximumFractionDigits(0);
            }

        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Fail to load setting. Error:"), "FP.FD");
        }



        // On recreation only the strings come back here; onRestoreInstanceState puts them on
        // screen, and the banner loads only when there is no saved state.
        if (savedInstanceState != null) {
            totalInterest = savedInstanceState.getString("TotalInterest");
            maturityAmount = savedInstanceState.getString("MaturityAmount");
            investmentDetails = savedInstanceState.getString("InvestmentDetails");
        } else {
            investmentDetails = "";

            // A "Mediation" value of "0", also the fallback, picks the plain banner; any other
            // value picks the mediation banner.
            mediation =  ConfigHelper.getString("Mediation", "0");

            //Banner



            adContainer = findViewById(R.id.hscrollContainer);

            adHelper = new AdManager();
            if(mediation.equals("0"))
                adHelper.loadBanner(this,adContainer);
            else
                adHelper.loadMediationBanner(this,adContainer);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar Up button behaves like the back button.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Called only when a saved bundle exists and after onCreate, so the result views are
        // already bound.
        super.onRestoreInstanceState(savedInstanceState);

        totalInterest = savedInstanceState.getString("TotalInterest");
        maturityAmount = savedInstanceState.getString("MaturityAmount");
        investmentDetails = savedInstanceState.getString("InvestmentDetails");

        totalInterestView.setText(totalInterest);
        maturityView.setText(maturityAmount);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putString("TotalInterest", totalInterest);
        outState.putString("MaturityAmount", maturityAmount);
        outState.putString("InvestmentDetails", investmentDetails);
        super.onSaveInstanceState(outState);
    }

}
