package unnamed;

/** The time-value-of-money formulas the calculators share (as a spreadsheet's PMT, PV and FV). */
public class FinanceCalculator {

    /**
     * The payment per period that pays off pv (and reaches fv) over nper periods at rate; type 1
     * pays at the start of each period, 0 at its end.
     */
    public static double payment(double rate, double nper, double pv, double fv, int type) {
        // A zero rate needs its own formula; the general one would divide by growth - 1, which is
        // 0.
        if (rate == 0) {
            return -(pv + fv) / nper;
        }
        double growth = Math.pow(1 + rate, nper);
        // Money paid out comes back negative: rate 0.01, nper 12, pv 1000 gives about -88.85.
        return -rate * (fv + pv * growth) / ((1 + rate * type) * (growth - 1));
    }

    /** The value today of nper payments of pmt and a final fv, discounted at rate. */
    public static double presentValue(double rate, double nper, double pmt, double fv, int type) {
        if (rate == 0) {
            return -(fv + pmt * nper);
        }
        double growth = Math.pow(1 + rate, nper);
        return -(fv + pmt * (1 + rate * type) * (growth - 1) / rate) / growth;
    }

    /** pv grown for n periods at rate. */
    public static float futureValue(float pv, int n, float rate) {
        return (float) (pv * Math.pow(1 + rate, n));
    }

    /** pv grown for nper periods plus nper payments of pmt, each grown from its period's end. */
    public static double futureValue(double rate, double pmt, double pv, int nper) {
        // As above, a rate of 0 would make (growth - 1) / rate divide by zero.
        if (rate == 0) {
            return pv + pmt * nper;
        }
        double growth = Math.pow(1 + rate, nper);
        return pv * growth + pmt * (growth - 1) / rate;
    }

    /** The amount invested: the lump sum plus each month's amount, stepped up by incPct % a year. */
    public static double totalInvestment(float initial, float monthly, float incPct, int months) {
        double total = initial;
        for (int k = 1; k <= months; k++) {
            // (k - 1) / 12 is integer division: months 1-12 add monthly, months 13-24 add monthly
            // plus incPct %. 1000 a month at 10 % over 24 months gives 12000 + 13200.
            total += monthly * (1 + incPct / 100 * ((k - 1) / 12));
        }
        return total;
    }
}
