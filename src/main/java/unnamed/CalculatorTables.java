package unnamed;

import java.text.NumberFormat;

/** The result texts and HTML tables of the compound interest and SIP calculators. */
public class CalculatorTables {

    // Compound interest

    /** The compound interest result as one text, as a share message has it. */
    public static String resultText(String principal, String tenureMonths, String interestRate, String totalInterest,
                                    String maturity) {
        return "Principal: " + principal + "\nTenure: " + tenureMonths + " months\nInterest Rate: " + interestRate
                + "%\nTotal Interest: " + totalInterest + "\nMaturity Value: " + maturity;
    }

    /**
     * The compound interest table: one row per compounding period (interest accrues monthly on
     * the last compounded balance and is added every compoundMonths months, and after the last
     * month), then the totals.
     */
    public static String buildDetails(float principal, int months, float interestRate, int compoundMonths,
                                      double totalInterest, double maturity) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        // Annual percent to a monthly fraction: 12 % gives 0.01 a month.
        float monthlyRate = (interestRate / 100) / 12;
        double balance = principal, interest = 0;
        StringBuilder sb = new StringBuilder("<table width=\"100%\"><tr align=\"center\" bgcolor=\"#FFD54F\">"
                + "<th>Months</th><th>Opening</th><th>Interest</th><th>Closing</th></tr>");
        // compoundMonths must be positive; 0 makes month % compoundMonths throw
        // ArithmeticException. Example: 1000 at 12 % with compoundMonths 3 accrues 10 a month, so
        // row 1-3 closes at 1030 and the next period accrues 10.30 a month.
        for (int month = 1, from = 1, period = 0; month <= months; month++) {
            interest += (double) monthlyRate * balance;
            // month == months closes a last, shorter period: months 7 with compoundMonths 3 gives
            // rows 1-3, 4-6 and 7-7.
            if (month % compoundMonths == 0 || month == months) {
                sb.append("<tr align=\"right\" bgcolor=\"").append(period++ % 2 == 0 ? "#FFF8E1" : "#FFECB3")
                        .append("\"><th><div align=\"left\">").append(from).append('-').append(month)
                        .append("</div></th><th>").append(format.format(balance)).append("</th><th>")
                        .append(format.format(interest)).append("</th><th>").append(format.format(balance + interest))
                        .append("</th></tr>");
                // Interest joins the balance only after the row has shown the opening balance;
                // adding it earlier would print the closing value as the opening one.
                balance += interest;
                interest = 0;
                from = month + 1;
            }
        }
        // The total row prints the totals passed in, not sums of the rows, so both must come from
        // the same inputs to agree.
        return sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th><div align=\"left\">Total</div></th><th>")
                .append(format.format(principal)).append("</th><th>").append(format.format(totalInterest))
                .append("</th><th>").append(format.format(maturity)).append("</th></tr></table>").toString();
    }

    // SIP

    /** The SIP's inputs and results as a two-column table. */
    public static String buildSummary(String initial, String monthly, String increase, int months, String rate,
            String invested, String maturity) {
        String[][] rows = {{"Lump sum Investment", initial}, {"Monthly Investment", monthly},
                {"Yearly Increase", increase + "%"}, {"Tenure", months + " Months"}, {"Rate of Return", rate + "%"},
                {"Amount Invested", invested}, {"Maturity Value", maturity}};
        StringBuilder sb = new StringBuilder("<table border=\"0\"><caption>SIP Summary</caption>");
        for (String[] row : rows) {
            sb.append("<tr align=\"right\" bgcolor=\"#FFF8E1\"><th><div align=\"left\">").append(row[0])
                    .append("</div></th><th>").append(row[1]).append("</th></tr>");
        }
        return sb.append("</table>").toString();
    }

    /**
     * The SIP year by year: each month's amount is paid in, then the month's interest is added on
     * the balance; the amount steps up by incPct % of the first amount after every 12 months. The
     * first year's investment includes the lump sum; the total row shows the invested total, the
     * earnings and the maturity value.
     */
    public static String buildDetails(double monthly, int months, float ratePct, float incPct, float initial,
            double invested, double maturity) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        StringBuilder sb = new StringBuilder("<table border=\"0\"><caption>SIP Details</caption>"
                + "<tr bgcolor=\"#FFD54F\"><th>Year</th><th>Balance<br>@Begin</th><th>Investment</th>"
                + "<th>Interest</th><th>Balance<br>@End</th></tr>");
        // 12 % a year gives 0.01 a month.
        double rate = ratePct / 1200.0;
        double amount = monthly;
        double balance = initial;
        double begin = initial;
        // The first year's row counts the lump sum as paid in; paid goes back to 0 after each row.
        double paid = initial;
        double interest = 0;
        for (int k = 1; k <= months; k++) {
            // The month's amount earns interest in the month it is paid: with no lump sum, the
            // first 1000 earns 10 at 0.01.
            double monthInterest = (balance + amount) * rate;
            paid += amount;
            interest += monthInterest;
            balance += amount + monthInterest;
            if (k % 12 == 0 || k == months) {
                // Rounds up to the year the row ends: k 12 gives 1, k 18 (a last partial year)
                // gives 2.
                int year = (k + 11) / 12;
                sb.append(year % 2 == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">" : "<tr align=\"right\" bgcolor=\"#FFECB3\">")
                        .append("<th>").append(year).append("</th><th>").append(format.format(begin))
                        .append("</th><th>").append(format.format(paid)).append("</th><th>").append(format.format(interest))
                        .append("</th><th>").append(format.format(balance)).append("</th></tr>");
                begin = balance;
                paid = 0;
                interest = 0;
            }
            // The step-up is a fixed share of the first amount, not compounded: 1000 a month at 10
            // % pays 1100 in year two and 1200 in year three.
            if (k % 12 == 0) {
                amount += monthly * incPct / 100;
            }
        }
        // The earnings column is maturity minus invested, both passed in rather than summed from
        // the rows.
        sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th colspan=\"2\"><div align=\"center\">Total</div></th><th>")
                .append(format.format(invested)).append("</th><th>").append(format.format(maturity - invested))
                .append("</th><th>").append(format.format(maturity)).append("</th></tr>");
        return sb.append("</table>").toString();
    }
}
