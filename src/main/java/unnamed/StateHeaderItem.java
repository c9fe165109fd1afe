package unnamed;

/** The header row put before the cities of one state. */
public class StateHeaderItem implements ListItem {
    public String state;

    /**
     * Its type alone makes SectionedAdapter draw it with the header layout.
     */
    public StateHeaderItem(String state) {
        this.state = state;
    }
}
