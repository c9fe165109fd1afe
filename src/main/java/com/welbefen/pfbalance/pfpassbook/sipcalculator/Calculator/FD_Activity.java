/*
 * Handles the screen's input and results: the payout spinner, the duration radio group, and click
 * listeners on Calculate and Reset, all wired up in onCreate. Changing the duration unit rewrites
 * any number already typed into the new unit. Calculate needs amount, rate and duration; it hides
 * the keyboard, works out the maturity or the payout per period, and fills the three result views.
 * Reset clears the inputs and results but keeps the payout choice and the unit. A banner is loaded
 * at the end of onCreate.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;

/**
 * Fixed deposit calculator with quarterly compounding, or with the interest paid out each quarter
 * or month; the duration is entered in months or years, and the radio buttons switch between them.
 */
public class FD_Activity extends BaseActivity {

    /**
     * Spinner positions 0, 1 and 2 are the cumulative, quarterly and monthly choices that the
     * calculate listener checks.
     */
    public ArrayList<String> payoutOptions = new ArrayList<String>();
    public ArrayAdapter<String> spinnerAdapter;

    public EditText amountInput,interestInput,durationInput;
    public LinearLayout adContainer;
    public String mediation;
    public AdManager adHelper;

    public Toolbar toolbar;
    public MaterialButton resetButton, calculateButton;
    public TextView maturityView,principalView,interestView;
    public Spinner payoutSpinner;
    public RadioGroup durationGroup;
    public RadioButton monthsRadio, yearsRadio;

    /**
     * Keeps at most two decimals, with no grouping, for both the duration rewrite and the results.
     */
    public DecimalFormat formatter = new DecimalFormat("#.##");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cal_activity_fd);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);

        amountInput = findViewById(R.id.editAmount);
        interestInput = findViewById(R.id.editInterest);
        durationInput = findViewById(R.id.editDuration);
        final TextView maturityLabel = findViewById(R.id.tvLabelResult1);
        maturityView = findViewById(R.id.textResult1);
        principalView = findViewById(R.id.textResult2);
        interestView = findViewById(R.id.textResult3);
        resetButton = findViewById(R.id.textReset);
        calculateButton = findViewById(R.id.textCalculate);
        durationGroup = findViewById(R.id.rgDuration);
        monthsRadio = findViewById(R.id.rdMonths);
        yearsRadio = findViewById(R.id.rdYears);
        payoutSpinner = findViewById(R.id.spinner);
        payoutOptions.add("Cumulative - Payout at Maturity");
        payoutOptions.add("Quarterly Payout");
        payoutOptions.add("Monthly Payout");
        spinnerAdapter=new ArrayAdapter<String>(this,R.layout.bank_holiday_spinner_item,payoutOptions);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payoutSpinner.setAdapter(spinnerAdapter);

        // Assumes the field held the other unit. For example, 5 months becomes 0.42 years, and
        // switching back gives 5.04 because of the two-decimal rounding.
        durationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                switch (checkedId) {
                    case R.id.rdMonths:
                        durationInput.setHint("Enter Months");
                        if(durationInput.getText().toString().trim().length() > 0)
                        {
                            durationInput.setText(formatter.format(Double.parseDouble(durationInput.getText().toString().trim()) *12.0));
                        }
                        break;
                    case R.id.rdYears:
                        durationInput.setHint("Enter Years");
                        if(durationInput.getText().toString().trim().length() > 0)
                        {
                            durationInput.setText(formatter.format(Double.parseDouble(durationInput.getText().toString().trim()) /12.0));
                        }
                        break;
                }
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the fields in order and marks only the first empty one; the calculation
                // runs only when all three have text.
                if (amountInput.getText().toString().length() <= 0)
                {
                    amountInput.setError("Enter Amount");
                }
                else if (interestInput.getText().toString().length() <= 0)
                {
                    interestInput.setError("Enter Interest Rate %");
                }
                else if(durationInput.getText().toString().length() > 0)
                {
                    //hide keyboard
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    double principal = Double.parseDouble(amountInput.getText().toString());
                    double intRate = Double.parseDouble(interestInput.getText().toString());
                    double time = Double.parseDouble(durationInput.getText().toString());

                    // n = 4 compounds each quarter.
                    double n= 4, maturityValue=0, bonusInterest = 0 ;

                    if (yearsRadio.isChecked()) {
                        // For 10000 at 8% over 1 year: 10000 * 1.02^4 = 10824.32.
                        maturityValue = principal * Math.pow(1+((intRate/100)/n), n *(time));

                    } else if (monthsRadio.isChecked()) {

                        // Rounds to whole months, compounds the full quarters, and adds simple
                        // interest on the compounded value for the 1 or 2 months left over. For
                        // 10000 at 8% over 7 months: 10000 * 1.02^2 = 10404, plus (8/12) * 10404 /
                        // 100 = 69.36, giving 10473.36. With neither radio button checked both
                        // branches are skipped and maturityValue stays 0.
                        int iMonths = (int) Math.round(Double.parseDouble(durationInput.getText().toString()));
                        int remainingMonths = iMonths % 3;
                        iMonths  = iMonths - remainingMonths;
                        double rMonths =remainingMonths;

                        maturityValue = principal * Math.pow(1+((intRate/100)/n), n * ((double)iMonths/12));
                        bonusInterest = ((intRate/12) * (rMonths*maturityValue)) /100 ;

                    }

                    double totalValue = maturityValue + bonusInterest;

                    // A quarterly (1) or monthly (2) payout pays the interest out as it falls due,
                    // so it earns simple interest: the first row shows one payout and the interest
                    // row all payouts over the term.
                    int payout = payoutSpinner.getSelectedItemPosition();
                    // For 100000 at 6% over 12 months with quarterly payout: the first row shows
                    // 100000 * 6 / 400 = 1500, and the total is 100000 + 100000 * 6 / 1200 * 12 =
                    // 106000.
                    if (payout > 0) {
                        totalValue = principal + principal * intRate / 1200 * (yearsRadio.isChecked() ? time * 12 : Math.round(time));
                    }
                    maturityLabel.setText(payout == 0 ? "Maturity Value" : payout == 1 ? "Quarterly Interest" : "Monthly Interest");

                    // With a payout, the first row shows one period's interest rather than the
                    // total; the label set just above names which one.
                    maturityView.setText("\u20B9 " + formatter.format(payout == 0 ? totalValue : principal * intRate / (payout == 1 ? 400 : 1200)));
                    principalView.setText("\u20B9 " + formatter.format(principal));

                    // Total interest for the whole term in every mode, since totalValue already
                    // holds either the compounded or the simple-interest total.
                    double interest = totalValue - principal;
                    interestView.setText("\u20B9 " + formatter.format(interest));

                }
                else {

                    durationInput.setError("Enter Duration");

                }
            }
        });

        // Leaves the payout spinner, the unit and the first result's label as they were.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                amountInput.setText("");
                interestInput.setText("");
                durationInput.setText("");
                maturityView.setText("");
                principalView.setText("");
                interestView.setText("");

                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }


            }
        });

        // A "Mediation" value of "0", also the fallback, loads the plain banner; any other value
        // loads the mediation banner.
        mediation =  ConfigHelper.getString("Mediation", "0");

        //Banner

        adContainer = findViewById(R.id.hscrollContainer);

        adHelper = new AdManager();
        if(mediation.equals("0"))
            adHelper.loadBanner(this,adContainer);
        else
            adHelper.loadMediationBanner(this,adContainer);

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
