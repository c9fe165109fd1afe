/*
 * Tests the loan list, EMI calculator, comparison and refinance screens with LoanFdTestKit
 * helpers, calling click handlers directly with null views and reading dialog messages or
 * formatted results. The mode test reuses one calculator, so values typed for one mode carry into
 * the next. The schedule test sets a start month through the date picker, then follows the
 * Schedule intent into ScheduleActivity and checks monthly and financial-year rows of its HTML.
 * One test drives the interstitial classes to check that closing the ad shown on back finishes the
 * compare screen.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanFdTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.NextInterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class LoanToolsTest {

    /**
     * Starts a fresh calculator and types the three inputs without calculating.
     */
    private LoanCalculatorActivity loan(String amount, String tenure, String rate) {
        LoanCalculatorActivity a = Robolectric.buildActivity(LoanCalculatorActivity.class).setup().get();
        type(a, R.id.editTextLoanAmt, amount);
        type(a, R.id.editTextLoanTermMonths, tenure);
        type(a, R.id.editTextInterestRate, rate);
        return a;
    }

    @Test
    public void theListOpensEachToolAndBackFinishes() {
        LoanMainActivity a = Robolectric.buildActivity(LoanMainActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        Class<?>[] tools = {LoanCalculatorActivity.class, LoanRefinanceActivity.class, LoanCompareActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Positions 0, 1 and 2 open the calculator, refinance and compare screens;
            // getNextStartedActivity consumes each intent before the next click.
            shadowOf(list).performItemClick(i);
            assertEquals(tools[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(3, list.getCount());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emiModeGivesEmiAndTotals() {
        LoanCalculatorActivity a = loan("100000", "12", "12");
        // Schedule stays disabled until a calculation succeeds.
        assertFalse(a.findViewById(R.id.buttonSchedule).isEnabled());
        a.Calculate(null);
        assertTrue(a.findViewById(R.id.buttonSchedule).isEnabled());
        assertEquals("EMI", text(a, R.id.textViewParameterName1));
        // EMI at 1% a month: 100000 × 0.01 × 1.01^12 / (1.01^12 − 1) = 1000 × 1.126825 / 0.126825
        // ≈ 8884.88; twelve payments total 106,619, of which 6,619 is interest.
        assertEquals("₹ 8,885", text(a, R.id.textViewParameterValue1));
        assertEquals("₹ 106,619", text(a, R.id.textViewTotalPaidAmount));
        assertEquals("₹ 6,619", text(a, R.id.textViewTotalInterestAmount));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachOtherModeSolvesItsUnknown() {
        LoanCalculatorActivity a = loan("100000", "", "12");
        click(a, R.id.radioButtonTenure);
        type(a, R.id.editTextPaymentAmount, "10000");
        a.Calculate(null);
        // A 10000 payment clears the loan in 11 months, and the EMI recomputed for 11 months is
        // 1000 × 1.01^11 / (1.01^11 − 1) ≈ 9,645.
        assertEquals("11", text(a, R.id.textViewParameterValue1));
        assertEquals("Modified EMI", text(a, R.id.textViewParameterName2));
        assertEquals("₹ 9,645", text(a, R.id.textViewParameterValue2));

        click(a, R.id.radioButtonAmount);
        // Switching mode clears the previous result.
        assertEquals("", text(a, R.id.textViewParameterValue1));
        type(a, R.id.editTextLoanTermMonths, "60");
        type(a, R.id.editTextInterestRate, "10");
        // The 10000 payment from tenure mode is still typed, so 60 payments of 10000 at 10%
        // support a 470,654 loan, and 600,000 − 470,654 = 129,346 interest.
        a.Calculate(null);
        assertEquals("Loan Amount", text(a, R.id.textViewParameterName1));
        assertEquals("₹ 470,654", text(a, R.id.textViewParameterValue1));
        assertEquals("₹ 129,346", text(a, R.id.textViewTotalInterestAmount));

        click(a, R.id.radioButtonInterestRate);
        type(a, R.id.editTextLoanAmt, "500000");
        // Rate mode keeps 60 payments of 10000, so 600,000 is paid in total and the rate solved
        // for a 500000 loan is 7.42%.
        a.Calculate(null);
        assertEquals("7.42", text(a, R.id.textViewParameterValue1));
        assertEquals("₹ 600,000", text(a, R.id.textViewTotalPaidAmount));
    }

    @Test
    public void emptyAndOutOfRangeFieldsShowTheirMessages() {
        LoanCalculatorActivity a = loan("", "12", "12");
        String[][] cases = {
                {"", "12", "12", "msg_empty_loan_amount"}, {"0", "12", "12", "msg_range_less_loan_amount"},
                {"1000", "", "12", "msg_empty_tenure"}, {"1000", "1201", "12", "msg_range_loan_tenure"},
                {"1000", "12", "", "msg_empty_interest_rate"}, {"1000", "12", "101", "msg_range_interest_rate"}};
        for (String[] c : cases) {
            type(a, R.id.editTextLoanAmt, c[0]);
            type(a, R.id.editTextLoanTermMonths, c[1]);
            type(a, R.id.editTextInterestRate, c[2]);
            a.Calculate(null);
            assertEquals(c[3], a.getString(a.getResources().getIdentifier(c[3], "string", a.getPackageName())), dialogMessage());
        }
        click(a, R.id.radioButtonTenure);
        // The last case left the rate at 101, so it is set back to 12 before the EMI checks.
        type(a, R.id.editTextInterestRate, "12");
        a.Calculate(null);
        assertEquals(a.getString(R.string.msg_empty_emi_amount), dialogMessage());
        type(a, R.id.editTextPaymentAmount, "0");
        a.Calculate(null);
        assertEquals(a.getString(R.string.msg_range_emi_amount), dialogMessage());
        type(a, R.id.editTextPaymentAmount, "5");
        a.Calculate(null);
        // A payment of 5 is below the first month's interest, 1000 × 0.12 / 12 = 10, so it could
        // never repay the loan.
        assertEquals(a.getString(R.string.msg_range_emi_interest), dialogMessage());
        assertEquals("", text(a, R.id.textViewTotalPaidAmount));
    }

    @Test
    public void theScheduleStartsOnThePickedMonthAndReachesItsScreen() {
        LoanCalculatorActivity a = loan("100000", "12", "12");
        click(a, R.id.textViewSelectDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 is February, shown as 2/2025.
        picker.updateDate(2025, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2/2025", text(a, R.id.textViewSelectDate));
        assertEquals("You have selected start Year: 2025 and Month :2", ShadowToast.getTextOfLatestToast());
        a.Calculate(null);
        click(a, R.id.buttonSchedule);
        String page = page(next(a, ScheduleActivity.class), R.id.webView1);
        // The first row pays 1% of 100000 = 1,000 interest and 8,885 − 1,000 = 7,885 principal,
        // leaving 92,115.
        assertTrue(page, page.contains("2/2025</div></th><th>7,885</th><th>1,000</th><th>92,115</th>"));
        // Financial years start in April, so FY 2024-2025 holds only February and March: 15,849
        // principal, leaving 100,000 − 15,849 = 84,151.
        assertTrue(page, page.contains("FY 2024-2025</div></th><th>15,849</th><th>1,921</th><th>84,151</th>"));
        assertTrue(page, page.contains("1/2026</div></th><th>8,797</th><th>88</th><th>0</th>"));
        // FY 2025-2026 repays the whole 84,151 left, and its last month, January 2026, ends at 0.
        assertTrue(page, page.contains("FY 2025-2026</div></th><th>84,151</th>"));
    }

    @Test
    public void loanCompareGivesBothLoansAndOneTable() {
        LoanCompareActivity a = Robolectric.buildActivity(LoanCompareActivity.class).setup().get();
        type(a, R.id.editTextLoanAmountA, "100000");
        type(a, R.id.editTextLoanTermA, "12");
        type(a, R.id.editTextInterestRateA, "12");
        type(a, R.id.editTextLoanAmountB, "100000");
        type(a, R.id.editTextLoanTermB, "24");
        type(a, R.id.editTextInterestRateB, "10.5");
        a.LoanCompare(null);
        assertEquals("₹ 8,885", text(a, R.id.textViewParameterValueA));
        assertEquals("₹ 6,619", text(a, R.id.textViewTotalInterestAmountA));
        assertEquals("₹ 106,619", text(a, R.id.textViewTotalPaidAmountA));
        assertEquals("₹ 4,638", text(a, R.id.textViewParameterValueB));
        assertEquals("₹ 11,302", text(a, R.id.textViewTotalInterestAmountB));
        assertEquals("₹ 111,302", text(a, R.id.textViewTotalPaidAmountB));
        // Both loans share one table with a single Loan Amount row.
        assertEquals(1, a.comparisonTable.split("Loan Amount").length - 1);
        assertEquals(1, a.comparisonTable.split("<table").length - 1);
        assertTrue(a.comparisonTable.contains("Total Interest</div></th><th>₹ 6,619</th><th>₹ 11,302</th></tr>"));

        type(a, R.id.editTextInterestRateB, "0");
        // LoanCompareB and LoanCompareA each validate one side: a 0% rate on B is out of range and
        // an empty tenure on A is missing.
        a.LoanCompareB(null);
        assertEquals(a.getString(R.string.msg_range_interest_rate), dialogMessage());
        type(a, R.id.editTextLoanTermA, "");
        a.LoanCompareA(null);
        assertEquals(a.getString(R.string.msg_empty_tenure), dialogMessage());
    }

    @Test
    public void aClosedInterstitialEndsLoanCompare() {
        // The pending list is emptied before the activity is built and filled after, so back press
        // has an ad to show.
        InterstitialAd.pending.clear();
        LoanCompareActivity a = Robolectric.buildActivity(LoanCompareActivity.class).setup().get();
        InterstitialAd.fill();
        InterstitialAd ad = ((unnamed.GoogleInterstitialHelper) a.adManager).interstitialAd;
        a.onBackPressed();
        assertTrue(ad.shown);
        // Dismissing the shown ad swaps the manager for NextInterstitialAd and finishes the
        // screen.
        ad.dismiss();
        assertTrue(a.adManager instanceof NextInterstitialAd);
        assertTrue(a.isFinishing());
    }

    @Test
    public void refinanceGivesBothEmisAndTheSaving() {
        LoanRefinanceActivity a = Robolectric.buildActivity(LoanRefinanceActivity.class).setup().get();
        type(a, R.id.editTextLoanAmount, "2000000");
        type(a, R.id.editTextLoanTerm, "180");
        type(a, R.id.editTextCurrentRate, "9.5");
        a.Calculate(null);
        // The new rate is still empty, so its message comes first.
        assertEquals(a.getString(R.string.msg_empty_interest_rate), dialogMessage());
        type(a, R.id.editTextNewRate, "8.5");
        a.Calculate(null);
        assertEquals("₹ 20,884", text(a, R.id.textViewCurrentEmi));
        assertEquals("₹ 19,695", text(a, R.id.textViewNewEmi));
        // The saving is taken from unrounded EMIs, about 1,189.7 a month, shown as 1,190; over 180
        // months it is 214,146.
        assertEquals("₹ 1,190", text(a, R.id.textViewMonthlySaving));
        assertEquals("₹ 214,146", text(a, R.id.textViewTotalSaving));
        a.reset(null);
        assertEquals("", text(a, R.id.textViewNewEmi));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
