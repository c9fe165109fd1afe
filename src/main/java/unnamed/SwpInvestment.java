package unnamed;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * A systematic withdrawal plan, computed in the constructor: every freqMonths months the
 * withdrawal is taken out, when the balance is above it, and the rest earns a month's interest at
 * ratePct / 12 %. After every 12 months the withdrawal grows by incPct % of the first amount (the
 * same step-up as the SIP calculator's). The schedule holds one row per month; details is the
 * month-by-month table.
 */
public class SwpInvestment implements Serializable {
    public double presentValue;
    public double amountWithdrawn;
    public double totalProfit;
    public int withdrawalCount;
    public String details;
    public ArrayList<PeriodRow> schedule = new ArrayList<>();

    public SwpInvestment(float amount, float initial, int months, float ratePct, int freqMonths, float incPct) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        StringBuilder sb = new StringBuilder("<table border=\"0\"><caption>SWP Details</caption>"
                + "<tr bgcolor=\"#FFD54F\"><th>Year</th><th>Month</th><th>Balance<br>@Begin</th>"
                + "<th>Withdrawal</th><th>Interest</th><th>Balance<br>@End</th></tr>");
        // The monthly rate as a fraction: 12 % a year gives 12 / 1200 = 0.01.
        double rate = ratePct / 1200.0;
        double withdrawal = amount;
        double balance = initial;
        double totalInterest = 0;
        int p = 0;
        for (int k = 1; k <= months; k++) {
            // For example k = 13 is year 2, month 1.
            int year = (k - 1) / 12 + 1;
            int month = (k - 1) % 12 + 1;
            double taken = 0;
            // p counts months since the last withdrawal; with freqMonths 3 it falls in months 3,
            // 6, 9. A freqMonths below 1 never matches, so nothing is taken.
            if (++p == freqMonths) {
                p = 0;
                // Strictly above: a balance equal to the withdrawal stays in, and a skipped
                // withdrawal is not made up later.
                if (balance > withdrawal) {
                    taken = withdrawal;
                    withdrawalCount++;
                }
            }
            double remaining = balance - taken;
            // Interest is on what stays after the withdrawal: 100000 less 1000 at 0.01 gives 990.
            double interest = remaining * rate;
            sb.append(HtmlBuilder.parityIndex(year, 12, month, 2) == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
                    : "<tr align=\"right\" bgcolor=\"#FFECB3\">");
            sb.append(HtmlBuilder.builderOf("<th>", year, "</th><th>", month, "</th><th>").append(format.format(balance))
                    .append("</th><th>").append(format.format(taken)).append("</th><th>").append(format.format(interest))
                    .append("</th><th>").append(format.format(remaining + interest)).append("</th></tr>"));
            balance = remaining + interest;
            amountWithdrawn += taken;
            totalInterest += interest;
            schedule.add(new PeriodRow(k, year, month, taken, interest, balance));
            if (k % 12 == 0) {
                // The step-up adds a share of the first amount, without compounding: 1000 at 10 %
                // gives 1100, then 1200.
                withdrawal += amount * incPct / 100;
            }
        }
        sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th colspan=\"3\"><div align=\"center\">Total</div></th><th>")
                .append(format.format(amountWithdrawn)).append("</th><th>").append(format.format(totalInterest))
                .append("</th><th></th></tr></table>");
        details = sb.toString();
        presentValue = balance;
        // What was taken out plus what is left, less the starting sum.
        totalProfit = presentValue + amountWithdrawn - initial;
    }
}
