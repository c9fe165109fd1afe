/*
 * Builds two month-by-month schedules, each as an HTML table and a PeriodRow list, all inside the
 * constructor. The transferor side starts from balance, removes transferAmount every periodsCount
 * months while the balance is above it, and compounds the rest monthly at annualRatePercent/12;
 * the transferee side starts at zero, receives the same number of transfers in the same months,
 * and compounds at transfereeRatePercent/12. The transferor pass must run first because it sets
 * transferredCount, which caps the transferee pass. Results land in public fields: HTML strings,
 * row lists, totals, final balances and balanceDifference.
 */
package unnamed;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Calculation class use to generate the Schedule for transferor as well as
 * transferee.
 */
public class TransferSchedule implements Serializable {

    /**
     * HTML table of the transferor schedule with a closing total row; assigned at the end of the
     * first pass.
     */
    public String transferorHtml;

    /**
     * Same layout for the transferee side, assigned at the end of the second pass.
     */
    public String transfereeHtml;

    /**
     * One PeriodRow per month, numbered from 1 in table order; each row stores the transferred
     * amount, interest and end balance but not the begin balance.
     */
    public ArrayList<PeriodRow> transferorRows;

    public ArrayList<PeriodRow> transfereeRows;
    
    /**
     * finalBalanceOut + finalBalanceIn - balance: what both sides end with beyond the starting
     * balance.
     */
    public double balanceDifference;

    /**
     * Fixed amount moved per transfer; no transfer happens in a month when the transferor balance
     * is not above it.
     */
    public float transferAmount;

    public float balance;

    /**
     * Used only to compute totalMonths.
     */
    public int paymentsPerYear;

    /**
     * Months between transfers, and also the second factor of totalMonths.
     */
    public int periodsCount;

    public double totalTransferredOut;

    /**
     * Number of transfers made by the transferor pass; the transferee pass makes exactly this
     * many.
     */
    public int transferredCount;

    public double finalBalanceIn;

    public double finalBalanceOut;

    /**
     * Percent per year; divided by 100 and 12 into a float monthly rate, so 12 becomes 0.01.
     */
    public float annualRatePercent;

    public float transfereeRatePercent;

    /**
     * paymentsPerYear times periodsCount, e.g. 12 x 3 = 36 months, split into 3 full years and 0
     * extra months; 30 months would give 2 full years plus 6 months labelled year 3.
     */
    public int totalMonths;

    /**
     * Runs the whole calculation eagerly, so every result field is filled once construction
     * returns; later field changes do not recompute anything.
     */
    public TransferSchedule(float transferAmount, float balance,
            int paymentsPerYear, float annualRate, float transfereeRate,
            int periodsCount) {
        this.transferAmount = transferAmount;
        this.balance = balance;
        this.paymentsPerYear = paymentsPerYear;
        this.periodsCount = periodsCount;
        this.annualRatePercent = annualRate;
        this.transfereeRatePercent = transfereeRate;
        this.totalMonths = paymentsPerYear * periodsCount;

        transferorHtml = new String();
        transfereeHtml = new String();
        transferorRows = new ArrayList<>();
        transfereeRows = new ArrayList<>();

        calculateTransferScheme();
    }

