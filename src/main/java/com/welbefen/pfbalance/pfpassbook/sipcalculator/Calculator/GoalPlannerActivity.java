/*
 * Reads a goal's present cost, years, expected return, inflation and an optional existing
 * investment with its own return, and checks each field. From these it computes the inflated goal
 * cost, the growth of the existing investment, and the monthly and lump-sum amounts that cover the
 * gap. onCreate fills the inputs from shared preferences and restores any earlier result strings.
 * Calculate writes four formatted result strings to both fields and views, builds a GoalRecord and
 * shows the button row. ShowDetails hands the last GoalRecord to GoalDetailsActivity, so it relies
 * on a successful Calculate before it.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BaseActivity;
import unnamed.HtmlBuilder;
import unnamed.AdManager;
import unnamed.SimpleDate;
import unnamed.DatabaseHelper;
import unnamed.GoalRecord;
import unnamed.FinanceCalculator;
import unnamed.MessageDialog;
import unnamed.ConfigHelper;

public class GoalPlannerActivity extends BaseActivity {
	public EditText presentValueInput;
	public EditText existingInvestmentInput;
	public EditText rateOfReturnInput;
	public EditText inflationInput;
	public TextView futureValueView;
	public TextView monthlyInvestmentView;
	public TextView lumpsumInvestmentView;
	public EditText existingRateOfReturnInput;
	public TextView appreciationExistingInvestmentView;
	public EditText noOfYearsInput;
	public Toolbar toolbar;
	/**
	 * When true, Calculate writes the inputs back to preferences, and onCreate refills present
	 * value and years from them.
	 */
	public boolean reloadLastValues;
	public AdManager bannerAdHelper;
	/**
	 * Config value: "0" picks loadBanner, and anything else picks loadMediationBanner.
	 */
	public String mediationMode;
	public LinearLayout scrollContainer;
	/**
	 * Built by Calculate from the formatted inputs and results, and cleared at the start of each
	 * run; it is not put in the Bundle.
	 */
	public String goalSummary;
	public String appreciationExistingInvestment;
	public String investmentDetails;
	/**
	 * Results are kept as strings so the Bundle can carry them across recreation; each is
	 * currencyPrefix followed by a whole-number amount.
	 */
	public String futureValue;
	public String monthlyInvestment;
	public String lumpsumInvestment;
	public NumberFormat numberFormat;
	public String[] currencySymbols;
	/**
	 * The symbol at the saved "currency" index of currency_array plus a space; with no saved
	 * index, index 0 is used.
	 */
	public String currencyPrefix;
	/**
	 * Null until a Calculate run passes every check; ShowDetails sends it as it stands.
	 */
	public GoalRecord goalRecord;
	/**
	 * Taken from the RECORD_ID extra, 0 when absent, and passed into each GoalRecord.
	 */
	public int recordId;
	/**
	 * Made visible only after a successful calculation and hidden by Reset.
	 */
	public LinearLayout buttonLayout;

	@Override
	public void onBackPressed() {
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.cal_activity_goal_planner);
		this.toolbar = findViewById(R.id.toolbar);
		this.toolbar.setTitle("Goal Planner");
		this.setSupportActionBar(this.toolbar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.presentValueInput = findViewById(R.id.editTextPresentValue);
		this.noOfYearsInput = findViewById(R.id.editTextNoOfYears);
		this.rateOfReturnInput = findViewById(R.id.editTextRateOfReturn);
		this.inflationInput = findViewById(R.id.editTextInflation);
		this.existingInvestmentInput = findViewById(R.id.editTextExistingInvestment);
		this.existingRateOfReturnInput = findViewById(R.id.editTextRateOfReturnExisitngInvestment);
		this.futureValueView = findViewById(R.id.textViewFutureValue);
		this.appreciationExistingInvestmentView = findViewById(R.id.textViewAppreciationExistingInvestmentValue);
		this.monthlyInvestmentView = findViewById(R.id.textViewMonthlyInvestmentValue);
		this.lumpsumInvestmentView = findViewById(R.id.textViewLumpsumInvestmentValue);
		this.buttonLayout = findViewById(R.id.linear_button);
		DatabaseHelper.Options options = new DatabaseHelper.Options(null);
		// A failure anywhere in this block is logged, and the steps after it in the block are
		// skipped.
		try {
			SharedPreferences settings = getSharedPreferences(getPackageName(), 0);
			boolean fullVersion = settings.getBoolean("full_version", false);
			this.currencySymbols = getResources().getStringArray(R.array.currency_array);
			this.currencyPrefix = this.currencySymbols[settings.getInt("currency", 0)] + " ";
			String messageFooter = settings.getString("messageFooter", "");
			// "12" and "7" are the fallbacks when no defaults have been saved.
			this.rateOfReturnInput.setText(settings.getString("defaultRateOfReturn", "12"));
			this.inflationInput.setText(settings.getString("defaultInflation", "7"));
			this.reloadLastValues = settings.getBoolean("reloadLastValues", false);
			if (this.reloadLastValues) {
				this.presentValueInput.setText(settings.getString("defaultPresentValue", ""));
				this.noOfYearsInput.setText(settings.getString("GoalNoOfYears", ""));
			}
			this.numberFormat = NumberFormat.getInstance();
			// Fraction digits are set to zero only when the locale formatter is a DecimalFormat,
			// giving whole-unit output.
			if (this.numberFormat instanceof DecimalFormat) {
				this.numberFormat.setMaximumFractionDigits(0);
			}
		} catch (Exception e) {
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the load() Error:"), "FP.Goal");
		}
		// On recreation the result strings come back from the Bundle; the views are refilled
		// later, in onRestoreInstanceState.
		if (savedInstanceState != null) {
			this.futureValue = savedInstanceState.getString("futureValue");
			this.appreciationExistingInvestment = savedInstanceState.getString("AppreciationExistingInvestment");
			this.monthlyInvestment = savedInstanceState.getString("monthlyInvestment");
			this.lumpsumInvestment = savedInstanceState.getString("lumpsumInvestment");
			this.investmentDetails = savedInstanceState.getString("InvestmentDetails");
		} else {
			this.goalSummary = "";
			this.investmentDetails = "";
		}
		getIntent().getStringExtra("OPERATION");
		this.recordId = getIntent().getIntExtra("RECORD_ID", 0);
		this.mediationMode = ConfigHelper.getString("Mediation", "0");
		this.scrollContainer = findViewById(R.id.hscrollContainer);
		this.bannerAdHelper = new AdManager();
		if (this.mediationMode.equals("0")) {
			this.bannerAdHelper.loadBanner(this, this.scrollContainer);
		} else {
			this.bannerAdHelper.loadMediationBanner(this, this.scrollContainer);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		onBackPressed();
		return true;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Uses the same keys that onSaveInstanceState writes.
		this.futureValue = savedInstanceState.getString("futureValue");
		this.appreciationExistingInvestment = savedInstanceState.getString("AppreciationExistingInvestment");
		this.monthlyInvestment = savedInstanceState.getString("monthlyInvestment");
		this.lumpsumInvestment = savedInstanceState.getString("lumpsumInvestment");
		this.investmentDetails = savedInstanceState.getString("InvestmentDetails");
		this.futureValueView.setText(this.futureValue);
		this.appreciationExistingInvestmentView.setText(this.appreciationExistingInvestment);
		this.monthlyInvestmentView.setText(this.monthlyInvestment);
		this.lumpsumInvestmentView.setText(this.lumpsumInvestment);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// goalRecord and goalSummary are not saved, so after recreation ShowDetails has no record
		// until Calculate runs again.
		savedInstanceState.putString("futureValue", this.futureValue);
		savedInstanceState.putString("AppreciationExistingInvestment", this.appreciationExistingInvestment);
		savedInstanceState.putString("monthlyInvestment", this.monthlyInvestment);
		savedInstanceState.putString("lumpsumInvestment", this.lumpsumInvestment);
		savedInstanceState.putString("InvestmentDetails", this.investmentDetails);
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Checks fields in order and stops at the first bad one with a dialog. The rules are: present
	 * value above 0, years 1 to 100, rate 0.5 to 100, inflation 0 to 100, and a blank existing
	 * investment counts as 0. The existing rate must be 0.5 to 100, but only when that investment
	 * is positive. Text that is not numeric throws NumberFormatException, which the catch logs
	 * without showing a dialog.
	 */
	public void Calculate(View view) {
		try {
			this.goalSummary = "";
			this.investmentDetails = "";
			String presentValueInputValue = this.presentValueInput.getText().toString();
			if (presentValueInputValue.length() == 0) {
				showMessage(getResources().getString(R.string.msg_empty_present_value));
				return;
			}
			float presentValueAmount = Float.parseFloat(presentValueInputValue);
			// Stays 0 when there is no positive existing investment.
			float existingRateOfReturn = 0.0f;
			if (presentValueAmount <= 0.0f) {
				showMessage(getResources().getString(R.string.msg_range_present_value));
				return;
			}
			String noOfYearsInputValue = this.noOfYearsInput.getText().toString();
			if (noOfYearsInputValue.length() <= 0) {
				showMessage(getResources().getString(R.string.msg_empty_no_of_years));
				return;
			}
			int noOfYears = Integer.parseInt(noOfYearsInputValue);
			// Each failed range check falls through the nested ifs to its dialog near the end; for
			// example, 0 or 101 years reaches the years message.
			if (noOfYears > 0 && noOfYears <= 100) {
				String rateOfReturnInputValue = this.rateOfReturnInput.getText().toString();
				if (rateOfReturnInputValue.length() <= 0) {
					showMessage(getResources().getString(R.string.msg_empty_rate_of_return_1));
					return;
				}
				float rateOfReturnPerc = Float.parseFloat(rateOfReturnInputValue);
				// Compared against 0.5 as a double, so 0.4 is rejected and 0.5 passes.
				if (rateOfReturnPerc >= 0.5d && rateOfReturnPerc <= 100.0f) {
					// A rate of 12 becomes 0.12.
					float rateOfReturn = rateOfReturnPerc / 100.0f;
					String inflationInputValue = this.inflationInput.getText().toString();
					if (inflationInputValue.length() <= 0) {
						showMessage(getResources().getString(R.string.msg_empty_inflation));
						return;
					}
					float inflationPerc = Float.parseFloat(inflationInputValue);
					if (inflationPerc >= 0.0f && inflationPerc <= 100.0f) {
						float inflation = inflationPerc / 100.0f;
						String existingInvestmentInputValue = this.existingInvestmentInput.getText().toString();
						float existingInvestment = Float.parseFloat(existingInvestmentInputValue.length() == 0 ? "0" : existingInvestmentInputValue);
						String existingRateOfReturnInputValue = this.existingRateOfReturnInput.getText().toString();
						// The rate of return is only required when there is an existing investment
						if (!(existingInvestment <= 0.0f)) {
							if (existingRateOfReturnInputValue.length() <= 0) {
								showMessage(getResources().getString(R.string.msg_empty_rate_of_return_existing_investment));
								return;
							}
							float rateOfReturnExisting = Float.parseFloat(existingRateOfReturnInputValue);
							if (rateOfReturnExisting >= 0.5d) {
								if (rateOfReturnExisting <= 100.0f) {
									existingRateOfReturn = rateOfReturnExisting / 100.0f;
								} else {
									showMessage(getResources().getString(R.string.msg_range_rate_of_return_existing_investment));
									return;
								}

							} else {
								showMessage(getResources().getString(R.string.msg_range_rate_of_return_existing_investment));
								return;
							}
						}
						// The goal is inflated with noOfYears periods at annual inflation, while
						// the existing investment uses months at a twelfth of its annual rate; 10
						// years gives 120 months.
						float futureValue = FinanceCalculator.futureValue(presentValueAmount, noOfYears, inflation);
						int months = noOfYears * 12;
						float appreciationExistingInvestmentValue = FinanceCalculator.futureValue(existingInvestment, months, existingRateOfReturn / 12.0f);
						// The gap still to fund; it is negative when the existing investment's
						// growth exceeds the inflated goal.
						float startPlan = futureValue - appreciationExistingInvestmentValue;
						// 12% a year gives 0.01 a month.
						float monthlyRate = rateOfReturn / 12.0f;
						// Converted back to a percent for the record, so 0.12 gives 12.
						float rate = rateOfReturn * 100.0f;
						// The gap is passed negated as the present value, over months at
						// monthlyRate.
						double monthlyOut = FinanceCalculator.payment(monthlyRate, months, Utils.DOUBLE_EPSILON, -startPlan, 1);
						double lumpsumOutput = startPlan;
						double currentRatePerPeriod = FinanceCalculator.presentValue(monthlyRate, 1, 0.0f, -1.0d, 1);
						// Lump sum is startPlan discounted by the one-period factor raised to the
						// month count. With 120 months and 0.01 per month, the factor is 1 / 1.01
						// to the power 120.
						lumpsumOutput *= Math.pow(currentRatePerPeriod, months);
						// All amounts are rounded to whole units by numberFormat.
						String presentValue = this.currencyPrefix + this.numberFormat.format(presentValueAmount);
						String existingInvestmentText = this.currencyPrefix + this.numberFormat.format(existingInvestment);
						this.futureValue = this.currencyPrefix + this.numberFormat.format(futureValue);
						this.futureValueView.setText(this.futureValue);
						this.appreciationExistingInvestment = this.currencyPrefix + this.numberFormat.format(appreciationExistingInvestmentValue);
						this.appreciationExistingInvestmentView.setText(this.appreciationExistingInvestment);
						this.monthlyInvestment = this.currencyPrefix + this.numberFormat.format(monthlyOut);
						this.monthlyInvestmentView.setText(this.monthlyInvestment);
						this.lumpsumInvestment = this.currencyPrefix + this.numberFormat.format(lumpsumOutput);
						this.lumpsumInvestmentView.setText(this.lumpsumInvestment);
						// Fills the placeholders of msg_txt_goal in argument order; inputs appear
						// as typed, not reformatted.
						this.goalSummary = getResources().getString(R.string.msg_txt_goal, "", presentValue, noOfYearsInputValue, rateOfReturnInputValue, inflationInputValue, existingInvestmentText, existingRateOfReturnInputValue, this.futureValue, this.appreciationExistingInvestment, this.monthlyInvestment, this.lumpsumInvestment, "test");

						// Saving happens only after every check has passed, so rejected inputs are
						// never stored.
						if (this.reloadLastValues) {
							saveDefaultInputs();
						}
						// Equals futureValue up to rounding, since startPlan was futureValue minus
						// the appreciation.
						double totalInvested = startPlan + appreciationExistingInvestmentValue;
						// Rates and inflation go in as percentages, so inflation 0.07 is passed as
						// 7.
						this.goalRecord = new GoalRecord(this.recordId, "", presentValueAmount, existingInvestment, 0, noOfYears, noOfYears, rate, rate, inflation * 100.0f, noOfYears, appreciationExistingInvestmentValue, totalInvested, totalInvested, monthlyOut, lumpsumOutput, 12, 1, new SimpleDate(2015, 1, 1), "test", existingRateOfReturn * 100.0f);
						// Prepends the summary HTML to the html the record already holds, and
						// investmentDetails keeps a copy for the Bundle.
						this.goalRecord.html = this.goalRecord.buildGoalSummary() + this.goalRecord.html;
						this.investmentDetails = this.goalRecord.html;
						this.buttonLayout.setVisibility(View.VISIBLE);
						return;
					}
					showMessage(getResources().getString(R.string.msg_range_inflation));
					return;
				}
				showMessage(getResources().getString(R.string.msg_range_rate_of_return_0_to_100));
				return;
			}
			showMessage(getResources().getString(R.string.msg_range_no_of_years_0_100));
		}
		catch (Exception e) {
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the doCalculate() Error:"), "FP.Goal");
		}
	}

	/**
	 * Writes the four values onCreate reads back; apply saves asynchronously. The
	 * existing-investment fields are not stored.
	 */
	public final void saveDefaultInputs() {
		try {
			SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
			editor.putString("defaultRateOfReturn", ((EditText) findViewById(R.id.editTextRateOfReturn)).getText().toString());
			editor.putString("defaultInflation", ((EditText) findViewById(R.id.editTextInflation)).getText().toString());
			editor.putString("defaultPresentValue", ((EditText) findViewById(R.id.editTextPresentValue)).getText().toString());
			editor.putString("GoalNoOfYears", ((EditText) findViewById(R.id.editTextNoOfYears)).getText().toString());
			editor.apply();
		} catch (Exception e) {
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("Fail to save Preferences Error:"), "FP.Goal");
		}
	}

	public void showMessage(String message) {
		new MessageDialog(this, message).dialog.show();
	}
	/**
	 * Clears inputs and views, including rate and inflation, but leaves the result strings and
	 * goalRecord as they were.
	 */
	public void Reset(View view) {
		buttonLayout.setVisibility(View.GONE);
		this.presentValueInput.setText("");
		this.noOfYearsInput.setText("");
		this.rateOfReturnInput.setText("");
		this.inflationInput.setText("");
		this.existingInvestmentInput.setText("");
		this.existingRateOfReturnInput.setText("");
		this.futureValueView.setText("");
		this.appreciationExistingInvestmentView.setText("");
		this.monthlyInvestmentView.setText("");
		this.lumpsumInvestmentView.setText("");
	}
	/**
	 * Sends goalRecord as the GOAL_DETAILS extra; it is null if no calculation has succeeded.
	 */
	public void ShowDetails(View view) {
		Intent investmentDetails = new Intent(this, GoalDetailsActivity.class);
		investmentDetails.putExtra("GOAL_DETAILS", this.goalRecord);
		startActivity(investmentDetails);
	}
}
