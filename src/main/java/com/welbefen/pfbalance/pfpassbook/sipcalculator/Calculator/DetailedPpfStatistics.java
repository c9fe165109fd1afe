/*
 * Builds a year-by-year PPF table from the amount, years, contribution frequency and rate passed
 * in the starting Intent, and shows the final balance under it. Each installment is scaled to a
 * yearly contribution. The rate is applied to the running balance plus that year's contribution,
 * and the interest is rounded to a whole amount before it joins the balance. Rows are added to the
 * table in code with alternating background colors, and a banner is loaded at the end of onCreate.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;

public class DetailedPpfStatistics extends BaseActivity {

    /**
     * The amount of one installment, read from the "totalAmount" extra and scaled to a year in
     * onCreate.
     */
    public long periodicAmount;
    public int duration;
    public String subscriptionOption;
    /**
     * Multiplied in as is, so it works as a fraction: 0.071 gives 7.1% a year.
     */
    public double ppfInterest;


    public String mediation;
    public AdManager adHelper;
    public LinearLayout adContainer;

    public Toolbar toolbar;
    /**
     * Balance carried from year to year; reset to 0 before the loop, so each build starts fresh.
     */
    public double runningBalance=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_ppf_statistics);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Schedule Detail");
        setSupportActionBar(toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        Intent i=getIntent();
        periodicAmount=i.getLongExtra("totalAmount",0);
        duration=i.getIntExtra("duration",0);
        subscriptionOption=i.getStringExtra("subscriptionOption");
        ppfInterest=i.getDoubleExtra("PPF_INTEREST",0.0);

        long openingBalance=0,contribution=0,closingBalance=0;

        NumberFormat formatter = DecimalFormat.getInstance(Locale.getDefault());

        // Turns one installment into a yearly contribution. Any option other than these four
        // leaves it at 0, so the table then shows interest only.
        if ("Monthly".equalsIgnoreCase(subscriptionOption)) {
            contribution = periodicAmount * 12;
        } else if ("Quarterly".equalsIgnoreCase(subscriptionOption)) {
            contribution = periodicAmount * 4;
        } else if ("Half Yearly".equalsIgnoreCase(subscriptionOption)) {
            contribution = periodicAmount * 2;
        } else if ("Yearly".equalsIgnoreCase(subscriptionOption)) {
            contribution = periodicAmount;
        }

        TableLayout sipStatsTable=findViewById(R.id.statistics_ppf_table);

        TextView textView;
        TableRow tRow;
        runningBalance=0;
        double ppfInterestEarned=0;
        double ppfInterestRounded=0;

        // With 1000 yearly and a rate of 0.1: year 1 has interest (0+1000)*0.1 = 100 and closes at
        // 1100. Year 2 opens at 1100, has interest (1100+1000)*0.1 = 210 and closes at 2310. A
        // duration of 0 adds no rows.
        for (int ppfYear = 1; ppfYear <= duration; ppfYear++) {
            // The full year's contribution earns interest, as if paid in at the start of the year.
            ppfInterestEarned=((double)(runningBalance+contribution)*ppfInterest);
            // The interest is rounded before it joins the balance, so the interest and closing
            // columns of each row add up exactly.
            ppfInterestRounded=Math.round(ppfInterestEarned);
            // Read before the update, so this holds the previous year's closing balance.
            openingBalance=(long)Math.round(runningBalance);
           // rounding each value
            runningBalance = runningBalance + (double) contribution + ppfInterestRounded;

            closingBalance=(long)Math.round(runningBalance);
            tRow = new TableRow(this);
            textView=new TextView(this);
            textView.setText(ppfYear+"");
            textView.setGravity(Gravity.LEFT);
            textView.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT,1));
            tRow.addView(textView);

            textView=new TextView(this);
            textView.setText(formatter.format(openingBalance)+"");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT,2));
            tRow.addView(textView);

            textView=new TextView(this);
            textView.setText(formatter.format(contribution)+"");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT,2));
            tRow.addView(textView);

            textView=new TextView(this);
            textView.setText(formatter.format((long)ppfInterestRounded)+"");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT,2));
            tRow.addView(textView);

            textView=new TextView(this);
            textView.setText(formatter.format(closingBalance)+"");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT,2));
            tRow.addView(textView);

            // Even years get Amber 50 and odd years Amber 100, which stripes the table.
            if (ppfYear % 2 == 0) {
                tRow.setBackgroundColor(ContextCompat.getColor(this, R.color.table_Amber_50));
            } else {
                tRow.setBackgroundColor(ContextCompat.getColor(this, R.color.table_Amber_100));
            }

            sipStatsTable.addView(tRow);
        }

        TextView t = findViewById(R.id.maturity_in_display);
        // Locale.ROOT keeps a dot as the decimal mark, so Double.parseDouble can read the text
        // back before the locale formatter shows it.
        t.setText(HtmlBuilder.builderOf("PPF Maturity : ").append(formatter.format(Double.parseDouble(String.format(Locale.ROOT, "%.2f", runningBalance)))).toString());

        //Banner
        adContainer = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        // A "Mediation" value of "0", also the fallback, loads the plain banner; any other value
        // loads the mediation banner.
        mediation =  ConfigHelper.getString("Mediation", "0");
        if(mediation.equals("0"))
            adHelper.loadBanner(this,adContainer);
        else
            adHelper.loadMediationBanner(this,adContainer);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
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
