package unnamed;

import java.io.Serializable;

/**
 * One row of a schedule table as the charts read it: its running number, the year and month it
 * falls in, the amount paid in or out, the interest earned and the balance at its end.
 */
public class PeriodRow implements Serializable {
    public int period;
    public int year;
    public int month;
    public double amount;
    public double interest;
    /**
     * The balance at the period's end, after its amount and interest; the next row starts from it.
     */
    public double balance;

    public PeriodRow(int period, int year, int month, double amount, double interest, double balance) {
        this.period = period;
        this.year = year;
        this.month = month;
        this.amount = amount;
        this.interest = interest;
        this.balance = balance;
    }
}
