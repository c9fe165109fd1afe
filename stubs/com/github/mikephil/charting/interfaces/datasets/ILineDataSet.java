// Stand-in for MPAndroidChart (not served by the registries here): a line data set as the chart
// reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;

public interface ILineDataSet extends IDataSet {
    YAxis.AxisDependency getAxisDependency();
}
