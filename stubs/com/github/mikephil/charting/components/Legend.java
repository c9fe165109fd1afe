// Stand-in for MPAndroidChart (not served by the registries here): the chart legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { LINE }

    public LegendForm form;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
