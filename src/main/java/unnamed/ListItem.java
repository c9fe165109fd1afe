package unnamed;

/** A row of the city picker's list: a state header or a city. */
public interface ListItem extends ItemModel {
}
