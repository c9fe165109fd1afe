package unnamed;

/** Marks an item of a list model. */
public interface ItemModel {
}
