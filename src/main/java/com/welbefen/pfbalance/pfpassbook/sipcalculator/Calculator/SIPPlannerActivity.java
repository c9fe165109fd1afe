/*
 * Computes the monthly SIP amount needed to reach a goal from the goal amount, a yearly return
 * rate and a tenure, and shows it with an investment amount and a two-slice pie chart. onCreate
 * wires the views, loads saved defaults, the currency symbol and the number format, reads back
 * earlier result strings, and starts interstitial and banner ads chosen by the "Mediation" config
 * value. Calculate checks the fields in order, calls FinanceCalculator, and writes formatted
 * strings into shared fields before the chart and details text are built. Those strings are what
 * the instance-state methods carry across recreation and what reset clears. Back and Up try to
 * show a loaded interstitial before leaving.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.FinanceCalculator;
import unnamed.HtmlBuilder;
import unnamed.InterstitialAdHelper;
import unnamed.MediationInterstitialHelper;
import unnamed.MessageDialog;
import unnamed.CalculatorTables;
import unnamed.AdCloseListener;

public class SIPPlannerActivity extends BaseActivity
{
	public Toolbar toolbar;
	public EditText goalAmountField, rateOfReturnField, tenureField;
	/**
	 * Goal from the last successful parse; updatePieChart reads it to derive the earnings slice.
	 */
	public float goalAmount;
	/**
	 * Result of futureValue in Calculate; it is shown as the investment amount and used as the
	 * invested slice of the chart.
	 */
	public double investmentValue; 
	/**
	 * Read once in onCreate. When true, Calculate saves the inputs and the next onCreate refills
	 * the goal field.
	 */
	public boolean reloadLastValues = false;
	/**
	 * Formatted result strings with the currency prefix. They are saved in the instance-state
	 * bundle so results survive recreation.
	 */
	public String sipAmount;
	public String investmentAmount;
    /**
     * Text from CalculatorTables.buildDetails that is handed to the details screen; empty until a
     * calculation succeeds.
     */
    public String investmentDetails;
	
	public TextView investmentAmountView, sipAmountView;
    public PieChart pieChart;
    public ImageButton expandButton;
	public LinearLayout buttonLayout, chartLayout;
	/**
	 * Chosen currency entry plus a trailing space, prefixed to every displayed amount.
	 */
	public String currencySymbol;
	public String[] currencyArray;
	/**
	 * Default-locale number format limited to zero fraction digits, so amounts show as whole
	 * numbers.
	 */
	public NumberFormat numberFormat;

    // Ads
    public Object adManager;
    /**
     * "0" selects the direct interstitial and banner helpers and any other value selects the
     * mediation ones. Both onCreate and onBackPressed branch on it, and adManager holds whichever
     * helper was built.
     */
    public String mediationType;
    public LinearLayout hscrollContainer;
    public AdManager bannerAdLoader;

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_activity_sip_planner);

        // Set up the toolbar for this activity
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SIP Planner");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        goalAmountField 	= findViewById(R.id.editTextGoalAmount);
        rateOfReturnField 	= findViewById(R.id.editTextRateOfReturn);
        tenureField 		= findViewById(R.id.editTextInvestmentPeriodYrs);
        
        investmentAmountView = findViewById(R.id.textViewInvestmentAmount);
        sipAmountView = findViewById(R.id.textViewSIPAmount);
        chartLayout = findViewById(R.id.layoutChart);

        expandButton = findViewById(R.id.iButtonExpandChart);
        pieChart = findViewById(R.id.chart);

        buttonLayout = findViewById(R.id.linear_button);
        
        // Load preferences
        try {
	        // Same private file, keyed by package name, that saveSettings writes.
	        SharedPreferences myPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
	        final boolean fullversion = myPreferences.getBoolean("full_version", false);
	        final int cpos = myPreferences.getInt("currency", 0);
			currencyArray = getResources().getStringArray(R.array.currency_array);
			// A stored index outside the currency array throws here, which skips the rest of this
			// block, including the number format setup.
			currencySymbol = currencyArray[cpos] + " ";
	        final String messageFooter = myPreferences.getString("messageFooter","");
	
	        // set defaults
	        tenureField.setText(myPreferences.getString("defaultTenure", ""));
	        // Tenure and rate are always prefilled from saved defaults, or left empty if they were
	        // never saved. The goal comes back only when reloadLastValues is on.
	        rateOfReturnField.setText(myPreferences.getString("defaultRateOfReturn", ""));
	        
	        reloadLastValues = myPreferences.getBoolean("reloadLastValues",false);
	        if (reloadLastValues)
	        {
	        	goalAmountField.setText(myPreferences.getString("GoalAmount", ""));
	        }
	        
			numberFormat = NumberFormat.getInstance();
			// DecimalFormat rounds half-even by default, so with zero fraction digits 8621.6 shows
			// as 8,622 and 1234.5 as 1,234 in a locale that groups with commas.
			if(numberFormat instanceof DecimalFormat)
			{
		        ((DecimalFormat)numberFormat).setMaximumFractionDigits(0);
			}
        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to load preferences. Error:"), "SIP.Planner");
        }
        
	    // On recreation the last result strings are read here as well as in
	    // onRestoreInstanceState. A fresh start leaves them null and sets the details text to
	    // empty.
	    if (savedInstanceState != null) 
	    {
	    	investmentAmount = savedInstanceState.getString("InvestmentAmount");
	    	sipAmount = savedInstanceState.getString("SIPAmount");
	    	investmentDetails = savedInstanceState.getString("InvestmentDetails");
	    } 
	    else
	    {
	    	investmentDetails = "";
	    }

        // Ads
        mediationType = ConfigHelper.getString("Mediation", "0");

        // The helper built here is the type onBackPressed later casts and checks, so both rely on
        // the same config value.
        if (mediationType.equals("0")){
            // Interstitial Ads
            adManager = new InterstitialAdHelper();
            ((InterstitialAdHelper)adManager).listener = new AdCloseListener(this);
            ((InterstitialAdHelper)adManager).load(this);
        } else {
            // Interstitial Ads
            adManager = new MediationInterstitialHelper();
            ((MediationInterstitialHelper)adManager).listener = new AdCloseListener(this);
            ((MediationInterstitialHelper)adManager).load(this);
        }

        // Banner Ad
        bannerAdLoader = new AdManager();
        hscrollContainer = findViewById(R.id.hscrollContainer);
        // The banner goes into hscrollContainer and follows the same mediation choice as the
        // interstitial.
        if (mediationType.equals("0")){
            bannerAdLoader.loadBanner(this, hscrollContainer);
        } else {
            bannerAdLoader.loadMediationBanner(this, hscrollContainer);
        }
    }

    
    @Override  
    public void onRestoreInstanceState(Bundle savedInstanceState) {
      // TextViews do not keep their text across recreation by default, so the saved strings are
      // written back into the result views here.
      super.onRestoreInstanceState(savedInstanceState);
	  investmentAmount = savedInstanceState.getString("InvestmentAmount");
	  sipAmount = savedInstanceState.getString("SIPAmount");
	  investmentDetails = savedInstanceState.getString("InvestmentDetails");
      
      investmentAmountView.setText(investmentAmount);
      sipAmountView.setText(sipAmount);
    }

    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
      // Only output strings are stored. The inputs are EditTexts, whose text the framework
      // restores itself.
      savedInstanceState.putString("InvestmentAmount", investmentAmount);
      savedInstanceState.putString("SIPAmount", sipAmount);
      savedInstanceState.putString("InvestmentDetails", investmentDetails);
      super.onSaveInstanceState(savedInstanceState);  
    }

    /** Called when the user taps the Calculate button */
    public void Calculate(View view) 
    {
    	 // force the keyboard to go away
        View v = this.getCurrentFocus();
        // Hiding the keyboard first keeps it from covering the results or a message dialog.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        try {
            // Cleared first so that a failed run does not leave details from an earlier result.
            investmentDetails = "";

            final String gmText = goalAmountField.getText().toString();
            // An empty goal stops the calculation with a message; text that does not parse throws
            // and lands in the catch below, which also shows a message.
            if (gmText.length() > 0) {
                goalAmount = Float.parseFloat(gmText);
            } else {
                showMessage(getResources().getString(R.string.msg_empty_goal_amount));
                return;
            }
            
            final String rText = rateOfReturnField.getText().toString();
            if (rText.length() > 0) {
                final float r = Float.parseFloat(rText);
                // The rate is a yearly percent. Both ends are accepted, so 0 and 100 reach the
                // formula.
                if (r >= 0 && r <= 100) { // Specified in percentage
                	
                    final String yText = tenureField.getText().toString();
                    if (yText.length() > 0) {
                        final int y = Integer.parseInt(yText);
                        // Investment period must be 0 to 100 years
                        if ((y >= 0) && (y <= 100)) {
                        	// Converts the yearly percent to a monthly fraction: r = 12 gives i =
                        	// 12/1200 = 0.01.
                        	float i = r / 1200;
                        	// Converts years to monthly installments: y = 10 gives n = 120. A
                        	// tenure of 0 passes the check above and gives n = 0.
                        	int n = y * 12;
                        	// The goal goes in negated, together with the monthly rate, the month
                        	// count, a zero and a 1; the returned value is what gets displayed as
                        	// the SIP.
                        	double inv = FinanceCalculator.payment(i, n, 0, -goalAmount, 1); // Get the SIP amount
                        	
                        	sipAmount = currencySymbol + numberFormat.format(inv);
                    	   	sipAmountView.setText(sipAmount);
                    	   	
                    	   	// Calculate the custom investment amount
                    	   	investmentValue = FinanceCalculator.futureValue(0,inv,0, n);
                    	   	investmentAmount = currencySymbol + numberFormat.format(investmentValue);
                    	   	investmentAmountView.setText(investmentAmount);
                    	   	
                    	   	// Inputs are persisted only at this point, after every check has
                    	   	// passed, so rejected entries are never saved as defaults.
                    	   	if (reloadLastValues)
                        	{
                    		    saveSettings();
                        	}
                	
                    	   	// Built from the unformatted numbers rather than the display strings;
                    	   	// ShowDetails forwards whatever this returns.
                    	   	investmentDetails = CalculatorTables.buildDetails(inv, n, r, 0, 0, investmentValue, goalAmount);
                            updatePieChart();

                            // The details and chart controls appear only once a result exists;
                            // reset hides them again.
                            buttonLayout.setVisibility(View.VISIBLE);
                        } else {
                        	final String msg = getResources().getString(R.string.msg_range_investment_period);
                            showMessage(msg);
                        }
                    } else {
                        final String msg = getResources().getString(R.string.msg_empty_investment_period);
                        showMessage(msg);
                    }
                } else {
                	final String msg = getResources().getString(R.string.msg_range_rate_of_return_0_to_100_1);
                    showMessage(msg);
                }
            } else {
            	final String msg = getResources().getString(R.string.msg_empty_rate_of_return_1);
                showMessage(msg);
            }
            
        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to Calculate. Error:"), "SIP.Planner");
            // Only parse errors get a user message. Any other exception is just logged, and the
            // screen keeps its previous results.
            if (e instanceof NumberFormatException) {
                showMessage(getResources().getString(R.string.msg_invalid_number));
            }
        }
    }
    
    
    /** Called when the user taps the Expand Details button */
    public void ExpandDetails(View view) 
    {
        final int id = view.getId();
        // Toggles only for the chart button's id; a call from any other view changes nothing.
        if (id == R.id.iButtonExpandChart)
        {
        	// isShown is also false when a parent is hidden, and in that case this branch makes
        	// the chart visible.
        	if (chartLayout.isShown())
        	{
        		chartLayout.setVisibility(View.GONE);
        		expandButton.setImageResource(R.drawable.ic_arrow_right_blue_48dp);
        	}
        	else
        	{
        		chartLayout.setVisibility(View.VISIBLE);
                expandButton.setImageResource(R.drawable.ic_arrow_drop_down_blue_48dp);
        	}
        }
    }

    
    /** This method saves the input values to the common preference */
    public final void saveSettings() 
    {
        try {
            // Writes go to the file onCreate reads, so the next launch prefills the tenure and
            // rate, and also the goal when reloadLastValues is on.
            final SharedPreferences myPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            // Persist the settings to the shared preferences
            final SharedPreferences.Editor editor = myPreferences.edit();
            editor.putString("defaultTenure", tenureField.getText().toString());
            editor.putString("defaultRateOfReturn", rateOfReturnField.getText().toString());
            editor.putString("GoalAmount", goalAmountField.getText().toString());
            // apply updates memory at once and writes to disk in the background, so the UI thread
            // does not wait.
            editor.apply();
        } catch (Exception e) {
            HtmlBuilder.logError(e, HtmlBuilder.builderOf("Failed to save the settings."), "SIP.Planner");
        }
    }

    
    public final void updatePieChart(){

        // Example: a goal of 100000 and an investmentValue of 80000 give slices of 80000 and
        // 20000. The chart draws each slice as a share of their sum.
        float investedAmount = (float) investmentValue;
        String investmentLabel = getResources().getString(R.string.investment_label);
        // Earnings are the goal minus the invested total, which is negative if investmentValue
        // exceeds the goal.
        double earnedAmount = (double) goalAmount - investmentValue;
        String earningLabel = getResources().getString(R.string.earning_label);

        ArrayList<PieEntry> value = new ArrayList<>();

        value.add(new PieEntry(investedAmount, investmentLabel));
        value.add(new PieEntry(((float) earnedAmount), earningLabel));

        PieDataSet pieDataSet = new PieDataSet(value, "Investment");
        pieDataSet.setColors(ColorTemplate.JOYFUL_COLORS);

        PieData pieData = new PieData(pieDataSet);
        pieChart.getDescription().setEnabled(false);
        pieChart.setData(pieData);
        // The chart redraws only when invalidated, so a new result replaces the old slices.
        pieChart.invalidate();
    }

    public void showMessage(String msg) {
        // Each call creates a new dialog; earlier ones are not dismissed here.
        MessageDialog messageDialog = new MessageDialog(this, msg);
        messageDialog.dialog.show();
    }

    /** Called when the user taps the Details button */
    public void ShowDetails(View view) {
        Intent intent = new Intent(this, SIPDetailsActivity.class);
        // The details text travels under this extra key, which SIPDetailsActivity must read by the
        // same name.
        intent.putExtra("sample.investmentcalculator.investmentdetail", investmentDetails);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A loaded helper with a non-null ad shows it and returns. A loaded helper whose ad
        // reference is null falls through. A helper that is not loaded finishes here.
        if (mediationType.equals("0")){
            if (adManager instanceof InterstitialAdHelper){
                if (((InterstitialAdHelper)adManager).isLoaded()){
                    InterstitialAd interstitialAd = ((InterstitialAdHelper)adManager).interstitialAd;
                    if (interstitialAd != null){
                        // The ad's close listener ends the screen.
                        interstitialAd.show(this);
                        return;
                    }
                } else {
                    // finish makes isFinishing true, so the dispatcher call at the end is skipped.
                    finish();
                }
            }
        } else {
            if (adManager instanceof MediationInterstitialHelper){
                if (((MediationInterstitialHelper)adManager).isLoaded()){
                    ((MediationInterstitialHelper)adManager).show();
                    return;
                } else {
                    finish();
                }
            }
        }

        // Ends the screen when no branch above showed an ad or finished it.
        if (!isFinishing()) {
            // Reached when a loaded helper has no ad object or adManager is not the type the
            // config value expects; the dispatcher then runs its callbacks or the default back
            // handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    /** This method is called when user taps the Reset button */
    public void reset(View view) {
        // Hides the result controls before clearing the inputs and outputs.
        buttonLayout.setVisibility(View.GONE);
        goalAmountField.setText("");
        rateOfReturnField.setText("");
        tenureField.setText("");
        investmentAmountView.setText("");
        sipAmountView.setText("");
        investmentDetails = "";
        // The saved results are cleared too, so a recreated screen does not bring them back.
        investmentAmount = sipAmount = "";

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button acts like the back button.
        int id = item.getItemId();

        if (id == android.R.id.home){
            // Sends Up through the same ad-then-leave path as the back button.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
