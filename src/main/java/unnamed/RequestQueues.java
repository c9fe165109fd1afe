package unnamed;

/**
 * Two helpers under one name, as their callers have it: the app's one Volley request queue, and
 * the HTML tables of the compound and SIP calculators.
 */
public class RequestQueues {

    // Volley queue (issue 10)

    // compound interest (issue 5)

    /** The compound interest result as one text, as a share message has it. */
    public static String saveRecord(String principal, String tenureMonths, String interestRate, String totalInterest,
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
        java.text.NumberFormat format = java.text.NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        float monthlyRate = (interestRate / 100) / 12;
        double balance = principal, interest = 0;
        StringBuilder sb = new StringBuilder("<table width=\"100%\"><tr align=\"center\" bgcolor=\"#FFD54F\">"
                + "<th>Months</th><th>Opening</th><th>Interest</th><th>Closing</th></tr>");
        for (int month = 1, from = 1, period = 0; month <= months; month++) {
            interest += (double) monthlyRate * balance;
            if (month % compoundMonths == 0 || month == months) {
                sb.append("<tr align=\"right\" bgcolor=\"").append(period++ % 2 == 0 ? "#FFF8E1" : "#FFECB3")
                        .append("\"><th><div align=\"left\">").append(from).append('-').append(month)
                        .append("</div></th><th>").append(format.format(balance)).append("</th><th>")
                        .append(format.format(interest)).append("</th><th>").append(format.format(balance + interest))
                        .append("</th></tr>");
                balance += interest;
                interest = 0;
                from = month + 1;
            }
        }
        return sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th><div align=\"left\">Total</div></th><th>")
                .append(format.format(principal)).append("</th><th>").append(format.format(totalInterest))
                .append("</th><th>").append(format.format(maturity)).append("</th></tr></table>").toString();
    }

    // SIP (issue 6)

}
