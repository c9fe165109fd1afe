// Stand-in for MPAndroidChart (not served by the registries here): the chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public boolean drawAxisLine = true;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }
}
