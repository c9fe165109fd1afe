// Stand-in for MPAndroidChart (not served by the registries here): the base of the chart views.
// It holds the data set on it, so it can be read back, and draws a plain placeholder: a light
// panel with one line per data set (its label and number of points).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * Only redraws in this stub, whereas MPAndroidChart also recalculates the axis ranges and
     * offsets here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFECEFF1);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        float line = paint.getTextSize() * 1.4f;
        if (data == null) {
            canvas.drawText("No chart data", line, line, paint);
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            canvas.drawText(data.getDataSetByIndex(i).getLabel() + ": " + data.getDataSetByIndex(i).getEntryCount()
                    + " points", line, line * (i + 1), paint);
        }
    }
}
