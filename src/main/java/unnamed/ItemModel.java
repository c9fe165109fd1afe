package unnamed;

/** Marker for the items a list adapter binds. */
public interface ItemModel {
}
