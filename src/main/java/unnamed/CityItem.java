package unnamed;

/** A city of the picker, with the id the fuel-price site knows it by ("0": no prices yet). */
public class CityItem implements ListItem {
    /**
     * Kept as the string the JSON gives, "0" included.
     */
    public String id;
    public String city;
    public String state;

    public CityItem(String id, String city, String state) {
        this.id = id;
        this.city = city;
        this.state = state;
    }
}
