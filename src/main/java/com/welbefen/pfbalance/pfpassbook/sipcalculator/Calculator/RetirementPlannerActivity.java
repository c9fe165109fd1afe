/*
 * Runs a retirement-planning screen. It prefills the form from shared preferences, then the
 * Calculate handler checks the inputs in a fixed order and works out the inflated expenses, the
 * corpus needed through retirement, and the monthly or lump-sum saving that covers it. Results are
 * shown as currency-prefixed whole numbers. A successful run builds a RetirementPlan, which
 * ShowDetails hands to the details screen, and a GoalRecord, which AddRecord inserts into tb_goals
 * and which SaveDetails and DeleteDetails use to update or remove the row matching its record id.
 * The output strings and the years count are kept in fields so they survive recreation through the
 * instance-state bundle.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.DatabaseHelper;
import unnamed.FinanceCalculator;
import unnamed.GoalRecord;
import unnamed.HtmlBuilder;
import unnamed.MessageDialog;
import unnamed.RetirementPlan;
import unnamed.SimpleDate;

public class RetirementPlannerActivity extends BaseActivity{
	/**
	 * Read from config in onCreate; "0" picks loadBanner, any other value loadMediationBanner.
	 */
	public String mediation;
	public EditText goalNameEdit, currentAgeEdit, retirementAgeEdit, lifeExpectancyEdit, monthlyExpensesEdit, inflationEdit, preRateOfReturnEdit, postRateOfReturnEdit, existingInvestmentEdit;
	public TextView yearsToRetireView, postMonthExpenseView, postYearExpenseView, retirementCorpusView, monthlyInvestmentView, lumpsumInvestmentView;
	public EditText noteEdit;
	public Toolbar toolbar;
	// INSTANCE FIELDS
	public String[] currencies;
	public String currencySymbol;
	/**
	 * Whole years from current to retirement age, e.g. 30 to 60 gives 30, kept across recreation
	 * under the key yearstoretire.
	 */
	public int yearsToRetire = 0;
	public NumberFormat numberFormat;
	/**
	 * These formatted strings are set by each successful Calculate; all except the
	 * existing-investment one go into the instance-state bundle so onRestoreInstanceState can
	 * refill the result views.
	 */
	public String existingInvestmentText;
	public String monthlyInvestmentText;
	public String lumpsumInvestmentText;
	public String retirementCorpusText;
	public String postYearExpenseText;
	public String postMonthExpenseText;
	public DatabaseHelper databaseHelper;
	/**
	 * Row id in tb_goals that the next GoalRecord built by Calculate will carry, first taken from
	 * the RECORD_ID intent extra.
	 */
	public int recordId; 
	/**
	 * Read from preferences in onCreate; when true, current age is prefilled from the last run and
	 * each successful Calculate writes the inputs back through saveDefaults.
	 */
	public boolean reloadLastValues;
	public LinearLayout buttonLayout, adContainer;
	/**
	 * Built by the last successful Calculate and read by AddRecord, SaveDetails and DeleteDetails;
	 * the button row that calls them is made visible only by such a run.
	 */
	public GoalRecord currentGoal;
	public AdManager adManager;
	/**
	 * Replaced on each successful Calculate and passed to RetirementDetailsActivity by
	 * ShowDetails.
	 */
	public RetirementPlan retirementResult;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cal_activity_retirement);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("Retirement Calculator");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// look for widgets
		goalNameEdit = findViewById(R.id.editTextName);
		currentAgeEdit = findViewById(R.id.editTextCurrentAge);
		retirementAgeEdit = findViewById(R.id.editTextRetirementAge);
		lifeExpectancyEdit = findViewById(R.id.editTextLifeExpectancy);
		monthlyExpensesEdit = findViewById(R.id.editTextCurrentMonthlyExpense);
		inflationEdit = findViewById(R.id.editTextInflation);
		preRateOfReturnEdit = findViewById(R.id.editTextPreRateOfReturn);
		postRateOfReturnEdit = findViewById(R.id.editTextPostRateOfReturn);
		existingInvestmentEdit = findViewById(R.id.editTextExistingInvestment);
		yearsToRetireView = findViewById(R.id.textViewYearsToRetireValue);
		postMonthExpenseView = findViewById(R.id.textViewPostMonthlyExpenseValue);
		postYearExpenseView = findViewById(R.id.textViewPostYearlyExpenseValue);
		retirementCorpusView = findViewById(R.id.textViewRetirementCorpusValue);
		monthlyInvestmentView = findViewById(R.id.textViewMonthlyInvestmetRequiredValue);
		lumpsumInvestmentView = findViewById(R.id.textViewLumpsumInvestmetRequiredValue);
	
		noteEdit = findViewById(R.id.editTextNote);
		buttonLayout = findViewById(R.id.linear_button);
		
		MaterialButton buttonCalculate= findViewById(R.id.buttonReset);

		// get default values from preferences
		databaseHelper = new DatabaseHelper(this);
		try {
			SharedPreferences prefs = getSharedPreferences(getPackageName(),
					MODE_PRIVATE);
			boolean fullVersion = prefs.getBoolean("full_version", false);
			
			// Index into currency_array saved in preferences; the chosen entry plus a space
			// prefixes every amount shown, e.g. an entry "$" gives "$ 1,235".
			int currencyIndex = prefs.getInt("currency", 0);
			currencies = getResources().getStringArray(
					R.array.currency_array);
			currencySymbol = currencies[currencyIndex] + " ";
			String messageFooter = prefs.getString("messageFooter", "");
			// Retirement age and monthly expenses start empty unless a value was saved; life
			// expectancy falls back to 80, the pre-retirement return to 12, inflation to 7 and the
			// post-retirement return to 10 percent.
			retirementAgeEdit.setText(prefs.getString(
					"defaultRetirementAge", ""));
			lifeExpectancyEdit.setText(prefs.getString(
					"defaultLifeExpectancy", "80"));
			monthlyExpensesEdit.setText(prefs.getString(
					"defaultMonthlyExpenses", ""));
			preRateOfReturnEdit.setText(prefs.getString(
					"defaultRateOfReturn", "12"));
			inflationEdit.setText(prefs.getString(
					"defaultInflation", "7"));
			postRateOfReturnEdit.setText(prefs.getString(
					"defaultRateOfReturnPost", "10"));
			
			reloadLastValues = prefs.getBoolean(
					"reloadLastValues", false);

			// Current age is prefilled only when the user chose to reload the last values;
			// saveDefaults writes the same keys read here.
			if (reloadLastValues) {
				monthlyExpensesEdit.setText(prefs.getString(
						"defaultMonthlyExpenses", ""));
				currentAgeEdit.setText(prefs.getString(
						"RetirementCurrentAge", ""));
			}

			// create a number formatter that rounds fractional values
			numberFormat = NumberFormat.getInstance();

			// The cast is guarded because NumberFormat.getInstance may return another subclass;
			// with zero fraction digits 1234.56 is formatted as 1,235 in an English locale.
			if (numberFormat instanceof DecimalFormat) {
				// round number to whole numbers
				((DecimalFormat) numberFormat)
						.setMaximumFractionDigits(0);
			}
		} catch (Exception e) {
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the load() Error:"), "FP.Retirement");
		}

		// if savedInstanceState is null, instance state wasn't saved
		if (savedInstanceState != null) {
			// Only the output values are read back here; the result views get them in
			// onRestoreInstanceState, which Android calls later during start-up.
			yearsToRetire = savedInstanceState.getInt("yearstoretire");
			postMonthExpenseText = savedInstanceState.getString("postmonthexpense");
			postYearExpenseText = savedInstanceState.getString("postyearexpense");
			retirementCorpusText = savedInstanceState.getString("retirementcorpus");
			monthlyInvestmentText = savedInstanceState.getString("monthlyInvestment");
			lumpsumInvestmentText = savedInstanceState.getString("lumpsumInvestment");
			
		}
		Intent intent = getIntent();
		// 0 is used when no record id was passed, until AddRecord hands on the id of the row it
		// inserts. The next calculation's goal carries this id, which SaveDetails and DeleteDetails target.
		recordId = getIntent().getIntExtra("RECORD_ID", 0);
		

	
		mediation = ConfigHelper.getString("Mediation", "0");

		adContainer = findViewById(R.id.hscrollContainer);
		adManager = new AdManager();
		// The second argument to ConfigHelper.getString is the fallback, so an unset value takes
		// the plain banner path.
		if (mediation.equals("0")){
			adManager.loadBanner(this, adContainer);
		} else {
			adManager.loadMediationBanner(this, adContainer);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// save values if activity is killed
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These six keys must match the ones read in onCreate and onRestoreInstanceState; only
		// outputs are saved here, not the inputs.
		outState.putInt("yearstoretire", yearsToRetire);
		outState.putString("postmonthexpense", postMonthExpenseText);
		outState.putString("postyearexpense", postYearExpenseText);
		outState.putString("retirementcorpus", retirementCorpusText);
		outState.putString("monthlyInvestment", monthlyInvestmentText);
		outState.putString("lumpsumInvestment", lumpsumInvestmentText);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Unlike onCreate, this also copies the restored values into the six result views.
		yearsToRetire = savedInstanceState.getInt("yearstoretire");
		postMonthExpenseText = savedInstanceState.getString("postmonthexpense");
		postYearExpenseText = savedInstanceState.getString("postyearexpense");
		retirementCorpusText = savedInstanceState.getString("retirementcorpus");
		monthlyInvestmentText = savedInstanceState.getString("monthlyInvestment");
		lumpsumInvestmentText = savedInstanceState.getString("lumpsumInvestment");
		yearsToRetireView.setText(Integer.toString(yearsToRetire));
		postMonthExpenseView.setText(postMonthExpenseText);
		postYearExpenseView.setText(postYearExpenseText);
		retirementCorpusView.setText(retirementCorpusText);
		monthlyInvestmentView.setText(monthlyInvestmentText);
		lumpsumInvestmentView.setText(lumpsumInvestmentText);
	}

	// called when the user touches the button
	public void Calculate(View view) {
		// Each check guards the next, and a failed one shows a single error dialog and stops. The
		// years-to-retire view is updated as soon as the three ages pass, even if a later check
		// fails.
		try {
			// get the string entered by user in currentAgeEdit
			EditText currentAgeEditText = currentAgeEdit;
			String currentAgeEditTextString = currentAgeEditText.getText().toString();

			// if there's any input in editTextCurrentAge
			if (currentAgeEditTextString.length() != 0) {
				// parse the string into a integer
				int currentAge = Integer.parseInt(currentAgeEditTextString);
				// Ages are whole numbers: current age 0 to 100, retirement age from current age up
				// to 100, life expectancy from retirement age up to 125.
				if (currentAge >= 0 && currentAge <= 100) {
					EditText retirementAgeEditText = retirementAgeEdit;
					String retirementAgeString = retirementAgeEditText.getText()
							.toString();
					if (retirementAgeString.length() != 0
							) {
						int retirementAge = Integer
								.parseInt(retirementAgeString);
						if (currentAge <= retirementAge) {
							if (retirementAge <= 100) {
								// get lifeExpectancy
								EditText lifeExpectancyEditText = lifeExpectancyEdit;
								String lifeExpectancyEditTextString = lifeExpectancyEditText
										.getText().toString();

								if (lifeExpectancyEditTextString.length() != 0
										) {
									int lifeExpectancy = Integer
											.parseInt(lifeExpectancyEditTextString);

									if (lifeExpectancy >= retirementAge) {
										if (lifeExpectancy <= 125) {
											
											// Calculate and attach number of years to retire
											String yearsToRetireString;
											// Equal current and retirement ages give 0, which is
											// accepted and carried through the monthly formulas as
											// zero months.
											yearsToRetire = retirementAge - currentAge;
											yearsToRetireString = Integer
													.toString(yearsToRetire);
											yearsToRetireView
													.setText(yearsToRetireString);

											// get monthlyExpensesEdit (amount)
											EditText monthlyExpensesEditText = monthlyExpensesEdit;
											String expenseString = monthlyExpensesEditText
													.getText().toString();
											// if there's any input in the expenseString
											if (expenseString.length() != 0
													) {
												// parse the string into a float
												float expense = Float
														.parseFloat(expenseString);

												// Zero or negative expenses are rejected; inflation
												// and both return rates each accept 0 through 100
												// inclusive.
												if (expense > 0) 
												{
													// get inflation
													EditText inflationEditText = inflationEdit;
													String inflationString = inflationEditText
															.getText().toString();
													if (inflationString.length() != 0
															) {
														float inflation = Float
																.parseFloat(inflationString);
														if (inflation >= 0
																&& inflation <= 100)
														{

															// Percentages become fractions here, e.g. 7 becomes
															// 0.07; RetirementPlan and GoalRecord later receive
															// them multiplied back by 100.
															inflation = inflation / 100;
															
															// get preRateOfReturn
															EditText preRateOfReturnEditText = preRateOfReturnEdit;
															// if there's any input in preRateOfReturnEditText
															String preRateOfReturnEditTextString = preRateOfReturnEditText
																	.getText().toString();
															if (preRateOfReturnEditTextString
																	.length() != 0) {// parse the string into a float
																float preRateOfReturn = Float
																		.parseFloat(preRateOfReturnEditTextString);
																if (preRateOfReturn >= 0
																		&& preRateOfReturn <= 100)
																{
																	preRateOfReturn = preRateOfReturn / 100;
																	
																	// get postRateOfReturn
																	EditText postRateOfReturnEditText = postRateOfReturnEdit;
																	// if there's any input in postRateOfReturnEditText
																	String postRateOfReturnEditTextString = postRateOfReturnEditText
																			.getText().toString();
																	if (postRateOfReturnEditTextString
																			.length() != 0) {// parse the string into a float
																		float postRateOfReturn = Float
																				.parseFloat(postRateOfReturnEditTextString);
																		if (postRateOfReturn >= 0
																				&& postRateOfReturn <= 100)
																		{
																			postRateOfReturn = postRateOfReturn / 100;
																			
																			// get existingInvestment
																			EditText existingInvestmentEditText = existingInvestmentEdit;
																			// an empty existing investment counts as zero
																			String existingInvestmentEditTextString = existingInvestmentEditText
																					.getText().toString();

																			// Existing investment is the only numeric input that
																			// may be left empty; an empty field counts as 0.
																			if (existingInvestmentEditTextString
																					.length() == 0) {
																				existingInvestmentEditTextString = "0";
																			}
																			float existingInvestment = Float
																					.parseFloat(existingInvestmentEditTextString);
																			
																			// Today's monthly expense grown by inflation over
																			// the years to retirement; the yearly figure below
																			// is twelve times it.
																			float monthlyInfExpense = FinanceCalculator.futureValue(
																					expense, yearsToRetire, inflation);
																			float yearlyInfExpense = monthlyInfExpense * 12;
																			// Equal rates would make the real rate exactly 0, so
																			// inflation is raised by 0.001, e.g. 0.07 becomes
																			// 0.071; the plan and goal record then store this
																			// raised value times 100.
																			if( postRateOfReturn == inflation)
																			{
																				inflation = inflation + 0.001f;
																			}
																			
																			// Real return after inflation: a 10 percent return
																			// with 7 percent inflation gives 1.10 / 1.07 - 1,
																			// about 0.0280.
																			float rate = ((1+ postRateOfReturn) / (1+ inflation)) - 1;
			
																			// Corpus at retirement, using the real rate and one
																			// period per year over lifeExpectancy -
																			// retirementAge years (80 - 60 gives 20), with the
																			// negated yearly inflated expense as the payment.
																			double totalCorpus = FinanceCalculator.presentValue(rate, (lifeExpectancy - retirementAge), (-monthlyInfExpense *12), 0, 1);

																			// A 12 percent yearly return gives 0.01 a month; the
																			// next results use it over yearsToRetire * 12
																			// months, e.g. 360 for 30 years.
																			float preRateOfReturnMonthly = preRateOfReturn / 12;

																			// Existing investment compounded monthly up to
																			// retirement; it is subtracted from the corpus to
																			// get the shortfall the saving figures must cover.
																			float existingAppreciation = FinanceCalculator.futureValue(existingInvestment, yearsToRetire * 12, preRateOfReturnMonthly);
																			
																			existingInvestmentText = currencySymbol + numberFormat.format(existingAppreciation);

																			// monthly investment needed for the part of the corpus not covered by the existing investment
																			double monthlyInvestmentRequired = FinanceCalculator.payment(preRateOfReturnMonthly, yearsToRetire * 12,
																					0, -(totalCorpus - (existingAppreciation)), 1);
																			
																			double totalInvestmentRequired = FinanceCalculator.presentValue(preRateOfReturnMonthly,
																					yearsToRetire * 12, 0,
																					-(totalCorpus - (existingAppreciation)),
																					1);
																			
																			// Shortfall discounted over the months to
																			// retirement: at 0.01 for 360 months the divisor is
																			// about 35.95, and with 0 years it is 1, so the lump
																			// sum equals the shortfall. When the appreciation
																			// exceeds the corpus the result is negative.
																			double lumpSumInvestmentRequired = (totalCorpus - (existingAppreciation)) / Math.pow(1 + preRateOfReturnMonthly, yearsToRetire * 12);
																			// output the expense string, formatted
																			// according to fractional setting
																			postMonthExpenseText = currencySymbol
																					+ numberFormat.format(monthlyInfExpense);
																			postMonthExpenseView
																					.setText(postMonthExpenseText);

																			// output the expense string, formatted
																			// according to fractional setting
																			postYearExpenseText = currencySymbol
																					+ numberFormat.format(yearlyInfExpense);
																			postYearExpenseView
																					.setText(postYearExpenseText);

																			// output the expense string, formatted
																			// according to fractional setting
																			retirementCorpusText = currencySymbol
																					+ numberFormat.format(totalCorpus);
																			retirementCorpusView
																					.setText(retirementCorpusText);

																			monthlyInvestmentText = currencySymbol
																					+ numberFormat.format(monthlyInvestmentRequired);
																			monthlyInvestmentView
																					.setText(monthlyInvestmentText);

																			lumpsumInvestmentText = currencySymbol
																					+ numberFormat.format(lumpSumInvestmentRequired);
																			lumpsumInvestmentView
																					.setText(lumpsumInvestmentText);

																			String goalName = goalNameEdit.getText().toString();

																			String note = noteEdit.getText().toString();

																			// Preferences are rewritten only after every input
																			// has passed validation.
																			if(reloadLastValues)
																			{
																				saveDefaults();
																			}
																			
																			// The plan gets the rates back in percent; the
																			// template and currency symbol are assigned before
																			// render() runs, and its output is put in front of
																			// any html the plan already holds.
																			retirementResult = new RetirementPlan(currentAge, retirementAge, lifeExpectancy, expense, inflation * 100, preRateOfReturn * 100, postRateOfReturn * 100, yearsToRetire, totalCorpus, monthlyInfExpense, monthlyInvestmentRequired, existingInvestment, lumpSumInvestmentRequired, existingAppreciation);
																			String template = getResources().getString(R.string.msg_template_retirement);
																			String curr = currencySymbol;
																			retirementResult.template = template;
																			retirementResult.title = curr;
																			retirementResult.html = retirementResult.render() + retirementResult.html;
																			String msg = retirementResult.html;
																			
																			// The goal record takes the yearly expense, i.e. the
																			// monthly figure times 12, goal type 2 and a fixed
																			// start date.
																			int goalType = 2;
																			SimpleDate startDate = new SimpleDate(2015, 1, 1);
																			currentGoal = new GoalRecord(recordId, goalName, expense * 12, existingInvestment, currentAge, retirementAge, lifeExpectancy, preRateOfReturn * 100, postRateOfReturn *100, inflation * 100, yearsToRetire, existingAppreciation, yearlyInfExpense, totalCorpus, monthlyInvestmentRequired, lumpSumInvestmentRequired, 12, goalType, startDate, note, (preRateOfReturn * 100));
																			// the results are in: show the Details, Add, Save and Delete buttons
																			buttonLayout.setVisibility(View.VISIBLE);
																		}
																		else
																		{
																			// inform user that he must enter an annual
																			// interest rate between 0 and 100
																			showErrorDialog(getResources().getString(R.string.msg_range_rate_of_return_before_retirement));
																		}
																	} else {
																		// inform user that he must enter an annual
																		// interest rate; display error message
																		showErrorDialog(
																				getResources().getString(R.string.msg_empty_rate_of_return_during_retirement));
																	}

																} else
																{
																	// inform user that interest rate is invalid;
																	// must be between 0 and 100; show error message
																	showErrorDialog(getResources().getString(R.string.msg_range_rate_of_return_before_retirement));
																}
															} else {
																// inform user that he must enter an annual return
																// expectation ; display error message
																showErrorDialog(getResources().getString(R.string.msg_empty_rate_of_return_before_retirement));
															}
														} else {
															// inform user that inflation is invalid; must be
															// between 0 and 100; display error message
															showErrorDialog(getResources().getString(R.string.msg_range_inflation));
														}
													} else {
														// inform user that he must enter an amount; show error
														// message
														showErrorDialog(getResources().getString(R.string.msg_empty_inflation));
													}

												} else {
													// inform user that monthly expenses must be more than zero; show error message
													showErrorDialog(getResources().getString(R.string.msg_range_monthly_expenses));
												}
											} else {
												// inform user that he must enter an amount; show error message
												showErrorDialog(getResources().getString(R.string.msg_empty_monthly_expenses));
											}
										} else {
											// inform user that life expectancy > 125;
											// display error message
											showErrorDialog(
													getResources().getString(R.string.msg_range_life_expectancy));
										}
									} else {
										// inform user that life expectancy can't be less than retirement age;
										// show error message
										showErrorDialog(
												getResources().getString(R.string.msg_life_expectancy_more_retirement_age));
									}
								} else {
									// inform user that life expectancy can't be empty;
									// show error message
									showErrorDialog(
											getResources().getString(R.string.msg_empty_life_expectancy));
								}
							} else {
								// inform user that retirement age is invalid;
								// must be between current age and 100;
								// display error message
								showErrorDialog(getResources().getString(R.string.msg_range_retirement_age));
							}
						} else {
							// inform user that current age can't be more than retirement age;
							// show error message
							showErrorDialog(getResources().getString(R.string.msg_retirement_age_more_current_age));
						}
					} else {
						// inform user that retirement age can't be empty;
						// show error message
						showErrorDialog(getResources().getString(R.string.msg_empty_retirement_age));
					}
				} else {
					// inform user that age is invalid;
					// must be between 0 and 100;
					// display error message
					showErrorDialog(getResources().getString(R.string.msg_range_current_age));
				}
			} else {
				// inform user that he must enter an amount;
				// display error dialog
				showErrorDialog(getResources().getString(R.string.msg_empty_current_age));
			}
		}

		catch (Exception e) {
			// A non-numeric entry makes parseInt or parseFloat throw and ends up here, where it is
			// only logged, so no dialog is shown.
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the CalculateRetirement() Error:"), "FP.Retirement");

		}
	}

	/**
	 * Stores the raw field texts, unparsed, under the keys onCreate reads as defaults; apply
	 * updates the in-memory preferences at once and writes to disk in the background.
	 */
	public final void saveDefaults() 
	{
		try 
		{    	
			SharedPreferences prefs = getSharedPreferences(getPackageName(),
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("defaultRetirementAge", retirementAgeEdit.getText().toString());
			editor.putString("defaultLifeExpectancy", lifeExpectancyEdit.getText().toString());
			editor.putString("defaultInflation", inflationEdit.getText().toString());
			editor.putString("defaultRateOfReturn", preRateOfReturnEdit.getText().toString());
			editor.putString("defaultRateOfReturnPost", postRateOfReturnEdit.getText().toString());
			editor.putString("defaultMonthlyExpenses", monthlyExpensesEdit.getText().toString());
			editor.putString("RetirementCurrentAge", currentAgeEdit.getText().toString());
			editor.apply();

		}
		catch (Exception e) 
		{
			HtmlBuilder.logError(e, HtmlBuilder.builderOf("In the Save() Error:"), "FP.Retirement");
		}
	} // end method saveDefaults


	/**
	 * Builds a new MessageDialog for each message and shows its inner dialog; Calculate calls it
	 * for every failed check.
	 */
	public void showErrorDialog(String message)



	{

		MessageDialog dialog = new MessageDialog(this, message);
		dialog.dialog.show();

	} // end method showErrorDialog

	/**
	 * Clears every input, output and the note, including the preference-filled defaults, and hides
	 * the button row that a successful Calculate shows.
	 */
	public void Reset(View view)
	{

		buttonLayout.setVisibility(View.GONE);
		goalNameEdit.setText("");
		currentAgeEdit.setText("");
		retirementAgeEdit.setText("");
		lifeExpectancyEdit.setText("");
		monthlyExpensesEdit.setText("");
		inflationEdit.setText("");
		preRateOfReturnEdit.setText("");
		postRateOfReturnEdit.setText("");
		existingInvestmentEdit.setText("");
		yearsToRetireView.setText("");
		postMonthExpenseView.setText("");
		postYearExpenseView.setText("");
		retirementCorpusView.setText("");
		monthlyInvestmentView.setText("");
		lumpsumInvestmentView.setText("");
		noteEdit.setText("");

	}
	
	/**
	 * The plan goes into the intent as an extra, so RetirementPlan must be Serializable or
	 * Parcelable for this putExtra overload.
	 */
	public void ShowDetails(View view)
	{
		Intent intent = new Intent(this, RetirementDetailsActivity.class);
		intent.putExtra("RETIREMENT_DETAILS", retirementResult);
		startActivity(intent);
	}


	/**
	 * Copies currentGoal into a new tb_goals row; compounding and the three start-date columns are
	 * written as constants rather than taken from the goal.
	 */
	public void AddRecord(View view)
	{
		GoalRecord goal = currentGoal;
		databaseHelper.open();
		ContentValues values = new ContentValues();
		values.put("goal_name", goal.goalName);
		values.put("present_value", goal.presentValue);
		values.put("existing_investment", goal.existingInvestment);
		values.put("age_1", goal.startMonth);
		values.put("age_2", goal.endMonth);
		values.put("age_3", goal.durationMonths);
		values.put("rate_of_return", goal.rateOfReturn);
		values.put("rate_of_return_post", goal.postRateOfReturn);
		values.put("inflation", goal.inflationRate);
		values.put("no_of_years", goal.years);
		values.put("appreciation_of_existing", goal.appreciation);
		values.put("future_value", goal.futureValue);
		values.put("corpus", goal.initialBalance);
		values.put("monthly_investment", goal.monthlyInvestment);
		values.put("lumpsum_investment", goal.lumpSumInvestment);
		values.put("compounding", 12);
		values.put("goal_type", goal.frequency);
		values.put("start_year", 2015);
		values.put("start_month", 1);
		values.put("start_day", 1);
		values.put("note", goal.notes);
		values.put("ror_existing_investment", goal.existingRate);
		// insert returns -1 on failure, so only a non-negative id counts as success and is kept as
		// recordId.
		long rowId = databaseHelper.database.insert("tb_goals", null, values);
		boolean result = rowId >= 0L;
		if (result) recordId = (int) rowId;
		Toast msg = Toast.makeText(this, result ? "Add successful." : "Add failed.", Toast.LENGTH_LONG);
		msg.show();
		// Each database handler opens the helper before its one statement and closes the open
		// helper right after.
		databaseHelper.openHelper.close();
		// Reset hides the button row, so another Calculate is needed before the new row can be
		// saved or deleted from this screen.
		Reset(view);
	}

	/**
	 * Writes the same columns as AddRecord over the row whose _id equals the goal's record id.
	 */
	public void SaveDetails(View view)
	{
		GoalRecord goal = currentGoal;
		databaseHelper.open();
		ContentValues values = new ContentValues();
		values.put("goal_name", goal.goalName);
		values.put("present_value", goal.presentValue);
		values.put("existing_investment", goal.existingInvestment);
		values.put("age_1", goal.startMonth);
		values.put("age_2", goal.endMonth);
		values.put("age_3", goal.durationMonths);
		values.put("rate_of_return", goal.rateOfReturn);
		values.put("rate_of_return_post", goal.postRateOfReturn);
		values.put("inflation", goal.inflationRate);
		values.put("no_of_years", goal.years);
		values.put("appreciation_of_existing", goal.appreciation);
		values.put("future_value", goal.futureValue);
		values.put("corpus", goal.initialBalance);
		values.put("monthly_investment", goal.monthlyInvestment);
		values.put("lumpsum_investment", goal.lumpSumInvestment);
		values.put("compounding", 12);
		values.put("goal_type", goal.frequency);
		values.put("start_year", 2015);
		values.put("start_month", 1);
		values.put("start_day", 1);
		values.put("note", goal.notes);
		values.put("ror_existing_investment", goal.existingRate);
		// update returns the number of rows changed, so an id that matches no row reports failure.
		boolean result = databaseHelper.database.update("tb_goals", values, HtmlBuilder.builderOf("_id=").append(goal.recordId).toString(), null) > 0;
		Toast msg = Toast.makeText(this, result ? "Update successful." : "Update failed.", Toast.LENGTH_LONG);
		msg.show();
		databaseHelper.openHelper.close();
		// RESULT_OK is set and the screen finishes whether or not a row was changed.
		setResult(RESULT_OK);
		finish();
	}
	
	/**
	 * Deletes the row whose _id equals currentGoal's record id, then closes this screen.
	 */
	public void DeleteDetails(View view)
	{
		GoalRecord goal = currentGoal;
		databaseHelper.open();
		// delete returns the number of rows removed; a record id that matches no row gives 0 and
		// reports failure, yet the screen still finishes with RESULT_OK.
		boolean result = databaseHelper.database.delete("tb_goals", HtmlBuilder.builderOf("_id=").append(goal.recordId).toString(), null) > 0;
		Toast msg = Toast.makeText(this, result ? "Delete successful." : "Delete failed.", Toast.LENGTH_LONG);
		msg.show();
		databaseHelper.openHelper.close();
		setResult(RESULT_OK);
		finish();
	}
	@Override
	public void onBackPressed() {
		// Back presses go to the activity's OnBackPressedDispatcher. The toolbar
		// home button takes the same path.
		getOnBackPressedDispatcher().onBackPressed();
	}
	
}
