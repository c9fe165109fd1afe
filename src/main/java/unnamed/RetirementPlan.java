/*
 * Projects a retirement plan from its constructor arguments and builds three HTML tables: monthly
 * contributions compounding until retirement, a lump sum compounding over the same years, and
 * yearly withdrawals after retirement. Each table also records one PeriodRow per year in its own
 * list, and all three go into one StringBuilder that ends up in html. The monthly rate set in the
 * first loop carries into the second, and the year counter carries from the second loop into the
 * third, so the loops must run in this order. render fills a caller-supplied template and needs
 * template set first.
 */
package unnamed;

import com.github.mikephil.charting.utils.Utils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class RetirementPlan implements Serializable {
  // Arguments passed to the constructor
  public int startYear;
  public int retirementYear;
  public int endYear;
  public float inflation;
  public float retirementGrowth;
  public float annualRate;
  public float retirementRate;
  public int investmentYears;
  public double retirementBalance;
  public double monthlyDraw;
  /**
   * Yearly draw before any growth, e.g. a monthly draw of 1500 gives 18000; only render prints it,
   * as the after-retirement loop multiplies monthlyDraw by 12 itself.
   */
  public double annualDraw;
  public double monthlyContribution;
  public float startingBalance;
  public double lumpsumAmount;
  public float currentValue;

  // Rows of the monthly, lump sum and after-retirement tables
  public ArrayList<PeriodRow> monthlyRows;
  public ArrayList<PeriodRow> lumpsumRows;
  public ArrayList<PeriodRow> retirementRows;

  // Formatter
  public NumberFormat formatter = NumberFormat.getInstance();

  // Format template used by render()
  public String template;

  // Title inserted into the template
  public String title;

  // Detailed tables as HTML
  public String html;

  /**
   * All calculation runs here, so html and the three row lists reflect the arguments at
   * construction; changing the public fields later does not rebuild them.
   */
  public RetirementPlan(int _startYear, int _retirementYear, int _endAge, float _inflation, float _retirementGrowth,
               float _annualRate, float _retirementRate, int _investmentYears, double _retirementBalance,
               float _monthlyDraw, double _monthlyContribution, float _startingBalance,
               double _lumpsumAmount, float _currentValue) {
    startYear = _startYear;
    retirementYear = _retirementYear;
    endYear = _endAge;
    inflation = _inflation;
    retirementGrowth = _retirementGrowth;
    annualRate = _annualRate;
    retirementRate = _retirementRate;
    investmentYears = _investmentYears;
    retirementBalance = _retirementBalance;
    monthlyDraw = _monthlyDraw;
    annualDraw = _monthlyDraw * 12.0;
    monthlyContribution = _monthlyContribution;
    startingBalance = _startingBalance;
    lumpsumAmount = _lumpsumAmount;
    currentValue = _currentValue;

    monthlyRows = new ArrayList<>();
    lumpsumRows = new ArrayList<>();
    retirementRows = new ArrayList<>();

    // render formats money with this field, while the tables use the local fmt set up the same
    // way, so both round to whole units, e.g. 1234.56 prints as 1235 plus any locale grouping.
    if (formatter instanceof DecimalFormat) {
      // Round to nearest integer
      ((DecimalFormat) formatter).setMaximumFractionDigits(0);
    }

    // Calculate values
    // Create a table showing monthly investment for every year until retirement
    double principal = startingBalance;
    double monthlyInterest;
    double monthlyInvestment = Utils.DOUBLE_EPSILON;
    double endBalance;
    double yearInterest;
    double totalInvestment = Utils.DOUBLE_EPSILON;
    double totalInterest = Utils.DOUBLE_EPSILON;
    // Stays 0 until a year within investmentYears sets it, so with investmentYears below 1 neither
    // pre-retirement table earns interest; the lump sum loop reuses whatever value this loop left.
    float monthlyRate = 0.0f;
    int actualYear = startYear;
    // Zero or negative leaves both pre-retirement loops without rows, so their tables hold only a
    // header and a total row.
    int yearsToRetirement = retirementYear - startYear;

    html = new String();
    StringBuilder sb = HtmlBuilder.builderOf(
        "<table border=\"0\"><caption>Monthly Investment - Before Retirement</caption>");
        sb.append("<tr bgcolor=\"#FFD54F\">").append("<th>Year</th>")
            .append("<th>Month</th>")
            .append("<th>Age</th>")
            .append("<th>Balance<br>@Begin</th>")
            .append("<th>Investment</th>")
            .append("<th>Interest</th>")
            .append("<th>Balance<br>@End</th>")
            .append("</tr>");

    // Set up a NumberFormat, configured to show what we want
    NumberFormat fmt = NumberFormat.getInstance();
    if (fmt instanceof DecimalFormat) {
      // Round to nearest whole number
      ((DecimalFormat) fmt).setMaximumFractionDigits(0);
    }

    for (int year = 1; year <= yearsToRetirement; year++) {
      // Incremented before the rows are written, so the first year's rows show startYear + 1 in
      // the Age column.
      actualYear++;

      yearInterest = Utils.DOUBLE_EPSILON;
      int month;
      for (month = 1; month <= 12; month++) {
        sb.append(HtmlBuilder.parityIndex(year, 12, month, 2) == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">" : "<tr align=\"right\" bgcolor=\"#FFECB3\">");
        // Contributions stop after the investment years; the last monthly rate stays in use
        if (year <= investmentYears) {
          monthlyInvestment = monthlyContribution;
          monthlyRate = annualRate / 1200.0f;
        } else {
          monthlyInvestment = Utils.DOUBLE_EPSILON;
        }
        // Interest is charged on the opening balance plus this month's contribution, e.g.
        // principal 10000, contribution 500 and a 6% annual rate (0.005 monthly) give 52.5
        // interest and an end balance of about 10552.5.
        monthlyInterest = (principal + monthlyInvestment) * monthlyRate;
        yearInterest += monthlyInterest;
        endBalance = principal + monthlyInvestment - Utils.DOUBLE_EPSILON + monthlyInterest;
        String balanceAtBegin = fmt.format(principal);
        String csvInvestment = fmt.format(monthlyInvestment);
        String csvInterest = fmt.format(monthlyInterest);
        String csvEndBalance = fmt.format(endBalance);
        sb.append("<th>").append(year)
            .append("</th><th>").append(month)
            .append("</th><th>").append(actualYear)
            .append("</th><th>").append(balanceAtBegin)
            .append("</th><th>").append(csvInvestment)
            .append("</th><th>").append(csvInterest)
            .append("</th><th>").append(csvEndBalance)
            .append("</th></tr>");
        totalInvestment += monthlyInvestment;
        totalInterest += monthlyInterest;
        principal = endBalance;
      }
      // Record each year: last monthly investment, year interest and the balance at the end of the year.
      monthlyRows.add(new PeriodRow(actualYear, year, month, monthlyInvestment, yearInterest, principal));
    }
    // Add a row, presenting total investment and interest earnings.
    String csvTotalInvestment = fmt.format(totalInvestment);
    String csvTotalInterest = fmt.format(totalInterest);

    // The colspan of 4 covers Year, Month, Age and Balance@Begin, so the totals land under
    // Investment and Interest and the end-balance cell stays empty.
    sb.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFD54F\">"
            , "<th colspan=\"4\"><div align=\"center\">Total</div></th><th>"
            , csvTotalInvestment, "</th><th>").append(csvTotalInterest).append("</th><th></th></tr>").toString());

    sb.append("</table>");

    // One more table, presenting year by year behavior, if the user has a lump sum at the start year, intending to invest with no additional participations.
    sb.append("<table border=\"0\"><caption>Lumpsum Investment - Before Retirement</caption>");
    sb.append("<tr bgcolor=\"#FFD54F\">").append("<th>Year</th>")
        .append("<th>Balance<br>@Begin</th>")
        .append("<th>Investment</th>")
        .append("<th>Interest</th>")
        .append("<th>Balance<br>@End</th>")
        .append("</tr>");
    actualYear = startYear ;
    // The first row's Balance@Begin shows startingBalance alone, while interest accrues on
    // yearBalance, which already includes the lump sum; later rows show the previous year's end
    // balance.
    principal = startingBalance;
    double yearBalance = startingBalance + lumpsumAmount;
    double yearInvestment2 = lumpsumAmount;
    double totalInterest2 = Utils.DOUBLE_EPSILON;
    for (int year = 1; year <= yearsToRetirement; year++) {
      actualYear++;
      sb.append(year % 2 == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">" : "<tr align=\"right\" bgcolor=\"#FFECB3\">");
      sb.append("<th>").append(year)
          .append("</th><th>").append(fmt.format(principal))
          .append("</th>");

      yearInterest = Utils.DOUBLE_EPSILON;
      // Twelve monthly compounding steps with no new money, endBalance holding each month's
      // interest; e.g. 10000 at 0.005 per month grows by about 616.78 over the year.
      for (int i = 0; i < 12; i++) {
        endBalance = yearBalance * monthlyRate;
        yearInterest += endBalance;
        totalInterest2 += endBalance;
        yearBalance += endBalance;
        principal = yearBalance;
      }
      sb.append("<th>").append(fmt.format(yearInvestment2))
          .append("</th><th>").append(fmt.format(yearInterest))
          .append("</th><th>").append(fmt.format(yearBalance))
          .append("</th></tr>");
      // 13 is the month counter's value after a full year, as in the monthly table
      lumpsumRows.add(new PeriodRow(actualYear, year, 13, yearInvestment2, yearInterest, yearBalance));
      // Clears the investment once the first row is written, so only year 1 shows the lump sum.
      if (yearInvestment2 != Utils.DOUBLE_EPSILON) {
        yearInvestment2 = 0.0;
      }
    }
    // The investment total is the lump sum itself, not a sum over rows, so it appears even when
    // the loop wrote none.
    csvTotalInvestment = fmt.format(lumpsumAmount);
    csvTotalInterest = fmt.format(totalInterest2);

    sb.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFD54F\">"
        , "<th colspan=\"2\"><div align=\"center\">Total</div></th><th>"
        , csvTotalInvestment, "</th><th>").append(csvTotalInterest).append("</th><th></th></tr>").toString());
    sb.append("</table>");

    // Account all  years between retirement till the end age
    sb.append("<table border=\"0\"><caption>After Retirement</caption>")
        .append("<tr bgcolor=\"#FFD54F\">")
        .append("<th>Year</th><th>Age</th><th>Balance<br>@Begin</th><th>Retirement</th><th>Interest</th><th>Balance<br>@End</th></tr>");
    // Starts from the retirementBalance argument, not from the end balance of either table above.
    principal = retirementBalance;
    double yearRetirement = 0.0;
    double retirementRate2 = retirementRate / 100.0f;
    int yearsForRetirement = endYear - retirementYear;
    double totalRetirement = Utils.DOUBLE_EPSILON;
    totalInterest2 = Utils.DOUBLE_EPSILON;

    for (int year = 1; year <= yearsForRetirement; year++) {
      // actualYear continues from the lump sum loop, so when retirementYear >= startYear the first
      // row shows retirementYear + 1.
      actualYear++;
      sb.append(year % 2 == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">" : "<tr align=\"right\" bgcolor=\"#FFECB3\">");
      // The draw grows by retirementGrowth percent a year from the first, e.g. a monthly draw of
      // 2000 at 3% gives 24000, then 24720, then 25461.6.
      yearRetirement = Math.pow(1.0f + retirementGrowth / 100.0f, (double) (year - 1)) * monthlyDraw * 12.0;
      endBalance = principal;
      // The draw comes out before interest, so end = (begin - draw) * (1 + rate/100); e.g. 500000
      // less 24000 at 4% gives 19040 interest and 495040. Nothing floors the balance at zero, so a
      // shortfall carries forward with negative interest.
      endBalance -= yearRetirement;
      yearInterest = retirementRate2 * endBalance;
      endBalance += yearInterest;
      String csvBeginBalance = fmt.format(principal);
      String csvRetirement = fmt.format(yearRetirement);
      String csvInterest = fmt.format(yearInterest);
      String csvEndBalance = fmt.format(endBalance);
      // The Year column counts on from investmentYears, not from yearsToRetirement.
      sb.append("<th>").append(investmentYears + year)
          .append("</th><th>").append(actualYear)
          .append("</th><th>").append(csvBeginBalance)
          .append("</th><th>").append(csvRetirement)
          .append("</th><th>").append(csvInterest)
          .append("</th><th>").append(csvEndBalance)
          .append("</th></tr>");
      // This table's own interest total
      totalInterest2 += yearInterest;
      retirementRows.add(new PeriodRow(actualYear, investmentYears + year, 1, yearRetirement, yearInterest, endBalance));
      principal = endBalance;
      totalRetirement += yearRetirement;
    }

    csvTotalInvestment = fmt.format(totalRetirement);
    csvTotalInterest = fmt.format(totalInterest2);

    // The colspan of 3 covers Year, Age and Balance@Begin, so the total of draws lands under
    // Retirement.
    sb.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFD54F\">"
        , "<th colspan=\"3\"><div align=\"center\">Total</div></th><th>"
        , csvTotalInvestment, "</th><th>").append(csvTotalInterest).append("</th><th></th></tr>").toString());
    sb.append("</table>");

    html = sb.toString();
  }

  /**
   * String.format throws NullPointerException if template is null. Of the sixteen arguments,
   * retirementGrowth, annualRate and retirementRate go in as raw floats, the four year counts as
   * ints, and inflation and the money values as strings already rounded by formatter, so each
   * template specifier must accept the type in its slot or String.format throws.
   */
  public String render() {
    String ret = String.format(template,
        title, startYear, retirementYear, endYear, formatter.format(inflation), retirementGrowth,
        annualRate, retirementRate, formatter.format(startingBalance), investmentYears, formatter.format(retirementBalance),
        formatter.format(currentValue), formatter.format(monthlyDraw), formatter.format(annualDraw),
        formatter.format(monthlyContribution), formatter.format(lumpsumAmount));
    return ret;
  }
}