    private void calculateTransferScheme() {
        StringBuilder transferorHtmlBuilder = HtmlBuilder.builderOf(
                "<table border=\"0\">"
                        + "<caption>STP Details</caption>"
                        + "<tr align=\"center\" "
                        + "bgcolor=\"#FFD54F\"><th colspan=\"6\"><div align=\"center\">Transferor Scheme</div></th></tr>"
                        + "<tr bgcolor=\"#FFD54F\">"
                        + "<th>Year</th>"
                        + "<th>Month</th>"
                        + "<th>Balance<br>@Begin</th>"
                        + "<th>Transferred Out</th>"
                        + "<th>Interest</th>"
                        + "<th>Balance<br>@End</th></tr>");

        // Default-locale formatter with grouping and no decimals, so amounts show as whole
        // numbers; the settings apply only when it is a DecimalFormat.
        NumberFormat formatter = NumberFormat.getInstance();
        if (formatter instanceof DecimalFormat) {
            formatter.setGroupingUsed(true);
            formatter.setMaximumFractionDigits(0);
        }

        // p counts months since the last transfer, row numbers the PeriodRows and tStp counts
        // transfers made.
        int p = 0;
        int row = 1;
        double bal = balance;
        int tStp = 0;
        double total = 0.00f;
        double totalInterest = 0.00f;
        // Example: 12 percent gives (12 / 100) / 12 = 0.01 per month.
        float rate = (float) ((annualRatePercent / 100.0f) / 12.0f);
        int i = totalMonths / 12;
        int year = 1;
        // Full years first; after the loop year equals i + 1, which labels the leftover months
        // below.
        for (year = 1; year <= i; year++) {
            int month = 1;
            while (month <= 12) {
                // HtmlBuilder.parityIndex picks one of two background colours for the row.
                transferorHtmlBuilder.append(((HtmlBuilder.parityIndex(year, 12, month,
                        2) == 0) ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
                        : "<tr align=\"right\" bgcolor=\"#FFECB3\">"));
                p++;
                double transferredojs = 0.0f;
                // A transfer needs p to reach periodsCount and the balance to be above
                // transferAmount; periodsCount 3 gives transfers in months 3, 6, 9 and so on. If
                // the balance is too low at such a month, p keeps growing past periodsCount, so no
                // later transfer occurs.
                if (!(bal <= transferAmount) && p == periodsCount) {
                    transferredojs = transferAmount;
                    tStp++;
                    p = 0;
                } else {
                    transferredojs = 0.0f;
                }
                // Interest accrues on the balance after the transfer: balance 10000, transfer 1000
                // and rate 0.01 give 9000 + 90 = 9090 at month end.
                double remaining = bal - transferredojs;
                double interestojs = rate * remaining;
                final double balanceojs = remaining + interestojs;
                String balance = formatter.format(bal);
                String transferredojsStr = formatter.format(transferredojs);
                String interestStr = formatter.format(interestojs);
                String balStr = formatter.format(balanceojs);

                StringBuilder rowString = HtmlBuilder.builderOf("<th>", year, "</th><th>", month, "</th><th>");
                HtmlBuilder.appendAll(rowString, balance, "</th><th>", transferredojsStr, "</th><th>");
                transferorHtmlBuilder.append(HtmlBuilder.appendAllToString(rowString, interestStr, "</th><th>", balStr, "</th></tr>"));
                transferorRows.add(new PeriodRow(row, year, month, transferredojs, interestojs, balanceojs));
                // The end balance becomes next month's begin balance.
                bal = balanceojs;
                total += transferredojs;
                totalInterest += interestojs;
                row++;
                month++;
            }
        }

        // Leftover totalMonths % 12 months, handled with the same steps as a full-year month and
        // all labelled with the year after the last full one.
        for (int month = 1; month <= (totalMonths % 12); month++) {
            transferorHtmlBuilder.append(((HtmlBuilder.parityIndex(year, 12, month, 2) == 0) ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
                    : "<tr align=\"right\" bgcolor=\"#FFECB3\">"));
            p++;
            double transferredojs = 0.0f;
            if (!(bal <= transferAmount) && p == periodsCount) {
                transferredojs = transferAmount;
                tStp++;
                p = 0;
            } else {
                transferredojs = 0.0f;
            }
            double remaining = bal - transferredojs;
            double interestojs = rate * remaining;
            final double balanceojs = remaining + interestojs;
            String balance = formatter.format(bal);
            String transferredojsStr = formatter.format(transferredojs);
            String interestStr = formatter.format(interestojs);
            String balStr = formatter.format(balanceojs);

            StringBuilder rowString = HtmlBuilder.builderOf("<th>", year, "</th><th>", month, "</th><th>");
            HtmlBuilder.appendAll(rowString, balance, "</th><th>", transferredojsStr, "</th><th>");
            transferorHtmlBuilder.append(HtmlBuilder.appendAllToString(rowString, interestStr, "</th><th>", balStr, "</th></tr>"));
            transferorRows.add(new PeriodRow(row, year, month, transferredojs, interestojs, balanceojs));
            row++;
            bal = balanceojs;
            total += transferredojs;
            totalInterest += interestojs;
        }

        String totalTransferred = formatter.format(total);
        String totalInterestStr = formatter.format(totalInterest);
        // Total row: the label spans the first three columns, then come the transferred and
        // interest totals and an empty end-balance cell.
        transferorHtmlBuilder.append(HtmlBuilder.appendAll(new StringBuilder(),
                "<tr align=\"right\" bgcolor=\"#FFD54F\">",
                "<th colspan=\"3\"><div align=\"center\">Total</div></th>"
                        + "<th>", totalTransferred, "</th><th>").append(totalInterestStr).append("</th><th></th></tr>").toString());

        transferorHtmlBuilder.append("</table>");

        // transferredCount must be set here, before the transferee pass reads it.
        finalBalanceOut = bal;
        totalTransferredOut = total;
        transferredCount = tStp;


        transferorHtml = transferorHtmlBuilder.toString();

        StringBuilder transfereeHtmlBuilder = HtmlBuilder.builderOf(
                "<table border=\"0\">"
                        + "<tr align=\"center\" "
                        + "bgcolor=\"#FFD54F\"><th colspan=\"6\"><div align=\"center\">Transferee Scheme</div></th></tr>"
                        + "<tr bgcolor=\"#FFD54F\">"
                        + "<th>Year</th>"
                        + "<th>Month</th>"
                        + "<th>Balance<br>@Begin</th>"
                        + "<th>Transferred In</th>"
                        + "<th>Interest</th>"
                        + "<th>Balance<br>@End</th></tr>");

        NumberFormat transfereeformatter = NumberFormat.getInstance();
        if (transfereeformatter instanceof DecimalFormat) {
            transfereeformatter.setGroupingUsed(true);
            transfereeformatter.setMaximumFractionDigits(0);
        }

        // p1 counts months since the last transfer in, c counts transfers received starting at 1,
        // and bal1 starts at zero.
        int p1 = 0;
        int c = 1;
        int n = totalMonths / 12;
        double transferredTotal = 0.00f;
        double interestTotal = 0.00f;
        double bal1 = 0.00f;
        float rate1 = (float) ((transfereeRatePercent / 100.0f) / 12.0f);

        int i1 = 1;
        int year1 = 1;
        while (year1 <= n) {
            int month = 1;
            while (month <= 12) {
                transfereeHtmlBuilder.append(((HtmlBuilder.parityIndex(year1, 12, month,
                        2) == 0) ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
                        : "<tr align=\"right\" bgcolor=\"#FFECB3\">"));
                p1++;
                double transferredIn = 0.0f;
                // Same cadence as the transferor pass but capped by transferredCount instead of
                // the balance, so transfers in land in the same months as transfers out; once c
                // passes transferredCount, p1 runs past periodsCount and nothing more arrives.
                if (c <= transferredCount && p1 == periodsCount) {
                    transferredIn = transferAmount;
                    c++;
                    p1 = 0;
                } else {
                    transferredIn = 0.0f;
                }
                // The transfer is added before interest, so it earns interest in its arrival
                // month: 1000 at rate 0.01 ends that month at 1010.
                double withTransfer = bal1 + transferredIn;
                double interestIn = rate1 * withTransfer;
                final double newtBal = withTransfer + interestIn;
                String balance = transfereeformatter.format(bal1);
                String transferredInStr = transfereeformatter.format(transferredIn);
                String interestInStr = transfereeformatter.format(interestIn);
                String newtBalStr = transfereeformatter.format(newtBal);
                StringBuilder rowString = HtmlBuilder.builderOf("<th>", year1, "</th><th>", month, "</th><th>");
                HtmlBuilder.appendAll(rowString, balance, "</th><th>", transferredInStr, "</th><th>");
                transfereeHtmlBuilder.append(HtmlBuilder.appendAllToString(rowString, interestInStr, "</th><th>", newtBalStr, "</th></tr>"));
                transfereeRows.add(new PeriodRow(i1, year1, month, transferredIn, interestIn, newtBal));
                i1++;
                transferredTotal += transferredIn;
                interestTotal += interestIn;
                bal1 = newtBal;
                month++;
            }
            year1++;
        }

        // Leftover months again; year1 is n + 1 here after the year loop.
        for (int month = 1; month <= (totalMonths % 12); month++) {
            transfereeHtmlBuilder.append(((HtmlBuilder.parityIndex(year1, 12, month, 2) == 0) ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
                    : "<tr align=\"right\" bgcolor=\"#FFECB3\">"));
            p1++;
            double transferredIn = 0.0f;
            if (c <= transferredCount && p1 == periodsCount) {
                c++;
                transferredIn = transferAmount;
                p1 = 0;
            } else {
                transferredIn = 0.0f;
            }
            double withTransfer = bal1 + transferredIn;
            double interestIn = rate1 * withTransfer;
            final double newtBal = withTransfer + interestIn;
            String balance = transfereeformatter.format(bal1);
            String transferredInStr = transfereeformatter.format(transferredIn);
            String interestInStr = transfereeformatter.format(interestIn);
            String newtBalStr = transfereeformatter.format(newtBal);
            StringBuilder rowString = HtmlBuilder.builderOf("<th>", year1, "</th><th>", month, "</th><th>");
            HtmlBuilder.appendAll(rowString, balance, "</th><th>", transferredInStr, "</th><th>");
            transfereeHtmlBuilder.append(HtmlBuilder.appendAllToString(rowString, interestInStr, "</th><th>", newtBalStr, "</th></tr>"));
            transfereeRows.add(new PeriodRow(i1, year1, month, transferredIn, interestIn, newtBal));

            i1++;
            transferredTotal += transferredIn;
            interestTotal += interestIn;
            bal1 = newtBal;
        }

        String transferredInTotal = transfereeformatter.format(transferredTotal);
        String interestTotalStr = transfereeformatter.format(interestTotal);
        transfereeHtmlBuilder.append(HtmlBuilder.appendAll(new StringBuilder(),
                "<tr align=\"right\" bgcolor=\"#FFD54F\">", "<th colspan=\"3\"><div align=\"center\">Total</div></th><th>", transferredInTotal, "</th><th>").append(interestTotalStr).append("</th><th></th></tr>").toString());

        transfereeHtmlBuilder.append("</table>");

        finalBalanceIn = bal1;

        // balance below is the starting balance field, since the String locals of that name were
        // scoped to the loops. Example: end balances of 7000 and 4500 from a 10000 start give a
        // difference of 1500.
        double finalBal = finalBalanceOut + bal1;
        balanceDifference = finalBal - balance;


        transfereeHtml = transfereeHtmlBuilder.toString();
    }

}
