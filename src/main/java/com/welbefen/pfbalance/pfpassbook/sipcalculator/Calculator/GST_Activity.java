/*
 * Runs a GST calculator screen that works in both directions on an amount and a percentage rate
 * typed by the user. The five rate labels only fill the rate field, and the two buttons read both
 * fields, check them, and write the net, GST and total amounts as rupee strings. Adding GST treats
 * the amount as the pre-tax net value, and removing GST treats it as the tax-inclusive total.
 * onCreate wires every view and listener, then loads a banner whose kind depends on the
 * "Mediation" setting.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;

import unnamed.BaseActivity;
import unnamed.AdManager;
import unnamed.ConfigHelper;

public class GST_Activity extends BaseActivity {

    public Toolbar toolbar;
    public EditText amountInput;
    public EditText gstRateInput;
    public TextView rate3Label;
    public TextView rate5Label;
    public TextView rate12Label;
    public TextView rate18Label;
    public TextView rate28Label;
    public TextView netAmountText;
    public TextView gstAmountText;
    public TextView totalAmountText;
    public MaterialButton removeGstButton;
    public MaterialButton addGstButton;
    public String mediationValue;
    public LinearLayout adContainer;
    public AdManager adManager;
    /**
     * Formats each result with at most two fraction digits and no trailing zeros, so 180.0 shows
     * as "180" and 2.5 as "2.5".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cal_activity_gst);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.amountInput = findViewById(R.id.editAmount);
        this.gstRateInput = findViewById(R.id.editGSTRate);
        this.rate3Label = findViewById(R.id.text3);
        this.rate5Label = findViewById(R.id.text5);
        this.rate12Label = findViewById(R.id.text12);
        this.rate18Label = findViewById(R.id.text18);
        this.rate28Label = findViewById(R.id.text28);
        this.netAmountText = findViewById(R.id.textNetAmount);
        this.gstAmountText = findViewById(R.id.textGSTAmount);
        this.totalAmountText = findViewById(R.id.textTotalAmount);
        this.removeGstButton = findViewById(R.id.textRmoveGST);
        this.addGstButton = findViewById(R.id.textAddGST);
        // Each preset label overwrites the rate field with its own number and computes nothing;
        // the user still has to press add or remove GST.
        this.rate3Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GST_Activity.this.gstRateInput.setText("3");
            }
        });
        this.rate5Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GST_Activity.this.gstRateInput.setText("5");
            }
        });
        this.rate12Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GST_Activity.this.gstRateInput.setText("12");
            }
        });
        this.rate18Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GST_Activity.this.gstRateInput.setText("18");
            }
        });
        this.rate28Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GST_Activity.this.gstRateInput.setText("28");
            }
        });
        this.addGstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The amount is checked before the rate, so when both fields are empty only the
                // amount field shows an error.
                if (GST_Activity.this.amountInput.getText().toString().length() <= 0) {
                    GST_Activity.this.amountInput.setError("Enter Amount");
                } else if (GST_Activity.this.gstRateInput.getText().toString().length() > 0) {
                    // The keyboard is hidden only when some view holds focus, because the window
                    // token comes from that focused view.
                    View currentFocus = GST_Activity.this.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) GST_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    double amount = Double.parseDouble(GST_Activity.this.amountInput.getText().toString());
                    // GST is the rate taken as a percent of the amount, so an amount of 1000 at
                    // rate 18 gives 180, a net of 1000 and a total of 1180.
                    double gstAmount = (amount * Double.parseDouble(GST_Activity.this.gstRateInput.getText().toString())) / 100.0d;
                    GST_Activity.this.gstAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(gstAmount));
                    GST_Activity.this.netAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(amount));
                    GST_Activity.this.totalAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(amount + gstAmount));
                } else {
                    GST_Activity.this.gstRateInput.setError("Enter GST Rate");
                }
            }
        });
        this.removeGstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Uses the same validation order as the add button: amount first, then rate.
                if (GST_Activity.this.amountInput.getText().toString().length() <= 0) {
                    GST_Activity.this.amountInput.setError("Enter Amount");
                } else if (GST_Activity.this.gstRateInput.getText().toString().length() > 0) {
                    View currentFocus = GST_Activity.this.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) GST_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // The entered amount already includes GST; extract the tax part
                    double gstAmount = Double.parseDouble(GST_Activity.this.amountInput.getText().toString()) - ((100.0d / (Double.parseDouble(GST_Activity.this.gstRateInput.getText().toString()) + 100.0d)) * Double.parseDouble(GST_Activity.this.amountInput.getText().toString()));
                    GST_Activity.this.gstAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(gstAmount));
                    // The net is found again as the amount minus GST rather than reusing the
                    // divided value, which gives the same number.
                    GST_Activity.this.netAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(Double.parseDouble(GST_Activity.this.amountInput.getText().toString()) - gstAmount));
                    GST_Activity.this.totalAmountText.setText("₹ " + GST_Activity.this.decimalFormat.format(Double.parseDouble(GST_Activity.this.amountInput.getText().toString())));
                } else {
                    GST_Activity.this.gstRateInput.setError("Enter GST Rate");
                }
            }
        });
        // A "Mediation" value of "0", which is also the fallback, picks the standard banner, and
        // any other value picks the mediation banner, both placed in hscrollContainer.
        this.mediationValue = ConfigHelper.getString("Mediation", "0");
        this.adContainer = findViewById(R.id.hscrollContainer);
        this.adManager = new AdManager();
        if (this.mediationValue.equals("0")) {
            this.adManager.loadBanner(this, this.adContainer);
        } else {
            this.adManager.loadMediationBanner(this, this.adContainer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up arrow, which is handled like the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
