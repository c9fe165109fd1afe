/*
 * Drives the SIP, SIP planner, STP and SWP calculator screens under Robolectric through the
 * statically imported CalcScreens helpers. Each test types values into fields, taps buttons by
 * their label, and reads back the formatted totals, the chart entries and the HTML detail page of
 * the screen that Details starts. Each calculator has a test of its results and a test of its
 * validation messages in field order. Where a plan can run short of money, a further test checks
 * which transfers or withdrawals it skips. The stp and swp helpers share the fill, select and
 * calculate sequence, so each case names only its inputs.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieDataSet;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SipToolsTest {

    @Test
    public void sipToolsListOpensEachCalculator() {
        SIPMainActivity a = start(SIPMainActivity.class);
        ListView list = a.findViewById(R.id.listView);
        // The array order must match the list's row order, because row i is clicked and must start
        // screens[i].
        Class<?>[] screens = {SIPCalculatorActivity.class, SIPPlannerActivity.class, SWPActivity.class, STPActivity.class};
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(null, i, i);
            // getNextStartedActivity consumes the intent, so each pass sees only the start caused
            // by its own click.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void upLeavesEachScreenWhileNoAdIsLoaded() {
        Class<?>[] screens = {SIPMainActivity.class, SIPCalculatorActivity.class, SIPPlannerActivity.class, STPActivity.class,
                SWPActivity.class, GoalPlannerActivity.class, RetirementPlannerActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass lets one loop start screens that share no type beyond Activity.
            Activity a = start(screen.asSubclass(Activity.class));
            // Sends the toolbar up item straight to the handler, and each screen is expected to
            // finish itself in response.
            a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void sipCalculatorShowsTotalsChartAndDetails() {
        SIPCalculatorActivity a = start(SIPCalculatorActivity.class);
        // Two years with 10000 paid up front and 5000 a month, the monthly amount stepping up 10
        // percent a year.
        fill(a, R.id.editTextInitialAmount, "10000", R.id.editTextMonthlyAmt, "5000", R.id.editTextTenure, "2",
                R.id.editTextRateOfReturn, "12", R.id.editTextPercentIncreaseInAmount, "10");
        tap(a, "Calculate");
        // The invested total is 10000 + 12 × 5000 + 12 × 5500 = 136,000.
        assertEquals("₹ 136,000", text(a, R.id.textViewInvestmentAmt));
        assertEquals("₹ 155,318", text(a, R.id.textViewMaturityAmt));
        PieDataSet pie = a.pieChart.getData().getDataSet();
        // The pie slices are the invested amount and then the gain, and the gain 19318 is 155,318
        // − 136,000; a delta of 1 absorbs rounding.
        assertEquals(136000f, pie.getEntryForIndex(0).getY(), 1f);
        assertEquals(19318f, pie.getEntryForIndex(1).getY(), 1f);
        assertTrue(buttonsShown(a));

        tap(a, "Details");
        String page = page(next(a, SIPDetailsActivity.class));
        // This is the year 2 row: 75,315 carried in, 66,000 paid in that year and 14,003 earned,
        // and 75,315 + 66,000 + 14,003 = 155,318 matches the maturity amount.
        assertTrue(page.contains("<th>2</th><th>75,315</th><th>66,000</th><th>14,003</th><th>155,318</th>"));
    }

    @Test
    public void sipCalculatorChecksItsFieldsInOrder() {
        SIPCalculatorActivity a = start(SIPCalculatorActivity.class);
        // Arguments come in triples of expected message, field and value; each field shows its
        // empty message first, then an out-of-range value brings its range message, then a valid
        // value moves the check on to the next field.
        checkInOrder(a, R.string.msg_empty_tenure, R.id.editTextTenure, "101",
                R.string.msg_range_tenure, R.id.editTextTenure, "10",
                R.string.msg_empty_rate_of_return_1, R.id.editTextRateOfReturn, "101",
                R.string.msg_range_rate_of_return_0_to_100_1, R.id.editTextPercentIncreaseInAmount, "101");
        // The last triple left 101 in the yearly increase field, so once the rate is valid the
        // increase range message is the one that remains.
        type(a, R.id.editTextRateOfReturn, "12");
        assertEquals(a.getString(R.string.msg_range_yearly_increase), calculateMessage(a));
    }

    @Test
    public void sipPlannerShowsTheSipAndItsDetails() {
        SIPPlannerActivity a = start(SIPPlannerActivity.class);
        // With every field empty, the goal amount is checked first.
        assertEquals(a.getString(R.string.msg_empty_goal_amount), calculateMessage(a));
        fill(a, R.id.editTextGoalAmount, "1000000", R.id.editTextRateOfReturn, "12");
        // With goal and rate filled, the investment period is reported next.
        assertEquals(a.getString(R.string.msg_empty_investment_period), calculateMessage(a));
        type(a, R.id.editTextInvestmentPeriodYrs, "10");
        tap(a, "Calculate");
        // 516,487 exceeds 120 × 4,304 = 516,480, so the monthly figure is rounded only for
        // display.
        assertEquals("₹ 4,304", text(a, R.id.textViewSIPAmount));
        assertEquals("₹ 516,487", text(a, R.id.textViewInvestmentAmount));
        // The gain slice is the goal less the investment: 1,000,000 − 516,487 = 483,513.
        assertEquals(483513f, a.pieChart.getData().getDataSet().getEntryForIndex(1).getY(), 1f);

        tap(a, "Details");
        String page = page(next(a, SIPDetailsActivity.class));
        // The detail page reaches year 10 and ends on a value equal to the goal.
        assertTrue(page.contains("<th>10</th>") && page.contains("<th>1,000,000</th></tr>"));
    }

    /**
     * Fills the STP form in screen order and calculates; frequency is a spinner position.
     */
    private STPActivity stp(String amount, String initial, String installments, int frequency, String from, String to) {
        STPActivity a = start(STPActivity.class);
        fill(a, R.id.editTextSTPAmount, amount, R.id.editTextInitialInvestmentAmount, initial,
                R.id.editTextNoOfInstallments, installments);
        ((Spinner) a.findViewById(R.id.spinnerFrequency)).setSelection(frequency);
        fill(a, R.id.editTextRateOfReturnTransferor, from, R.id.editTextRateOfReturnTransferee, to);
        tap(a, "Calculate");
        return a;
    }

    @Test
    public void stpShowsBothSchemesAndItsDetails() {
        // Ten transfers of 10,000 out of 100,000, with the source earning 6 percent and the target
        // 12.
        STPActivity a = stp("10000", "100000", "10", 0, "6", "12");
        // 10 × 10,000 = 100,000 moves the whole principal, so the 2,322 left in the source is what
        // it earned while the principal drained.
        assertEquals("₹ 100,000", text(a, R.id.textViewTotalAmountTransferred));
        assertEquals("₹ 2,322", text(a, R.id.textViewBalanceInTransferorValue));
        assertEquals("₹ 105,668", text(a, R.id.textViewBalanceInTransfereeValue));
        // Profit is both balances less the amount put in: 2,322 + 105,668 − 100,000 = 7,990, shown
        // as 7,991 because the balances are rounded separately.
        assertEquals("₹ 7,991", text(a, R.id.textViewTotalProfit));

        tap(a, "Details");
        STPDetailsActivity d = next(a, STPDetailsActivity.class);
        String page = page(d);
        assertEquals(1, count(page, "Transferor Scheme"));
        // There are two Total rows, one per scheme table, under a single transferor heading.
        assertEquals(2, count(page, ">Total<"));
        // The first row is 100,000 opening and 10,000 moved, then 450 interest on the remaining
        // 90,000 at 6 percent a year (90,000 × 0.06 / 12), closing at 90,450.
        assertTrue(page.contains("<th>1</th><th>1</th><th>100,000</th><th>10,000</th><th>450</th><th>90,450</th></tr>"));
        LineData chart = d.lineChart.getData();
        // There are three line series with a point per transfer, and the third series' last point
        // sits at x = 10, the tenth transfer.
        assertEquals(3, chart.getDataSetCount());
        assertEquals(10, chart.getDataSetByIndex(0).getEntryCount());
        assertEquals(10f, chart.getDataSetByIndex(2).getEntryForIndex(9).getX(), 0f);
    }

    @Test
    public void stpSkipsATransferTheBalanceCannotCover() {
        // Six transfers of 20,000 would need 120,000 but only 100,000 is there.
        STPActivity a = stp("20000", "100000", "6", 1, "7", "12");
        // The sixth transfer is skipped whole, so 5 × 20,000 = 100,000 moves.
        assertEquals(5, a.stpPlan.transferredCount);
        assertEquals("₹ 100,000", text(a, R.id.textViewTotalAmountTransferred));
        assertEquals("₹ 5,016", text(a, R.id.textViewBalanceInTransferorValue));
        assertEquals("₹ 110,561", text(a, R.id.textViewBalanceInTransfereeValue));
        // 5,016 + 110,561 − 100,000 = 15,577.
        assertEquals("₹ 15,577", text(a, R.id.textViewTotalProfit));
    }

    @Test
    public void stpChecksItsFieldsInOrder() {
        // Same triple order as the SIP check: amount, initial investment and installments, then
        // each scheme's rate, each field going from empty to out of range to valid.
        checkInOrder(start(STPActivity.class),
                R.string.msg_empty_stp_amount, R.id.editTextSTPAmount, "-1",
                R.string.msg_range_stp_amount, R.id.editTextSTPAmount, "10",
                R.string.msg_empty_initial_investment, R.id.editTextInitialInvestmentAmount, "-1",
                R.string.msg_range_initial_investment, R.id.editTextInitialInvestmentAmount, "10",
                R.string.msg_empty_no_of_installments, R.id.editTextNoOfInstallments, "1201",
                R.string.msg_range_no_of_installments, R.id.editTextNoOfInstallments, "10",
                R.string.msg_empty_rate_of_return_transferor, R.id.editTextRateOfReturnTransferor, "101",
                R.string.msg_range_rate_of_return_transferor, R.id.editTextRateOfReturnTransferor, "10",
                R.string.msg_empty_rate_of_return_transferee, R.id.editTextRateOfReturnTransferee, "101",
                R.string.msg_range_rate_of_return_transferee, R.id.editTextRateOfReturnTransferee, "10");
    }

    /**
     * Fills the SWP form in screen order and calculates; an empty increase string leaves that
     * field blank.
     */
    private SWPActivity swp(String amount, String initial, String months, int frequency, String rate, String increase) {
        SWPActivity a = start(SWPActivity.class);
        fill(a, R.id.editTextSWPAmount, amount, R.id.editTextInitialInvestmentAmount, initial,
                R.id.editTextDuration, months);
        ((Spinner) a.findViewById(R.id.spinnerFrequency)).setSelection(frequency);
        fill(a, R.id.editTextRateOfReturn, rate, R.id.editTextPercentIncreaseInAmount, increase);
        tap(a, "Calculate");
        return a;
    }

    @Test
    public void swpShowsWithdrawalsAndItsDetails() {
        // Twelve monthly withdrawals of 10,000 from 500,000 at 8 percent, with no yearly increase.
        SWPActivity a = swp("10000", "500000", "12", 0, "8", "");
        assertEquals("₹ 120,000", text(a, R.id.textViewAmountWithdrawn));
        assertEquals("₹ 416,170", text(a, R.id.textViewPresentValue));
        // 416,170 + 120,000 − 500,000 = 36,170.
        assertEquals("₹ 36,170", text(a, R.id.textViewTotalProfit));
        assertEquals("12", text(a, R.id.textViewNumberOfWithdrawals));

        tap(a, "Details");
        SWPDetailsActivity d = next(a, SWPDetailsActivity.class);
        // The first row is 500,000 opening and 10,000 withdrawn, then 490,000 × 0.08 / 12 ≈ 3,267
        // earned, closing at 493,267.
        assertTrue(page(d).contains("<th>1</th><th>1</th><th>500,000</th><th>10,000</th><th>3,267</th><th>493,267</th></tr>"));
        LineData chart = d.chart.getData();
        assertEquals(2, chart.getDataSetCount());
        // The withdrawal series is still 10,000 at its twelfth point, since no increase was given.
        assertEquals(10000f, chart.getDataSetByIndex(0).getEntryForIndex(11).getY(), 0f);
    }

    @Test
    public void swpSkipsWithdrawalsTheBalanceCannotCoverAndStepsUpYearly() {
        // At 0 percent, 25,000 covers two withdrawals of 10,000; the count stays at 2, so the rest
        // are skipped and 5,000 remains.
        SWPActivity a = swp("10000", "25000", "12", 0, "0", "0");
        assertEquals("2", text(a, R.id.textViewNumberOfWithdrawals));
        assertEquals("₹ 20,000", text(a, R.id.textViewAmountWithdrawn));
        assertEquals("₹ 5,000", text(a, R.id.textViewPresentValue));

        // Two years at 0 percent with a 10 percent yearly step-up give 12 × 1,000 + 12 × 1,100 =
        // 25,200.
        a = swp("1000", "100000", "24", 0, "0", "10");
        assertEquals("₹ 25,200", text(a, R.id.textViewAmountWithdrawn));
    }

    @Test
    public void swpChecksItsFieldsInOrder() {
        // The duration type is set to its second entry before checking, and the duration triples
        // below are judged under that setting.
        SWPActivity a = start(SWPActivity.class);
        ((Spinner) a.findViewById(R.id.spinnerDurationType)).setSelection(1);
        checkInOrder(a, R.string.msg_empty_swp_amount, R.id.editTextSWPAmount, "-1",
                R.string.msg_range_swp_amount, R.id.editTextSWPAmount, "1000",
                R.string.msg_empty_initial_investment, R.id.editTextInitialInvestmentAmount, "-1",
                R.string.msg_range_initial_investment, R.id.editTextInitialInvestmentAmount, "100000",
                R.string.msg_empty_swp_duration, R.id.editTextDuration, "101",
                R.string.msg_range_swp_duration, R.id.editTextDuration, "10",
                R.string.msg_empty_rate_of_return_1, R.id.editTextRateOfReturn, "101",
                R.string.msg_range_rate_of_return_0_to_100_1, R.id.editTextPercentIncreaseInAmount, "101");
        type(a, R.id.editTextRateOfReturn, "8");
        // As in the SIP check, the leftover 101 in the increase field yields the SWP increase
        // range message once the rate is valid.
        assertEquals(a.getString(R.string.msg_range_increase_swp_amount), calculateMessage(a));
    }
}
