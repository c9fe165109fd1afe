/*
 * Shows one SwpInvestment taken from the launching intent: its details HTML in a WebView and its
 * schedule as a two-line chart. onCreate does all the work in one pass. It reads the extra, loads
 * the wrapped HTML, turns each schedule row into a withdrawal entry and an end-balance entry,
 * builds both data sets, then styles the legend and axes. Withdrawals plot against the left axis
 * and balances against the right, and tapping a point re-centres the chart on the axis of the set
 * it came from. ExpandDetails folds and unfolds the chart panel, and the toolbar's up arrow goes
 * through the same back dispatch as the system back key.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.SwpInvestment;

public class SWPDetailsActivity extends BaseActivity implements OnChartValueSelectedListener {

    public LinearLayout chartLayout;
    public ImageButton expandButton;
    public LineChart chart;
    public SwpInvestment investment;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swpdetails);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SWP Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        boolean isFullVersion;
        // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the package.
        SharedPreferences prefs = getSharedPreferences(getPackageName(),
                0);
        isFullVersion = prefs.getBoolean("full_version", false);
        chartLayout = findViewById(R.id.layoutChart);
        expandButton = findViewById(R.id.iButtonExpandChart);
        chart = findViewById(R.id.lineChart1);
        chart.setOnChartValueSelectedListener(this);

        WebView view = findViewById(R.id.webView1);
        view.getSettings().setBuiltInZoomControls(true);
        // The viewport meta sizes the page to the device width and allows pinch zoom, which works
        // together with the built-in zoom controls enabled above.
        String start = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\">"
                + "<body>";
        Intent intent = getIntent();
        // The extra must be present and be an SwpInvestment; a missing extra leaves investment
        // null and the next line throws.
        investment = (SwpInvestment) intent.getSerializableExtra("SWP_INVESTMENT");
        String body = investment.details;
        String end = "</body>";
        // The details string is inserted as raw HTML between the opening body tag and the closing
        // one, so any markup it carries is rendered.
        String dataBody = "" + start + body + end;
        view.loadDataWithBaseURL("", dataBody, "text/html",
                "UTF-8", "");

        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // A coefficient close to 1 lets a fling keep scrolling longer before it stops.
        chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(true);
        chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);

        // set an alternative background color
        chart.setBackgroundColor(Color.WHITE);

        // add data
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> yValsBEnd = new ArrayList<>();
        // Each schedule row yields two entries that share x = period, so a withdrawal point and
        // its balance point line up vertically; for example, period 0 with amount 5000 and balance
        // 95000 gives (0, 5000) and (0, 95000). The doubles are cast to float, which keeps whole
        // units exactly only up to about 16.7 million.
        for (int i = 0; i < investment.schedule.size(); i++) {
            xVals.add("" + (investment.schedule.get(i).period + 1));

            Entry entry = new Entry(investment.schedule.get(i).period, (float) investment.schedule
                    .get(i).amount);
            yVals.add(entry);
            Entry entry2 = new Entry(investment.schedule.get(i).period, (float) investment.schedule
                    .get(i).balance);
            yValsBEnd.add(entry2);
        }

        // create a dataset and give it a type

        if (chart.getData() != null
                && chart.getData()
                .getDataSetCount() > 0) {
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // A chart that has just been inflated has no data yet, so on first creation this
            // branch builds both sets.
            LineDataSet set1 = new LineDataSet(yVals, "Withdrawal");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);

            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(yValsBEnd, "Balance@End");
            // Balance is tied to the right axis so its scale is computed separately from the
            // withdrawal scale; the right axis text is red to match this line.
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setDrawValues(false);
            // Only the withdrawal line draws point circles; the balance line is drawn as a plain
            // curve.
            set2.setDrawCircles(false);

            ArrayList<ILineDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(set1); // add the datasets
            dataSets2.add(set2); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            chart.setData(data);

        }

        // The lines are drawn progressively along x over 2500 ms.
        chart.animateX(2500);

        // createFromAsset throws if the font file is absent from the assets, which would end
        // onCreate at this point.
        final Typeface mTf = Typeface.createFromAsset(getAssets(),
                "fonts/font_proxima_nova_reg.ttf");

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(mTf);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);

        final XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(mTf);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);

        final YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(mTf);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGranularityEnabled(true);

        final YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(mTf);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        // With auto-scaling on, the y range is recomputed for the visible x range while the user
        // zooms or drags.
        chart.setAutoScaleMinMaxEnabled(true);

        // The chart is notified again after the axis setup so that the ranges it computes reflect
        // these settings before invalidate redraws it.
        chart.notifyDataSetChanged();
        chart.invalidate();

    }

    /**
     * Toggles the chart panel only when the clicked view is the expand button, and swaps the arrow
     * icon to show the new state.
     */
    public void ExpandDetails(View view) {
        int viewId = view.getId();

        if (viewId == R.id.iButtonExpandChart) {
            // isShown is false if the layout or any of its ancestors is hidden, so the first tap
            // in that state makes the panel visible.
            if (chartLayout.isShown()) {
                chartLayout.setVisibility(View.GONE);
                expandButton.setImageResource(R.drawable.ic_arrow_right_blue_48dp);
            } else {
                chartLayout.setVisibility(View.VISIBLE);
                expandButton.setImageResource(R.drawable.ic_arrow_drop_down_blue_48dp);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The press is routed through the dispatcher so that registered back callbacks run before
        // the default behaviour.
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The highlight's data-set index selects the set the tapped point belongs to, so the chart
        // centres on that set's own axis. A balance point measured against the left axis would
        // land at the wrong height. The move animates over 500 ms.
        chart.centerViewToAnimated(e.getX(), e.getY(), chart.getData()
                .getDataSetByIndex(h.getDataSetIndex())
                .getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the toolbar behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
