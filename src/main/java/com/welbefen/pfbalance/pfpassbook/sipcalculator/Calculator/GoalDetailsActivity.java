/*
 * Shows the details of a goal plan that was passed in through the launching Intent: its HTML
 * summary in a WebView and its monthly rows as a two-line chart. onCreate reads the GoalRecord,
 * renders the HTML, builds the chart, and then sets up one interstitial helper and one banner,
 * choosing each by the "Mediation" config value. The interstitial helper is kept in adHandler and
 * consulted by onBackPressed, which the toolbar up arrow also calls, so leaving the screen may
 * show an ad first. Tapping a chart point centres the view on it through the
 * OnChartValueSelectedListener callbacks.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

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
import unnamed.InterstitialAdHelper;
import unnamed.HtmlBuilder;
import unnamed.AdManager;
import unnamed.MediationInterstitialHelper;
import unnamed.GoalRecord;
import unnamed.AdCloseListener;
import unnamed.ConfigHelper;

public class GoalDetailsActivity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * Deserialized from the "GOAL_DETAILS" extra; its html and monthlyRows feed the WebView and
     * the chart.
     */
    public GoalRecord goalDetails;
    public ImageButton expandButton;

    public LinearLayout chartLayout;
    public LineChart lineChart;

    public Toolbar toolbar;
    public LinearLayout adContainer;
    public String detailsHtml;
    public AdManager adManager;
    /**
     * Holds either an InterstitialAdHelper or a MediationInterstitialHelper, depending on
     * mediationValue, and onBackPressed checks its type against that same value.
     */
    public Object adHandler;
    public String mediationValue;


    /**
     * Acts only for the expand button's id and toggles the chart between hidden and shown,
     * swapping the arrow icon to match.
     */
    public void ExpandDetails(View view) {
        if (view.getId() == R.id.iButtonExpandChart) {
            int resource;
            // isShown is also false when an ancestor is hidden, and in that case this branch makes
            // the layout visible.
            if (this.chartLayout.isShown()) {
                this.chartLayout.setVisibility(View.GONE);
                resource = R.drawable.ic_arrow_right_blue_48dp;
            } else {
                this.chartLayout.setVisibility(View.VISIBLE);
                resource = R.drawable.ic_arrow_drop_down_blue_48dp;
            }
            this.expandButton.setImageResource(resource);
        }
    }

    /**
     * With an interstitial loaded, back shows the ad instead of finishing. With none loaded, the
     * screen finishes straight away.
     */
    @Override
    public void onBackPressed() {
        if (this.mediationValue.equals("0")) {
            if (this.adHandler instanceof InterstitialAdHelper) {
                InterstitialAdHelper primaryAd = (InterstitialAdHelper) this.adHandler;
                if (primaryAd.isLoaded()) {
                    primaryAd.showOrLoad(this);
                } else {
                    finish();
                }
                return;
            }
        } else {
            if (this.adHandler instanceof MediationInterstitialHelper) {
                MediationInterstitialHelper secondaryAd = (MediationInterstitialHelper) this.adHandler;
                if (secondaryAd.isLoaded()) {
                    secondaryAd.show();
                } else {
                    finish();
                }
                return;
            }
        }
        // Reached only when the handler is not of the kind the mediation setting names; the ad's
        // close listener finishes the screen once a shown interstitial is closed.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_goal_details);
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle("Goal Planner Detail");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The two preference reads discard their results and change no state.
        getSharedPreferences(getPackageName(), 0).getBoolean("premium_upgrade", true);
        getSharedPreferences(getPackageName(), 0).getBoolean("full_version", true);
        this.chartLayout = findViewById(R.id.layoutChart);
        this.expandButton = findViewById(R.id.iButtonExpandChart);
        this.lineChart = findViewById(R.id.lineChart1);
        this.lineChart.setOnChartValueSelectedListener(this);
        WebView webView = findViewById(R.id.webView1);
        webView.getSettings().setBuiltInZoomControls(true);
        // The launching Intent must carry a GoalRecord under "GOAL_DETAILS", because the next line
        // dereferences it without a null check.
        this.goalDetails = (GoalRecord) getIntent().getSerializableExtra("GOAL_DETAILS");
        this.detailsHtml = this.goalDetails.html;
        // Wraps the goal HTML in a body with a viewport meta tag so the page scales to the device
        // width and allows user zoom, matching the built-in zoom controls enabled above.
        String str = HtmlBuilder.appendToString(HtmlBuilder.joinBuilder("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\">", "<body>"), this.detailsHtml, "</body>");
        // An empty base URL and history URL are passed, and the content is HTML encoded as UTF-8.
        webView.loadDataWithBaseURL("", str, "text/html", "UTF-8", "");
        this.lineChart.getDescription().setEnabled(false);
        this.lineChart.setTouchEnabled(true);
        this.lineChart.setDragDecelerationFrictionCoef(0.9f);
        this.lineChart.setDragEnabled(true);
        this.lineChart.setScaleEnabled(true);
        this.lineChart.setDrawGridBackground(true);
        this.lineChart.setHighlightPerDragEnabled(true);
        this.lineChart.setPinchZoom(true);
        this.lineChart.setBackgroundColor(Color.WHITE);
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> investmentEntries = new ArrayList<>();
        ArrayList<Entry> balanceEntries = new ArrayList<>();
        // Each monthly row becomes one point per series at x equal to its index, so row 0 is at
        // x=0. Its amount feeds the investment line and its balance feeds the end balance line.
        for (int i = 0; i < this.goalDetails.monthlyRows.size(); i++) {
            labels.add(this.goalDetails.monthlyRows.get(i).period + "");
            investmentEntries.add(new Entry((float) i, (float) this.goalDetails.monthlyRows.get(i).amount));
            balanceEntries.add(new Entry((float) i, (float) this.goalDetails.monthlyRows.get(i).balance));
        }
        // A chart without data sets takes the first branch and gets two new styled series. The
        // other branch only refreshes whatever data the chart already holds.
        if (this.lineChart.getData() == null || this.lineChart.getData().getDataSetCount() <= 0) {
            LineDataSet investmentSet = new LineDataSet(investmentEntries, "Investment/Monthly");
            // Investment is bound to the left axis and balance to the right, so each line scales
            // on its own, and the large balance values do not flatten the monthly amounts.
            investmentSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            investmentSet.setColor(ColorTemplate.getHoloBlue());
            investmentSet.setCircleColor(Color.BLUE);
            investmentSet.setLineWidth(2.0f);
            investmentSet.setCircleRadius(3.0f);
            investmentSet.setFillAlpha(65);
            investmentSet.setFillColor(ColorTemplate.getHoloBlue());
            investmentSet.setHighLightColor(Color.rgb(177, 117, 244));
            investmentSet.setDrawCircleHole(false);
            investmentSet.setDrawValues(false);
            LineDataSet balanceSet = new LineDataSet(balanceEntries, "Balance@End");
            balanceSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            balanceSet.setColor(Color.RED);
            balanceSet.setCircleColor(Color.RED);
            balanceSet.setLineWidth(2.0f);
            balanceSet.setCircleRadius(3.0f);
            balanceSet.setFillAlpha(65);
            balanceSet.setFillColor(Color.RED);
            balanceSet.setDrawCircleHole(false);
            balanceSet.setHighLightColor(Color.rgb(244, 117, 117));
            balanceSet.setDrawValues(false);
            balanceSet.setDrawCircles(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(investmentSet);
            dataSets.add(balanceSet);
            // Only the two data sets passed here make up the chart data, in the order investment
            // (index 0) and then balance (index 1).
            LineData lineData = new LineData(investmentSet, balanceSet);
            lineData.setValueTextColor(Color.BLACK);
            lineData.setValueTextSize(9.0f);
            this.lineChart.setData(lineData);
        } else {
            LineData existingData = this.lineChart.getData();
            existingData.notifyDataChanged();
            this.lineChart.notifyDataSetChanged();
        }
        // Animates the lines drawing along x over 2500 ms.
        this.lineChart.animateX(2500);
        // The font must exist under assets/fonts; it is applied to the legend, the x axis and the
        // left axis labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font_proxima_nova_reg.ttf");
        Legend legend = this.lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTypeface(typeface);
        legend.setTextSize(11.0f);
        legend.setTextColor(Color.BLACK);
        XAxis xAxis = this.lineChart.getXAxis();
        xAxis.setTypeface(typeface);
        xAxis.setTextSize(12.0f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        YAxis axisLeft = this.lineChart.getAxisLeft();
        axisLeft.setTypeface(typeface);
        axisLeft.setTextColor(Color.BLUE);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setGranularityEnabled(true);
        // Auto-scaling refits the y range to the points visible after a drag or zoom.
        this.lineChart.setAutoScaleMinMaxEnabled(true);
        this.lineChart.notifyDataSetChanged();
        this.lineChart.invalidate();
        // Reads the same key and default as the banner code below, so the interstitial and the
        // banner use the same ad path.
        this.mediationValue = ConfigHelper.getString("Mediation", "0");
        if (this.mediationValue.equals("0")) {
            InterstitialAdHelper primaryAd = new InterstitialAdHelper();
            this.adHandler = primaryAd;
            // Both helpers get an AdCloseListener bound to this activity. The primary helper is
            // asked to show or load at once, while the mediation helper only loads, to be shown
            // later from onBackPressed.
            primaryAd.listener = new AdCloseListener(this);
            primaryAd.showOrLoad(this);
        } else {
            MediationInterstitialHelper secondaryAd = new MediationInterstitialHelper();
            this.adHandler = secondaryAd;
            secondaryAd.listener = new AdCloseListener(this);
            secondaryAd.load(this);
        }
        this.adContainer = findViewById(R.id.hscrollContainer);
        this.adManager = new AdManager();
        if (this.mediationValue.equals("0")) {
            this.adManager.loadBanner(this, this.adContainer);
        } else {
            this.adManager.loadMediationBanner(this, this.adContainer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow goes through onBackPressed and its ad logic.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a non-empty result is inspected, and the value read does not
        // affect anything.
        if (requestCode == 1 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    /**
     * Pans over 500 ms to centre the tapped point, using the axis of that point's data set so
     * right-axis balance points centre correctly.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        this.lineChart.centerViewToAnimated(entry.getX(), entry.getY(), this.lineChart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency(), 500);
    }


    /**
     * Required by OnChartValueSelectedListener; clearing the selection leaves the view where it
     * is.
     */
    @Override
    public void onNothingSelected() {
    }
}
