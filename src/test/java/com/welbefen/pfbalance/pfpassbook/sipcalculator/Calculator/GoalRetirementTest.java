/*
 * Tests the goal and retirement planners through CalcScreens: fields are filled by id, buttons
 * tapped by their visible label, and results read back as formatted text. A successful calculation
 * reveals the button row; Details starts a second screen whose intent is passed through a Parcel,
 * and the test reads that screen's HTML and chart. Field checks are walked with checkInOrder, each
 * typed value chosen to fail the next check. The retirement tests also query the tb_goals table
 * through DatabaseHelper to see what Add, Save and Delete wrote.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;

import com.github.mikephil.charting.data.LineData;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class GoalRetirementTest {

    /**
     * Starts a fresh planner, fills all six inputs and taps Calculate; an empty existing
     * investment is passed as "".
     */
    private GoalPlannerActivity goal(String present, String years, String rate, String inflation, String existing, String existingRate) {
        GoalPlannerActivity a = start(GoalPlannerActivity.class);
        fill(a, R.id.editTextPresentValue, present, R.id.editTextNoOfYears, years, R.id.editTextRateOfReturn, rate,
                R.id.editTextInflation, inflation, R.id.editTextExistingInvestment, existing,
                R.id.editTextRateOfReturnExisitngInvestment, existingRate);
        tap(a, "Calculate");
        return a;
    }

    @Test
    public void goalPlannerShowsWhatToInvestAndItsDetails() {
        GoalPlannerActivity a = goal("1000000", "10", "12", "7", "", "");
        // Inflating 1,000,000 at 7% for 10 years gives 1,000,000 × 1.07^10 ≈ 1,967,151.4, shown as
        // 1,967,152.
        assertEquals("₹ 1,967,152", text(a, R.id.textViewFutureValue));
        assertEquals("₹ 0", text(a, R.id.textViewAppreciationExistingInvestmentValue));
        assertEquals("₹ 8,467", text(a, R.id.textViewMonthlyInvestmentValue));
        // The lump sum matches discounting the goal monthly at 12% / 12: 1,967,152 / 1.01^120 =
        // 1,967,152 / 3.3004 ≈ 596,037.
        assertEquals("₹ 596,037", text(a, R.id.textViewLumpsumInvestmentValue));
        assertTrue(buttonsShown(a));

        tap(a, "Details");
        GoalDetailsActivity d = next(a, GoalDetailsActivity.class);
        String page = page(d);
        assertTrue(page.contains("Future Value</div></th><th>1,967,152.38</th>"));
        assertEquals(1, count(page, "<caption>Monthly Investment</caption>"));
        assertEquals(1, count(page, "<caption>Lumpsum Investment</caption>"));
        // the lump sum grows back to the goal in its table
        assertTrue(page.contains("<th>10</th><th>1,745,748</th><th>0</th><th>221,405</th><th>1,967,152</th></tr>"));
        // Data set 1 holds one point per year, and its tenth point lands within 2 of the goal.
        LineData chart = d.lineChart.getData();
        assertEquals(2, chart.getDataSetCount());
        assertEquals(10, chart.getDataSetByIndex(1).getEntryCount());
        assertEquals(1967152f, chart.getDataSetByIndex(1).getEntryForIndex(9).getY(), 2f);
        // The toolbar home item finishes the details screen.
        d.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(d.isFinishing());
    }

    @Test
    public void goalPlannerCountsTheExistingInvestment() {
        GoalPlannerActivity a = goal("2000000", "15", "10", "6", "200000", "8");
        // The goal grows to 2,000,000 × 1.06^15 ≈ 4,793,112, and the existing 200,000 matches
        // monthly compounding at 8% / 12 over 180 months, about 200,000 × 3.3069 ≈ 661,384.
        assertEquals("₹ 4,793,112", text(a, R.id.textViewFutureValue));
        assertEquals("₹ 661,384", text(a, R.id.textViewAppreciationExistingInvestmentValue));
        assertEquals("₹ 9,886", text(a, R.id.textViewMonthlyInvestmentValue));
        assertEquals("₹ 927,661", text(a, R.id.textViewLumpsumInvestmentValue));
    }

    @Test
    public void goalPlannerChecksItsFieldsInOrder() {
        GoalPlannerActivity a = start(GoalPlannerActivity.class);
        // Rate of return and inflation are cleared so their empty-field messages can be reached;
        // present value and years start empty.
        fill(a, R.id.editTextRateOfReturn, "", R.id.editTextInflation, "");
        // Each triple is a message followed by a field and the value that brings up the next
        // message: "0" passes an empty check but fails the range, and 0.4 for the rate and 101 for
        // inflation fail their ranges.
        checkInOrder(a, R.string.msg_empty_present_value, R.id.editTextPresentValue, "0",
                R.string.msg_range_present_value, R.id.editTextPresentValue, "100000",
                R.string.msg_empty_no_of_years, R.id.editTextNoOfYears, "0",
                R.string.msg_range_no_of_years_0_100, R.id.editTextNoOfYears, "5",
                R.string.msg_empty_rate_of_return_1, R.id.editTextRateOfReturn, "0.4",
                R.string.msg_range_rate_of_return_0_to_100, R.id.editTextRateOfReturn, "12",
                R.string.msg_empty_inflation, R.id.editTextInflation, "101",
                R.string.msg_range_inflation, R.id.editTextInflation, "7");
        // Entering an existing investment makes its rate of return required; 0.4 then fails that
        // rate's range.
        type(a, R.id.editTextExistingInvestment, "5000");
        checkInOrder(a, R.string.msg_empty_rate_of_return_existing_investment, R.id.editTextRateOfReturnExisitngInvestment, "0.4");
        assertEquals(a.getString(R.string.msg_range_rate_of_return_existing_investment), calculateMessage(a));
    }

    /**
     * Builds the planner with the given intent and calculates the age 30 to 60 to 80 plan.
     */
    private RetirementPlannerActivity retirement(Intent intent) {
        RetirementPlannerActivity a = Robolectric.buildActivity(RetirementPlannerActivity.class, intent).setup().get();
        plan(a, "80");
        return a;
    }

    private static void plan(RetirementPlannerActivity a, String lifeExpectancy) {
        // Name and note are filled too because Add stores them with the goal.
        fill(a, R.id.editTextName, "Me", R.id.editTextCurrentAge, "30", R.id.editTextRetirementAge, "60",
                R.id.editTextLifeExpectancy, lifeExpectancy, R.id.editTextCurrentMonthlyExpense, "30000",
                R.id.editTextInflation, "7", R.id.editTextPreRateOfReturn, "12", R.id.editTextPostRateOfReturn, "10",
                R.id.editTextNote, "plan");
        tap(a, "Calculate");
    }

    @Test
    public void retirementPlannerShowsTheCorpusAndItsDetails() {
        RetirementPlannerActivity a = retirement(new Intent());
        assertEquals("30", text(a, R.id.textViewYearsToRetireValue));
        // Expenses inflate over the 30 years to retirement: 30000 × 1.07^30 ≈ 30000 × 7.6123 =
        // 228,368 a month, and × 12 = 2,740,416 a year.
        assertEquals("₹ 228,368", text(a, R.id.textViewPostMonthlyExpenseValue));
        assertEquals("₹ 2,740,416", text(a, R.id.textViewPostYearlyExpenseValue));
        assertEquals("₹ 42,684,346", text(a, R.id.textViewRetirementCorpusValue));
        assertEquals("₹ 12,092", text(a, R.id.textViewMonthlyInvestmetRequiredValue));
        assertEquals("₹ 1,187,341", text(a, R.id.textViewLumpsumInvestmetRequiredValue));
        assertTrue(buttonsShown(a));

        tap(a, "Details");
        RetirementDetailsActivity d = next(a, RetirementDetailsActivity.class);
        String page = page(d);
        assertTrue(page.contains("Retirement Corpus</div></th><th>₹ 42,684,346</th>"));
        assertEquals(1, count(page, "<caption>Monthly Investment - Before Retirement</caption>"));
        assertEquals(1, count(page, "<caption>After Retirement</caption>"));
        // The After Retirement table's Total row sums its own Interest column.
        String[] rows = page.substring(page.indexOf("<caption>After Retirement</caption>")).split("</tr>");
        double interest = 0;
        for (int i = 1; i < rows.length - 2; i++) {
            interest += amount(rows[i].split("<th>")[5]);
        }
        // The tolerance equals the number of split parts, allowing about one unit of rounding per
        // row.
        assertEquals(interest, amount(rows[rows.length - 2].split("<th>")[2]), rows.length);
        LineData chart = d.lineChart.getData();
        assertEquals(3, chart.getDataSetCount());
        // Data set 2's 50 points match the 50 years from age 30 to the life expectancy of 80.
        assertEquals(50, chart.getDataSetByIndex(2).getEntryCount());
        d.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(d.isFinishing());
    }

    /** The saved goals, one "id name age age corpus type note" line each; null when there is none. */
    private String savedGoals() {
        // group_concat joins every row with ';', so a second goal shows as ";2 ..."; round(corpus)
        // yields a real, hence the trailing ".0".
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        String rows = DatabaseUtils.stringForQuery(db.database, "SELECT group_concat(_id || ' ' || goal_name || ' ' || age_1"
                + " || ' ' || age_3 || ' ' || round(corpus) || ' ' || goal_type || ' ' || note, ';') FROM tb_goals", null);
        // Closing the helper's connection lets each later call open the database again.
        db.openHelper.close();
        return rows;
    }

    private static double amount(String cell) {
        // Parses a cell's text up to its closing </th>, dropping grouping commas, so "12,345</th>"
        // gives 12345.0.
        return Double.parseDouble(cell.substring(0, cell.indexOf("</th>")).replace(",", ""));
    }

    @Test
    public void addSavesTheRetirementGoalWhichSaveAndDeleteThenChange() {
        RetirementPlannerActivity a = retirement(new Intent());
        tap(a, "Add");
        assertEquals("Add successful.", ShadowToast.getTextOfLatestToast());
        // In this test's fresh database the first goal gets _id 1, stored with goal_type 2 and the
        // note typed by plan.
        assertEquals("1 Me 30 80 42684346.0 2 plan", savedGoals());
        // Add resets the form; the next calculation is of the goal just added.
        plan(a, "85");
        // Save rewrites row 1 with life expectancy 85 and finishes the screen.
        tap(a, "Save");
        assertEquals("Update successful.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertTrue(savedGoals(), savedGoals().startsWith("1 Me 30 85 "));

        // A second planner's Add creates row 2; after recalculating, Delete removes only that row,
        // so no ';' remains.
        RetirementPlannerActivity b = retirement(new Intent());
        tap(b, "Add");
        assertTrue(savedGoals(), savedGoals().contains(";2 Me 30 80 "));
        plan(b, "80");
        tap(b, "Delete");
        assertEquals("Delete successful.", ShadowToast.getTextOfLatestToast());
        assertTrue(savedGoals(), savedGoals().startsWith("1 Me 30 85 ") && !savedGoals().contains(";"));
    }

    @Test
    public void retirementPlannerChecksItsFieldsInOrder() {
        RetirementPlannerActivity a = start(RetirementPlannerActivity.class);
        fill(a, R.id.editTextLifeExpectancy, "", R.id.editTextInflation, "", R.id.editTextPreRateOfReturn, "",
                R.id.editTextPostRateOfReturn, "");
        // Ages are cross-checked: 39 fails against current age 40 and 59 against retirement age
        // 60, while 101 and 126 fail the plain ranges.
        checkInOrder(a, R.string.msg_empty_current_age, R.id.editTextCurrentAge, "101",
                R.string.msg_range_current_age, R.id.editTextCurrentAge, "40",
                R.string.msg_empty_retirement_age, R.id.editTextRetirementAge, "39",
                R.string.msg_retirement_age_more_current_age, R.id.editTextRetirementAge, "101",
                R.string.msg_range_retirement_age, R.id.editTextRetirementAge, "60",
                R.string.msg_empty_life_expectancy, R.id.editTextLifeExpectancy, "59",
                R.string.msg_life_expectancy_more_retirement_age, R.id.editTextLifeExpectancy, "126",
                R.string.msg_range_life_expectancy, R.id.editTextLifeExpectancy, "85",
                R.string.msg_empty_monthly_expenses, R.id.editTextCurrentMonthlyExpense, "0",
                R.string.msg_range_monthly_expenses, R.id.editTextCurrentMonthlyExpense, "50000",
                R.string.msg_empty_inflation, R.id.editTextInflation, "101",
                R.string.msg_range_inflation, R.id.editTextInflation, "6",
                R.string.msg_empty_rate_of_return_before_retirement, R.id.editTextPreRateOfReturn, "101",
                R.string.msg_range_rate_of_return_before_retirement, R.id.editTextPreRateOfReturn, "10",
                R.string.msg_empty_rate_of_return_during_retirement, R.id.editTextPostRateOfReturn, "101",
                R.string.msg_range_rate_of_return_before_retirement, R.id.editTextPostRateOfReturn, "8");
        // The buttons stay hidden until a Calculate passes every check; the last value typed lets
        // the next tap succeed.
        assertFalse(buttonsShown(a));
        tap(a, "Calculate");
        assertTrue(buttonsShown(a));
    }
}
