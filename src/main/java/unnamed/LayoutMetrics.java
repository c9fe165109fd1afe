/*
 * Contract reporting whether a layout is enabled and what its left and right margins are.
 */
package unnamed;

public interface LayoutMetrics {
    boolean isEnabled();

    int getLeftMargin();

    int getRightMargin();
}
