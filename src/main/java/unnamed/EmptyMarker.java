/*
 * Marker interface with a single shared, memberless anonymous instance in INSTANCE.
 */
package unnamed;

public interface EmptyMarker {
	EmptyMarker INSTANCE = new EmptyMarker() {

	};
}
