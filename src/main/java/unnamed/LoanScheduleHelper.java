package unnamed;

import java.text.NumberFormat;

/** The loan calculator's result text and its month-by-month repayment schedule (HTML). */
public class LoanScheduleHelper {

    /** The loan result as one text, as a share message has it. */
    public static String storeSummary(String loanAmount, long tenureMonths, String interestRate, String emi,
                                      String totalInterest, String totalPaid) {
        // The rate is in percent, so "%" follows it; the other values go in as given.
        return "Loan Amount: " + loanAmount + "\nTenure: " + tenureMonths + " months\nInterest Rate: " + interestRate
                + "%\nEMI: " + emi + "\nTotal Interest: " + totalInterest + "\nTotal Paid: " + totalPaid;
    }

    /**
     * The amortisation table: for each month from the start month (zero-based) the principal and
     * interest of that EMI and the balance left, with a total row at the end of each financial
     * year (starting in fyStartMonth, zero-based) and after the last month.
     */
    public static String buildSchedule(double loanAmount, long tenureMonths, double interestRate, double emi,
                                       int startMonth, int startYear, int fyStartMonth) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        // This turns the yearly percent into a monthly fraction: 12 / 1200 = 0.01 per month.
        double rate = interestRate / 1200.0d, balance = loanAmount, fyPrincipal = 0, fyInterest = 0;
        StringBuilder sb = new StringBuilder("<table width=\"100%\"><tr align=\"center\" bgcolor=\"#FFD54F\">"
                + "<th>Month</th><th>Principal</th><th>Interest</th><th>Balance</th></tr>");
        for (int i = 0; i < tenureMonths; i++) {
            // For example, startMonth 10 with i = 3 gives month 1 (February) of startYear + 1.
            int month = (startMonth + i) % 12, year = startYear + (startMonth + i) / 12;
            // Interest is charged on the balance before this EMI; the rest of the EMI repays
            // principal. For example, 100000 at 0.01 with an EMI of 8885 gives interest 1000 and
            // principal 7885.
            double interest = balance * rate, principal = emi - interest;
            balance -= principal;
            fyPrincipal += principal;
            fyInterest += interest;
            row(sb, i % 2 == 0 ? "#FFF8E1" : "#FFECB3", (month + 1) + "/" + year, format.format(principal),
                    format.format(interest), format.format(Math.max(balance, 0)));
            // A year's total follows the month before fyStartMonth. With fyStartMonth 3, that is
            // month 2 (March); with 0, it is December.
            if ((month + 1) % 12 == fyStartMonth || i == tenureMonths - 1) {
                // Months before fyStartMonth belong to the year that started the year before:
                // March of year Y with fyStartMonth 3 is FY (Y-1)-Y.
                int fyYear = month >= fyStartMonth ? year : year - 1;
                row(sb, "#FFD54F", "FY " + fyYear + "-" + (fyYear + 1), format.format(fyPrincipal),
                        format.format(fyInterest), format.format(Math.max(balance, 0)));
                fyPrincipal = fyInterest = 0;
            }
        }
        return sb.append("</table>").toString();
    }

    private static void row(StringBuilder sb, String colour, String label, String principal, String interest, String balance) {
        sb.append("<tr align=\"right\" bgcolor=\"").append(colour).append("\"><th><div align=\"left\">").append(label)
                .append("</div></th><th>").append(principal).append("</th><th>").append(interest)
                .append("</th><th>").append(balance).append("</th></tr>");
    }
}
