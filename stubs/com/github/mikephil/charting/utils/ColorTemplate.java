// Stand-in for MPAndroidChart (not served by the registries here): the colour sets the charts use.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** Cheerful slice colours, each light enough for dark text. */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(255, 138, 101), Color.rgb(129, 199, 132), Color.rgb(255, 213, 79),
            Color.rgb(100, 181, 246), Color.rgb(186, 104, 200)
    };

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
