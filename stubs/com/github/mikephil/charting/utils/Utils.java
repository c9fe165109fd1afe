// Stand-in for MPAndroidChart (not served by the registries here): the chart helpers' constants.
package com.github.mikephil.charting.utils;

public final class Utils {
    /** The smallest positive double; the planners start their running totals from it. */
    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1);
}
