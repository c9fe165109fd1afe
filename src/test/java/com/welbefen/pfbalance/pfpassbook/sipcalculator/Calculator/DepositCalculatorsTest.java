/*
 * Exercises the FD, RD, compound-interest and PPF screens through their real views under
 * Robolectric, using the LoanFdTestKit helpers to type into fields, click by view id, read dialogs
 * and follow started intents. Each test builds a fresh activity, walks its validation in the order
 * the screen checks fields, then pins exact formatted results for known inputs. The compound and
 * PPF tests also follow the Details intent into InvestmentDetailsActivity or DetailedPpfStatistics
 * and check the HTML or table the second screen builds. FD and PPF report missing input as
 * EditText errors, RD as toasts and a note view, and compound interest as an alert dialog.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanFdTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositCalculatorsTest {

    /**
     * Returns the error shown on an EditText as a string, or null when the field carries none, so
     * a test can tell which field was flagged.
     */
    private static String error(android.app.Activity a, int id) {
        CharSequence error = ((EditText) a.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void fdGivesMaturityPrincipalAndInterest() {
        FD_Activity a = Robolectric.buildActivity(FD_Activity.class).setup().get();
        assertEquals("FD Calculator", a.getTitle().toString());
        // Each Calculate with a gap stops at the first missing field, amount then interest rate
        // then duration, so filling them one at a time walks all three errors.
        click(a, R.id.textCalculate);
        assertEquals("Enter Amount", error(a, R.id.editAmount));
        type(a, R.id.editAmount, "100000");
        click(a, R.id.textCalculate);
        assertEquals("Enter Interest Rate %", error(a, R.id.editInterest));
        type(a, R.id.editInterest, "7");
        click(a, R.id.textCalculate);
        assertEquals("Enter Duration", error(a, R.id.editDuration));
        type(a, R.id.editDuration, "5");
        click(a, R.id.textCalculate);
        // The expected maturity matches quarterly compounding over five years: 100000 × (1 +
        // 0.07/4)^20 = 100000 × 1.41478 ≈ 141477.82, leaving 41477.82 as interest.
        assertEquals("₹ 141477.82", text(a, R.id.textResult1));
        assertEquals("₹ 100000", text(a, R.id.textResult2));
        assertEquals("₹ 41477.82", text(a, R.id.textResult3));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(1);
        click(a, R.id.textCalculate);
        // Spinner position 1 turns the result into a payout: each quarter pays 100000 × 0.07 / 4 =
        // 1750, and 20 quarters give 35000 in total.
        assertEquals("Quarterly Interest ₹ 1750", text(a, R.id.tvLabelResult1) + " " + text(a, R.id.textResult1));
        assertEquals("₹ 35000", text(a, R.id.textResult3));
        click(a, R.id.textReset);
        // Joining two views' text checks in one assertion that Reset cleared both the result and
        // the input.
        assertEquals("", text(a, R.id.textResult1) + text(a, R.id.editAmount));
    }

    @Test
    public void fdUnitSwitchConvertsTheDurationAndMonthsAddSimpleInterest() {
        FD_Activity a = Robolectric.buildActivity(FD_Activity.class).setup().get();
        type(a, R.id.editAmount, "100000");
        type(a, R.id.editInterest, "7");
        type(a, R.id.editDuration, "1.5");
        // Switching units converts the value already typed, 1.5 years × 12 = 18 months, and the
        // hint follows the unit.
        click(a, R.id.rdMonths);
        assertEquals("18", text(a, R.id.editDuration));
        assertEquals("Enter Months", ((EditText) a.findViewById(R.id.editDuration)).getHint().toString());
        type(a, R.id.editDuration, "7");
        click(a, R.id.textCalculate);
        // Seven months are expected as two compounded quarters plus one month of simple interest:
        // 100000 × 1.0175² = 103530.63, plus 103530.63 × 0.07 / 12 ≈ 603.93, giving 104134.55.
        assertEquals("₹ 104134.55", text(a, R.id.textResult1));
        click(a, R.id.rdYears);
        // Back in years the duration becomes 7 / 12 = 0.583..., written with two decimals as 0.58.
        assertEquals("0.58", text(a, R.id.editDuration));
        assertEquals("Enter Years", ((EditText) a.findViewById(R.id.editDuration)).getHint().toString());
        // Back to months: the switch writes 6.96, which counts as the 7 whole months it came from.
        click(a, R.id.rdMonths);
        assertEquals("6.96", text(a, R.id.editDuration));
        click(a, R.id.textCalculate);
        assertEquals("₹ 104134.55", text(a, R.id.textResult1));
    }

    @Test
    public void rdGivesMaturityDepositsAndInterestInMonthsOrYears() {
        RD_Activity a = Robolectric.buildActivity(RD_Activity.class).setup().get();
        assertEquals("RD Calculator", a.getTitle().toString());
        type(a, R.id.editAmount, "1000");
        type(a, R.id.editInterest, "8");
        type(a, R.id.editDuration, "12");
        click(a, R.id.textCalculate);
        // Twelve deposits of 1000 make the 12000 total, and the maturity less that total is the
        // 529.33 interest.
        assertEquals("₹ 12529.33", text(a, R.id.textMaturityAmount));
        assertEquals("₹ 12000", text(a, R.id.textTotalDeposits));
        assertEquals("₹ 529.33", text(a, R.id.textInterest));
        click(a, R.id.rdYears);
        type(a, R.id.editAmount, "5000");
        type(a, R.id.editInterest, "7");
        type(a, R.id.editDuration, "2");
        click(a, R.id.textCalculate);
        // In year mode the duration counts years, so 2 years of 5000 are 24 deposits worth 120000,
        // and 129098.91 − 120000 = 9098.91 interest.
        assertEquals("₹ 129098.91", text(a, R.id.textMaturityAmount));
        assertEquals("₹ 9098.91", text(a, R.id.textInterest));
        click(a, R.id.textReset);
        assertEquals("", text(a, R.id.textMaturityAmount) + text(a, R.id.editDuration));
    }

    @Test
    public void rdRejectsEmptyFieldsAndMonthsOutsideWholeQuarters() {
        RD_Activity a = Robolectric.buildActivity(RD_Activity.class).setup().get();
        // RD reports missing fields as toasts, not field errors, in the order monthly deposit,
        // annual interest, duration.
        click(a, R.id.textCalculate);
        assertEquals("Enter Monthly Deposit", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editAmount, "1000");
        click(a, R.id.textCalculate);
        assertEquals("Enter Annual Interest", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editInterest, "8");
        click(a, R.id.textCalculate);
        assertEquals("Enter Duration", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editDuration, "5");
        click(a, R.id.textCalculate);
        // The duration is checked only once all fields are filled: 5 months is under the 6-month
        // minimum and 7 is not a whole number of quarters, and both show a note instead of
        // results.
        assertEquals("Duration should be at least 6 Months", text(a, R.id.tvNote));
        type(a, R.id.editDuration, "7");
        click(a, R.id.textCalculate);
        assertTrue(text(a, R.id.tvNote).startsWith("Months should be in multiples of 3."));
        assertEquals("", text(a, R.id.textMaturityAmount));
        type(a, R.id.editDuration, "6");
        click(a, R.id.textCalculate);
        // A valid 6-month duration hides the note again.
        assertEquals(View.GONE, a.findViewById(R.id.tvNote).getVisibility());
    }

    @Test
    public void compoundInterestGivesMaturityAndItsDetails() {
        CompoundCalulatorActivity a = Robolectric.buildActivity(CompoundCalulatorActivity.class).setup().get();
        type(a, R.id.editTextPrincipalAmount, "100000");
        type(a, R.id.editTextTenureMonths, "12");
        type(a, R.id.editTextInterestRate, "12");
        a.Calculate(null);
        // With the default compounding, 100000 at 12% for 12 months grows to 100000 × 1.03^4 =
        // 112550.88, shown grouped and rounded as 112,551 with 12,551 interest.
        assertEquals("₹ 12,551", text(a, R.id.textViewTotalInterestAmount));
        assertEquals("₹ 112,551", text(a, R.id.textViewMaturityValueAmount));
        click(a, R.id.buttonDetails);
        String page = page(next(a, InvestmentDetailsActivity.class), R.id.webView1);
        // Quarter rows chain: each opening balance earns 3%, so 100,000 + 3,000 = 103,000, and the
        // last row's 109,273 + 3,278 = 112,551 equals the maturity.
        assertTrue(page, page.contains("1-3</div></th><th>100,000</th><th>3,000</th><th>103,000</th>"));
        assertTrue(page, page.contains("10-12</div></th><th>109,273</th><th>3,278</th><th>112,551</th>"));
        assertTrue(page, page.contains("Total</div></th><th>100,000</th><th>12,551</th><th>112,551</th>"));

        type(a, R.id.editTextPrincipalAmount, "10000");
        type(a, R.id.editTextTenureMonths, "7");
        type(a, R.id.editTextInterestRate, "10");
        a.Calculate(null);
        // The expected 10,594 for 7 months matches two compounded quarters plus one simple month:
        // 10000 × 1.025² = 10506.25, then × (1 + 0.10/12) ≈ 10593.80.
        assertEquals("₹ 10,594", text(a, R.id.textViewMaturityValueAmount));
        ((Spinner) a.findViewById(R.id.spinnerCompounding)).setSelection(0);
        type(a, R.id.editTextPrincipalAmount, "50000");
        type(a, R.id.editTextTenureMonths, "24");
        type(a, R.id.editTextInterestRate, "8");
        a.Calculate(null);
        // Spinner position 0 gives a figure matching monthly compounding: 50000 × (1 + 0.08/12)^24
        // ≈ 58644.4, so 8,644 interest.
        assertEquals("₹ 8,644", text(a, R.id.textViewTotalInterestAmount));
        a.Reset(null);
        assertEquals(View.GONE, a.findViewById(R.id.linear_button).getVisibility());
        // Reset hides the result buttons and puts the compounding spinner back at position 1.
        assertEquals(1, ((Spinner) a.findViewById(R.id.spinnerCompounding)).getSelectedItemPosition());
    }

    @Test
    public void compoundInterestRejectsEmptyAndOutOfRangeFields() {
        CompoundCalulatorActivity a = Robolectric.buildActivity(CompoundCalulatorActivity.class).setup().get();
        // Each case leaves exactly one field empty or out of range and names the string resource
        // of the dialog expected; the cases follow the screen's validation order on one activity.
        String[][] cases = {
                {"", "12", "12", "msg_empty_principal_amount"}, {"0", "12", "12", "msg_range_principal_amount"},
                {"1000", "", "12", "msg_empty_tenure_in_month"}, {"1000", "1201", "12", "msg_range_tenure_in_months"},
                {"1000", "12", "", "msg_empty_interest_rate"}, {"1000", "12", "101", "msg_range_interest_rate"}};
        for (String[] c : cases) {
            type(a, R.id.editTextPrincipalAmount, c[0]);
            type(a, R.id.editTextTenureMonths, c[1]);
            type(a, R.id.editTextInterestRate, c[2]);
            a.Calculate(null);
            // The resource is looked up by name with getIdentifier, and the name also serves as
            // the assertion's failure message, so a failing case names itself.
            assertEquals(c[3], a.getString(a.getResources().getIdentifier(c[3], "string", a.getPackageName())), dialogMessage());
        }
        // No case passes validation, so the result buttons never appear.
        assertEquals(View.GONE, a.findViewById(R.id.linear_button).getVisibility());
    }

    /**
     * Reads one cell of the PPF statistics table; year n sits in row n because row 0 comes before
     * the first year.
     */
    private static String cell(DetailedPpfStatistics d, int row, int column) {
        TableRow r = (TableRow) ((TableLayout) d.findViewById(R.id.statistics_ppf_table)).getChildAt(row);
        return ((TextView) r.getChildAt(column)).getText().toString();
    }

    @Test
    public void ppfGivesMaturityAndTheYearlyTable() {
        Loan_PPF_CalculatorActivity a = Robolectric.buildActivity(Loan_PPF_CalculatorActivity.class).setup().get();
        a.Calculate(null);
        assertEquals("Enter Amount", error(a, R.id.editAmount));
        type(a, R.id.editAmount, "1000");
        a.Calculate(null);
        assertEquals("Enter Duration", error(a, R.id.editDuration));
        type(a, R.id.editDuration, "15");
        a.Calculate(null);
        // The default frequency deposits 1000 twelve times a year, so 15 years invest 1000 × 12 ×
        // 15 = 180,000.
        assertEquals("₹ 180,000", text(a, R.id.textInvested));
        assertEquals("₹ 145,455", text(a, R.id.textInterest));
        assertEquals("₹ 325,455", text(a, R.id.textMaturity));
        click(a, R.id.buttonDetails);
        DetailedPpfStatistics d = next(a, DetailedPpfStatistics.class);
        // Sixteen rows: one before the years, then one per year of the 15.
        assertEquals(16, ((TableLayout) d.findViewById(R.id.statistics_ppf_table)).getChildCount());
        // Row 1 reads as year, balance brought in, deposit, interest and closing balance, since 0
        // + 12,000 + 852 = 12,852.
        assertEquals("1 0 12,000 852 12,852", cell(d, 1, 0) + " " + cell(d, 1, 1) + " " + cell(d, 1, 2) + " " + cell(d, 1, 3) + " " + cell(d, 1, 4));
        // The last year closes at 291,880 + 12,000 + 21,575 = 325,455, the same maturity the first
        // screen showed.
        assertEquals("291,880 21,575 325,455", cell(d, 15, 1) + " " + cell(d, 15, 3) + " " + cell(d, 15, 4));
        assertEquals("PPF Maturity : 325,455", text(d, R.id.maturity_in_display));
    }

    @Test
    public void eachPpfFrequencyReachesTheTable() {
        Loan_PPF_CalculatorActivity a = Robolectric.buildActivity(Loan_PPF_CalculatorActivity.class).setup().get();
        type(a, R.id.editAmount, "150000");
        type(a, R.id.editDuration, "15");
        // Spinner positions 0 to 3 turn 150000 into 12, 4, 2 and 1 deposits a year, so the yearly
        // deposit is 1,800,000, 600,000, 300,000 and 150,000.
        String[] yearly = {"1,800,000", "600,000", "300,000", "150,000"};
        for (int i = 0; i < 4; i++) {
            ((Spinner) a.findViewById(R.id.spinnerFrequency)).setSelection(i);
            a.Calculate(null);
            click(a, R.id.buttonDetails);
            DetailedPpfStatistics d = next(a, DetailedPpfStatistics.class);
            assertEquals(yearly[i], cell(d, 1, 2));
            // substring(2) drops the "₹ " prefix so the main screen's figure can be compared with
            // the details title.
            assertEquals("PPF Maturity : " + text(a, R.id.textMaturity).substring(2), text(d, R.id.maturity_in_display));
        }
        // Position 3 stays selected after the loop, so this maturity is for one 150000 deposit a
        // year over 15 years.
        assertEquals("₹ 4,068,208", text(a, R.id.textMaturity));
    }
}
