/*
 * Runs a withdrawal calculator screen: Calculate reads six inputs, checks each in turn, builds a
 * SwpInvestment from them and shows its totals in the currency and number format set up in
 * onCreate. A successful run stores the result in swpResult and reveals a button row, whose
 * ShowDetails handler passes that result on to the details screen. The formatted result strings
 * are kept in fields, so they can be saved and restored when the activity is recreated. On a fresh
 * start onCreate also loads an interstitial ad and a banner; the config value "Mediation" picks
 * which helper classes do this. onBackPressed then checks that choice before leaving the screen.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.LogUtils;
import unnamed.MessageDialog;
import unnamed.InterstitialAdHelper;
import unnamed.MediationInterstitialHelper;
import unnamed.AdCloseListener;
import unnamed.SwpInvestment;

public class SWPActivity extends BaseActivity 
{
	public Toolbar toolbar;
	/**
	 * Holds an InterstitialAdHelper when mediationType is "0" and a MediationInterstitialHelper
	 * otherwise; set only on a fresh start, so after recreation it stays null.
	 */
	public Object adHolder;
    public LinearLayout adContainer;
	/**
	 * Null after recreation, because it is read from config only when savedInstanceState is null.
	 */
	public String mediationType;
	public AdManager bannerAds;
	/**
	 * Months between withdrawals, indexed by the frequency spinner position; the order and length
	 * must match R.array.frequency_array, which frequencyOptions reads with the same index.
	 */
	public int[] frequencyMonths = new int[]{1, 3, 6, 12};	
    public EditText withdrawalAmountInput;
    public EditText initialInvestmentInput;
    public EditText durationInput;
    public EditText rateOfReturnInput;
	public EditText percentIncreaseInput;
	public TextView amountWithdrawnView;
	/**
	 * This and the other formatted result strings are what onSaveInstanceState stores.
	 */
	public String amountWithdrawn;    
    public TextView presentValueView;
	public String presentValue;
    public TextView totalProfitView;
    public TextView withdrawalCountView;
    public String totalProfit;
    public LinearLayout buttonLayout;
    public Spinner durationTypeSpinner;
    public Spinner frequencySpinner;
    public String[] frequencyOptions;
	public String[] currencyOptions;
    public String currencyPrefix;
	public String investmentDetails;
	public NumberFormat numberFormat;
	
	/**
	 * Null until Calculate succeeds; ShowDetails sends whatever is here.
	 */
	public SwpInvestment swpResult;
	
	public void Calculate(View v)
    {
    	
		// Hides the soft keyboard first so the results and any message dialog are not covered.
		View view = this.getCurrentFocus();
		if (view != null) 
		{  
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		
    	// Any exception in here is logged and nothing is shown, for example a
    	// NumberFormatException from input such as "1.2.3".
    	try
    	{
            String swpAmtValue = this.withdrawalAmountInput.getText().toString();
            // Each check shows a message and returns at the first failure, so the order is amount,
            // initial investment, duration, rate, then yearly increase; zero passes every range
            // check.
            if(swpAmtValue.length() <= 0)
            {
                String msg = getResources().getString(R.string.msg_empty_swp_amount);
                showMessage(msg);
                return;
            }         
            float swpAmount = Float.parseFloat(swpAmtValue);
            if(swpAmount < 0)
            {
            	String msg = getResources().getString(R.string.msg_range_swp_amount);
                showMessage(msg);                
                return;
            }
            
            String ia = this.initialInvestmentInput.getText().toString();
            if(ia.length() <= 0)
            {
                String msg = getResources().getString(R.string.msg_empty_initial_investment);
                showMessage(msg);
                return;
            }         
            float initialInvestment = Float.parseFloat(ia);
            if(initialInvestment < 0)
            {
            	String msg = getResources().getString(R.string.msg_range_initial_investment);
                showMessage(msg);
                
                return;
            }
                     
            String swpDurationValue = this.durationInput.getText().toString();
            if(swpDurationValue.length() <= 0)
            {
                String msg = getResources().getString(R.string.msg_empty_swp_duration);
                showMessage(msg);
                return;
            }
            

            int durationType = this.durationTypeSpinner.getSelectedItemPosition();		   
            // parseInt rejects a decimal such as "1.5", and that error ends up in the catch block.
            int duration = Integer.parseInt(swpDurationValue);

            // Spinner position 1 means years, so 10 years becomes 120 months; the 1200-month limit
            // below is checked after this conversion and so caps either unit at 100 years.
            if(durationType == 1)    // * 12 for years
            	duration *= 12;

            if(duration < 0 || duration > 1200)
            {
            	String msg = getResources().getString(R.string.msg_range_swp_duration);
            	showMessage(msg);
            	return;
            }
            
            // For example, spinner position 1 gives 3 months between withdrawals and the matching
            // label from frequencyOptions.
            int frequency = frequencyMonths[this.frequencySpinner.getSelectedItemPosition()];
            String frq = frequencyOptions[this.frequencySpinner.getSelectedItemPosition()];
 	 
            String rate = this.rateOfReturnInput.getText().toString();
    		if(rate.length() <= 0)
    		{
    			String msg = getResources().getString(R.string.msg_empty_rate_of_return_1);
    			showMessage(msg);
    			return;
    		}         
    		float rateOfReturn = Float.parseFloat(rate);
    		// Both 0 and 100 are accepted.
    		if(rateOfReturn < 0 || rateOfReturn > 100)
    		{
    			String msg = getResources().getString(R.string.msg_range_rate_of_return_0_to_100_1);
    			showMessage(msg);
    			return;
    		}
    		
    		String increaseAmtValue = this.percentIncreaseInput.getText().toString();
    		// A blank yearly increase counts as 0 rather than as an error.
    		if(increaseAmtValue.length() <= 0)
                increaseAmtValue = "0";
    		float increasePercent = Float.parseFloat(increaseAmtValue);
    		if(increasePercent < 0 || increasePercent > 100)
    		{
    			String msg = getResources().getString(R.string.msg_range_increase_swp_amount);
    			showMessage(msg);
    			return;
    		}
    		
            // The constructor takes duration in months and frequency in months; the totals,
            // withdrawal count and details text are read from its fields below.
            swpResult = new SwpInvestment(swpAmount,initialInvestment, duration, rateOfReturn, frequency, increasePercent);
            
			// numberFormat keeps no fraction digits, so 1234567.6 is rounded and printed as
			// "1,234,568" in a US locale, after the currency prefix.
			amountWithdrawn = currencyPrefix + numberFormat.format(swpResult.amountWithdrawn);
			presentValue = currencyPrefix + numberFormat.format(swpResult.presentValue);
			totalProfit = currencyPrefix + numberFormat.format(swpResult.totalProfit);

			amountWithdrawnView.setText(amountWithdrawn);
			presentValueView.setText(presentValue);
			totalProfitView.setText(totalProfit);
			withdrawalCountView.setText(String.format("%d", swpResult.withdrawalCount));
			
			getResources().getString(R.string.msg_txt_swp, swpAmtValue, ia, duration, frq, rate,
					                        amountWithdrawn, presentValue, totalProfit, swpResult.withdrawalCount, increaseAmtValue);

            investmentDetails = swpResult.details;
            // The details button row appears only once a result exists.
            buttonLayout.setVisibility(View.VISIBLE);
							    
    	}		
    	
    	catch(Exception exception)
    	{
    		LogUtils.logError(exception, LogUtils.message("In the doCalculate() Error:"), "SWP");    		
		}

    } 
    
    public void showMessage(String message)
	{
		// Shows the message in a dialog built by MessageDialog.
		MessageDialog builder = new MessageDialog(this,message);
		builder.dialog.show();		
	}
    
 
    public void ShowDetails(View v)
	{
		Intent detailsIntent = new Intent(SWPActivity.this, SWPDetailsActivity.class);
		// swpResult travels as a serializable extra under "SWP_INVESTMENT", the key the details
		// screen reads.
		detailsIntent.putExtra("SWP_INVESTMENT", swpResult);
		startActivity(detailsIntent);

	}
    
	/**
	 * When an interstitial is loaded it is shown instead of finishing. The back dispatcher still
	 * runs on every path.
	 */
	@Override
	public void onBackPressed() 
	{
		// The constant comes first, so a null mediationType after recreation takes the else
		// branch, where the instanceof check on a null adHolder is false.
		if("0".equals(mediationType))
		{
			if(adHolder instanceof InterstitialAdHelper)
			{
				InterstitialAdHelper primaryAd = (InterstitialAdHelper)adHolder;
				if(primaryAd.isLoaded())
				{
					InterstitialAd interstitialAd = primaryAd.interstitialAd;
					if(interstitialAd != null)
						interstitialAd.show(this);	
				}
				else
					finish();
			}
		}
		else
		{
			if(adHolder instanceof MediationInterstitialHelper)
			{
				MediationInterstitialHelper secondaryAd = (MediationInterstitialHelper)adHolder;
				if(secondaryAd.isLoaded())
	    			secondaryAd.show();				
				else
					finish();
			}
		}
		
		getOnBackPressedDispatcher().onBackPressed();

	    return;
	}
	  
	 
	 @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.cal_activity_swp);
	        
	        toolbar = findViewById(R.id.toolbar);
	        toolbar.setTitle("SWP Calculator");
	        
	        setSupportActionBar(toolbar);
	        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	        
	        this.withdrawalAmountInput = findViewById(R.id.editTextSWPAmount);
	        this.initialInvestmentInput = findViewById(R.id.editTextInitialInvestmentAmount);
	        this.durationInput = findViewById(R.id.editTextDuration);
	        this.rateOfReturnInput = findViewById(R.id.editTextRateOfReturn);
	        this.percentIncreaseInput = findViewById(R.id.editTextPercentIncreaseInAmount);
	        
	        amountWithdrawnView = findViewById(R.id.textViewAmountWithdrawn);
	        presentValueView = findViewById(R.id.textViewPresentValue);
	   	    totalProfitView = findViewById(R.id.textViewTotalProfit);
	   	 withdrawalCountView = findViewById(R.id.textViewNumberOfWithdrawals);
	      
	   	    durationTypeSpinner = findViewById(R.id.spinnerDurationType);
	   	    frequencySpinner = findViewById(R.id.spinnerFrequency);
	   	    
	   	    this.buttonLayout = findViewById(R.id.linear_button);
	   	     
			// Labels for the frequency spinner; Calculate reads them by the same position as
			// frequencyMonths.
			this.frequencyOptions = getResources().getStringArray(R.array.frequency_array);
			try
			{
				SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE); 
				pref.getBoolean("full_version", false);
				
				// The saved currency index chooses the label from currency_array, for example
				// index 0 gives the first entry plus a trailing space.
				int currency = pref.getInt("currency", 0);
				
				currencyOptions = getResources().getStringArray(R.array.currency_array);
				currencyPrefix =  currencyOptions[currency] + " " ;
				pref.getString("messageFooter", "");
				// Uses the default locale's grouping; only a DecimalFormat has its fraction digits
				// removed. If this block throws, currencyPrefix and numberFormat stay null, and
				// formatting in Calculate then throws into its catch block.
				numberFormat = NumberFormat.getInstance();
				if(numberFormat instanceof DecimalFormat) 
				{
					DecimalFormat df = (DecimalFormat)numberFormat;
					df.setMaximumFractionDigits(0);
				}
			}		
	    	catch(Exception exception)
	    	{
	    		LogUtils.logError(exception, LogUtils.message("In the load() Error:"), "SWP");
			}
			
			// On recreation only the result strings come back; spinner defaults and ads are set up
			// only on a fresh start.
			if(savedInstanceState != null)
			{
				this.amountWithdrawn = savedInstanceState.getString("WithdrawnAmount");
				this.presentValue = savedInstanceState.getString("PresentAmount");
				this.totalProfit = savedInstanceState.getString("ProfitAmount");
				this.investmentDetails = savedInstanceState.getString("InvestmentDetails");
			}
			else
			{
				investmentDetails = "";
				durationTypeSpinner.setSelection(0);
				frequencySpinner.setSelection(0);
				
				// Defaults to "0", the InterstitialAdHelper and loadBanner path, when the config
				// has no value.
				mediationType = ConfigHelper.getString("Mediation", "0");
				if(mediationType.equals("0"))
				{
					InterstitialAdHelper primaryAd = new InterstitialAdHelper();
					adHolder = primaryAd;
					// The listener receives this activity so it can act when the ad is closed.
					primaryAd.listener = new AdCloseListener(this);	
		            primaryAd.load(this);
				}
				else 
				{
					MediationInterstitialHelper secondaryAd = new MediationInterstitialHelper();
					adHolder = secondaryAd;
					secondaryAd.listener = new AdCloseListener(this);
		            secondaryAd.load(this);
				}
				// The banner is placed inside the horizontal scroll container from the layout.
				adContainer = findViewById(R.id.hscrollContainer);
				bannerAds = new AdManager();
				if(mediationType.equals("0"))
		            this.bannerAds.loadBanner(this, adContainer);
				else
					this.bannerAds.loadMediationBanner(this, adContainer);			
			}
	    }	
	
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			switch (item.getItemId()) {
	        case android.R.id.home:
	        	onBackPressed();
	        	return true;
				}
				return super.onOptionsItemSelected(item);
			
		}
	 
	 @Override
		public void onRestoreInstanceState(Bundle savedInstanceState)
		{
			super.onRestoreInstanceState(savedInstanceState);
			
			// Runs after onCreate, so the text views exist when the restored strings are written
			// back; the withdrawal count is not saved and is not restored.
			this.amountWithdrawn = savedInstanceState.getString("WithdrawnAmount");
			this.presentValue = savedInstanceState.getString("PresentAmount");
			this.totalProfit = savedInstanceState.getString("ProfitAmount");
			this.investmentDetails = savedInstanceState.getString("InvestmentDetails");

			amountWithdrawnView.setText(this.amountWithdrawn);
			presentValueView.setText(this.presentValue);
			totalProfitView.setText(this.totalProfit);

		}

	 @Override
		public void onSaveInstanceState(Bundle savedInstanceState)
		{
		
			// These keys must match the ones read in onCreate and onRestoreInstanceState.
			savedInstanceState.putString("WithdrawnAmount", this.amountWithdrawn);
			savedInstanceState.putString("PresentAmount", this.presentValue);
			savedInstanceState.putString("ProfitAmount", this.totalProfit);
			savedInstanceState.putString("InvestmentDetails", this.investmentDetails);
	   
	    	super.onSaveInstanceState(savedInstanceState);
	   }
	 
	 public void reset(View v)
	 {

		 // Hides the details button row again; swpResult keeps the last result.
		 this.buttonLayout.setVisibility(View.GONE);
		 
		 withdrawalAmountInput.setText("");
		 initialInvestmentInput.setText("");
		 durationInput.setText("");
		 rateOfReturnInput.setText("");
		 // The increase field is reset to "0", not left empty, which gives the same value
		 // Calculate uses for a blank entry.
		 percentIncreaseInput.setText("0");
		 amountWithdrawnView.setText("");     
		 presentValueView.setText("");
		 totalProfitView.setText("");
		 withdrawalCountView.setText("");
		 totalProfitView.setText("");
			
		 durationTypeSpinner.setSelection(0);
		 frequencySpinner.setSelection(0);				
		 investmentDetails = "";
	 }
	 	 

}
