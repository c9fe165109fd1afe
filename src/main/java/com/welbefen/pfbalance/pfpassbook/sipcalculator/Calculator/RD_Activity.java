/*
 * Calculates the maturity value of a recurring deposit from a monthly deposit, an annual interest
 * rate and a duration in months or years, and shows the maturity amount, total deposits and
 * interest earned. onCreate binds the views, wires the Calculate and Reset buttons and loads a
 * banner ad into a container at the bottom of the screen. All calculation happens inside the
 * Calculate click handler, which validates the inputs, converts the duration to whole quarters and
 * applies a quarterly-compounding formula.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;

/**
 * The screen state lives entirely in the bound views; nothing is kept between clicks except the
 * formatter and the ad fields.
 */
public class RD_Activity extends BaseActivity {
    public Toolbar toolbar;
    public EditText amountInput;
    public EditText interestInput;
    public EditText durationInput;
    public RadioButton monthsRadio;
    public RadioButton yearsRadio;
    public TextView maturityAmountText;
    public TextView totalDepositsText;
    public TextView interestText;
    public TextView noteText;

    public MaterialButton calculateButton;
    public MaterialButton resetButton;
    /**
     * Formats results with at most two decimals and drops trailing zeros, so 12529.3 prints as
     * "12529.3" and 12000.0 as "12000".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public LinearLayout scrollContainer;
    public AdManager adHelper;
    /**
     * Holds the remote "Mediation" value; "0" selects the plain banner loader, and any other value
     * selects the mediation loader.
     */
    public String mediationFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_rd);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        amountInput = findViewById(R.id.editAmount);

        interestInput = findViewById(R.id.editInterest);

        durationInput = findViewById(R.id.editDuration);
        monthsRadio = findViewById(R.id.rdMonths);
        yearsRadio = findViewById(R.id.rdYears);

        maturityAmountText = findViewById(R.id.textMaturityAmount);
        totalDepositsText = findViewById(R.id.textTotalDeposits);
        interestText = findViewById(R.id.textInterest);
        noteText = findViewById(R.id.tvNote);

        resetButton = findViewById(R.id.textReset);

        calculateButton = findViewById(R.id.textCalculate);
        // The nested checks test the deposit, interest and duration fields in turn, and a toast
        // names the first field that is blank after trimming.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountInput.getText().toString().trim().length() > 0) {
                    if (interestInput.getText().toString().trim().length() > 0) {
                        if (durationInput.getText().toString().trim().length() > 0) {
                            if (amountInput.getText().toString().trim().length() > 0) {
                                int months;
                                int totalDuration;
                                double quarters;
                                double maturityAmount;
                                double totalDeposits;
                                double interestAccumulated;
                                double amount;
                                double interestRate;
                                double quarterlyFactor;

                                // The month rules apply only when the Months option is checked:
                                // below 6 shows the minimum-duration note, and a value that is not
                                // a multiple of 3 shows the multiples note. For example, 7 fails
                                // the multiple-of-3 rule. A duration in years skips both rules.
                                int monthsOrYears = Integer.parseInt(durationInput.getText().toString());
                                if ((monthsRadio.isChecked() && monthsOrYears < 6) || (monthsRadio.isChecked() && (monthsOrYears % 3 != 0))) {
                                    noteText.setVisibility(View.VISIBLE);
                                    if (monthsOrYears < 6) {
                                        noteText.setText("Duration should be at least 6 Months");
                                    } else {
                                        noteText.setText(Html.fromHtml("Months should be in multiples of 3.<br/>example 6,9,12,15 etc"));
                                    }
                                } else {
                                    noteText.setVisibility(View.GONE);

                                    // Hides the soft keyboard so the result fields are not covered
                                    // once a valid calculation runs.
                                    View view = RD_Activity.this.getCurrentFocus();
                                    if (view != null) {
                                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    }

                                    // Converts years to months, so 2 years becomes 24 months. The
                                    // duration is then divided into whole quarters with integer
                                    // division. Months input has already passed the multiple-of-3
                                    // check, and years input is always a multiple of 12, so no
                                    // remainder is dropped.
                                    months = Integer.parseInt(durationInput.getText().toString());
                                    if (RD_Activity.this.yearsRadio.isChecked()) {
                                        months *= 12;
                                    }
                                    totalDuration = months;
                                    // interest compounds quarterly over the completed quarters
                                    quarters = totalDuration / 3;
                                    amount = Double.parseDouble(amountInput.getText().toString());
                                    interestRate = Double.parseDouble(interestInput.getText().toString());

                                    // Turns the annual rate into a quarterly growth factor, 8%
                                    // giving 1.02. The numerator compounds that factor over the
                                    // quarters, and the denominator is one minus the factor raised
                                    // to minus one third, the equivalent monthly step. For
                                    // example, 1000 a month at 8% for 12 months gives 4 quarters
                                    // and 1000 × (1.02^4 − 1) / (1 − 1.02^−0.3333), which is about
                                    // 12529.3.
                                    quarterlyFactor = interestRate / 400 + 1;
                                    maturityAmount = (amount * (Math.pow(quarterlyFactor, quarters) - 1)) / (1 - Math.pow(quarterlyFactor, -0.33333333));

                                    // The deposits are the monthly amount times the number of
                                    // months, 12000 in the example. The interest is the maturity
                                    // amount minus the deposits, about 529.3.
                                    totalDeposits = amount * totalDuration;

                                    interestAccumulated = maturityAmount - totalDeposits;
                                    maturityAmountText.setText("₹ " + decimalFormat.format(maturityAmount));
                                    totalDepositsText.setText("₹ " + decimalFormat.format(totalDeposits));
                                    interestText.setText("₹ " + decimalFormat.format(interestAccumulated));
                                }

                            } else {
                                Toast.makeText(RD_Activity.this, "Enter Duration", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(RD_Activity.this, "Enter Duration", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(RD_Activity.this, "Enter Annual Interest", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(RD_Activity.this, "Enter Monthly Deposit", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Clears the three inputs and the three result fields and hides the keyboard, leaving the
        // validation note as it was.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountInput.setText("");
                interestInput.setText("");

                durationInput.setText("");

                maturityAmountText.setText("");
                totalDepositsText.setText("");

                interestText.setText("");
                View view = RD_Activity.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        // The banner type is chosen from a remote setting that defaults to "0" when no value is
        // present.
        mediationFlag = ConfigHelper.getString("Mediation","0");


        scrollContainer = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        if(mediationFlag.equals("0")) {
            adHelper.loadBanner(this,scrollContainer);
        }else {
            adHelper.loadMediationBanner(this,scrollContainer);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Routes only the toolbar's Up arrow to back navigation; every other item goes to the base
        // implementation.
        if (i != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
            return true;
        }


    }

}
