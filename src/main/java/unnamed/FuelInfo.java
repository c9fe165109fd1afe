package unnamed;

/** One fuel of the home screen's price list: its name and today's price, as the site gives them. */
public class FuelInfo {
    public String fuelType;
    /**
     * Text as the site sends it, not parsed into a number.
     */
    public String fuelPrice;
}
