/*
 * Shows a retirement plan passed in through the launching Intent in two forms: its ready-made HTML
 * in a WebView, and a three-line chart of its rows. The chart's x axis runs through the
 * accumulation rows first and then the retirement rows, with one point per row. onCreate also
 * loads an interstitial ad and a banner, choosing between a plain and a mediation helper from the
 * same remote flag. onBackPressed then uses that flag and the stored helper to decide whether to
 * show the interstitial or finish.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import unnamed.AdCloseListener;
import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.InterstitialAdHelper;
import unnamed.MediationInterstitialHelper;
import unnamed.RetirementPlan;

/**
 * The activity is its own chart selection listener, so tapping a point pans the chart to it.
 */
public class RetirementDetailsActivity extends BaseActivity implements OnChartValueSelectedListener {
    public Toolbar toolbar;
    public LineChart lineChart;
    public RetirementPlan retirementDetails;
    public ImageButton expandButton;
    public LinearLayout chartLayout;
    public LinearLayout scrollContainer;
    public AdManager adHelper;
    /**
     * Holds whichever interstitial helper onCreate created, so its declared type is Object.
     * onBackPressed checks both the flag and the instanceof before casting.
     */
    public Object adManager;
    public String mediationFlag;

    /**
     * Receives the clicked view and acts only for the expand button. It toggles the chart panel
     * between gone and visible and swaps the arrow icon to match.
     */
    public void ExpandDetails(View v) {
        if (v.getId() == R.id.iButtonExpandChart) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retirement_details);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Retirement Details");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        sharedPrefs.getBoolean("premium_upgrade", true);
        sharedPrefs.getBoolean("full_version", true);

        chartLayout = findViewById(R.id.layoutChart);
        expandButton = findViewById(R.id.iButtonExpandChart);
        lineChart = findViewById(R.id.lineChart1);

        lineChart.setOnChartValueSelectedListener(this);

        WebView webView = findViewById(R.id.webView1);

        webView.getSettings().setBuiltInZoomControls(true);
        // Expects a RetirementPlan under this key. Its html, monthlyRows and retirementRows are
        // all read below without a null check.
        retirementDetails = (RetirementPlan) getIntent().getSerializableExtra("RETIREMENT_DETAILS");
        // Wraps the plan's HTML in a viewport meta tag and a body, so the page fits the device
        // width and can still be pinch-zoomed along with the zoom controls turned on above.
        String htmlText = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\"><body>" + retirementDetails.html + "</body>";
        webView.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", "");

        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);

        lineChart.setBackgroundColor(Color.WHITE);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVal1 = new ArrayList<>();
        ArrayList<Entry> yVal2 = new ArrayList<>();
        ArrayList<Entry> yVal3 = new ArrayList<>();

        // One counter runs across both loops, so the retirement rows continue where the
        // accumulation rows end. For example, 3 monthly rows and 2 retirement rows give x
        // positions 0 to 4.
        int xIndex = 0;

        // During accumulation, the investment series takes each row's amount and the income series
        // is held at zero. The balance series follows each row's balance.
        for (int i = 0; i < retirementDetails.monthlyRows.size(); i++) {
            xVals.add("" + retirementDetails.monthlyRows.get(i).period);
            yVal1.add(new Entry((float) xIndex, (float) retirementDetails.monthlyRows.get(i).amount));
            yVal2.add(new Entry((float) xIndex, (float) 0));
            yVal3.add(new Entry((float) xIndex, (float) retirementDetails.monthlyRows.get(i).balance));
            xIndex++;
        }

        // During retirement the roles swap: the investment series is zero and the income series
        // takes each row's amount. This way each series is non-zero only in its own phase.
        for (int i = 0; i < retirementDetails.retirementRows.size(); i++) {
            xVals.add("" + retirementDetails.retirementRows.get(i).period);
            yVal1.add(new Entry((float) xIndex, (float) 0));
            yVal2.add(new Entry((float) xIndex, (float) retirementDetails.retirementRows.get(i).amount));
            yVal3.add(new Entry((float) xIndex, (float) retirementDetails.retirementRows.get(i).balance));
            xIndex++;
        }

        // Reuses data already attached to the chart by only refreshing it. Otherwise it builds the
        // three datasets from the lists filled above.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            // Investment is plotted against the left axis. Income and balance use the right axis,
            // so a large balance does not flatten the monthly amounts.
            LineDataSet set1 = new LineDataSet(yVal1, "Investment/Monthly");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(177, 117, 244));
            set1.setDrawCircleHole(false);
            set1.setDrawValues(false);

            LineDataSet set2 = new LineDataSet(yVal2, "Retirement Income/Yearly");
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
            set2.setDrawCircles(false);


            LineDataSet set3 = new LineDataSet(yVal3, "Balance@End");
            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set3.setColor(Color.MAGENTA);
            set3.setCircleColor(Color.MAGENTA);
            set3.setLineWidth(2f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(65);
            set3.setFillColor(Color.MAGENTA);
            set3.setDrawCircleHole(false);
            set3.setHighLightColor(Color.rgb(177, 244, 177));
            set3.setDrawValues(false);
            set3.setDrawCircles(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            // The chart data is built directly from the three sets in legend order; the dataSets
            // list above is not passed to it.
            LineData data = new LineData(set1, set2, set3);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            lineChart.setData(data);

        }
        // Draws the lines left to right over 2.5 seconds. The legend and axes below are styled
        // with a font loaded from the app's assets.
        lineChart.animateX(2500);
        Typeface tfLight = Typeface.createFromAsset(getAssets(), "fonts/font_proxima_nova_reg.ttf");

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        l.setTypeface(tfLight);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTypeface(tfLight);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // The left axis labels are blue and the right axis labels red, matching the series plotted
        // against each. Only the left axis draws grid lines.
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextColor(Color.BLUE);


        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTypeface(tfLight);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        // Lets the y axes rescale to the points currently in view when the user zooms or drags.
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        mediationFlag = ConfigHelper.getString("Mediation","0");

        // Creates the interstitial helper that matches the flag and gives it a close listener
        // built on this activity. It starts loading at once, so an ad may be ready by the time the
        // user goes back.
        if(mediationFlag.equals("0")) {
            InterstitialAdHelper interstitial = new InterstitialAdHelper();
            adManager = interstitial;
            interstitial.listener = new AdCloseListener(this);
            interstitial.load(this);
        }else {
            MediationInterstitialHelper mediationInterstitial = new MediationInterstitialHelper();
            adManager = mediationInterstitial;
            mediationInterstitial.listener = new AdCloseListener(this);
            mediationInterstitial.load(this) ;
        }

        // The banner uses the same flag, loading into the container at the bottom of the layout.
        scrollContainer = findViewById(R.id.hscrollContainer);
        adHelper = new AdManager();
        if(mediationFlag.equals("0")) {
            adHelper.loadBanner(this,scrollContainer);
        }else {
            adHelper.loadMediationBanner(this,scrollContainer);
        }
    }

    /**
     * When the matching helper reports a loaded ad, the ad is shown. When no ad is loaded, the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        if(mediationFlag.equals("0")) {
            if (adManager instanceof InterstitialAdHelper) {
                InterstitialAdHelper interstitial = (InterstitialAdHelper) adManager;
                if (interstitial.isLoaded()) {
                    // isLoaded alone does not guarantee the ad object is set, so the null check
                    // guards the show call.
                    if (interstitial.interstitialAd != null) {
                        interstitial.interstitialAd.show(this);
                    }
                } else {
                    finish();
                }
            }
        }else {
            if (adManager instanceof MediationInterstitialHelper) {
                MediationInterstitialHelper mediationInterstitial = (MediationInterstitialHelper) adManager;
                if (mediationInterstitial.isLoaded()) {
                    mediationInterstitial.show();
                } else {
                    finish();
                }
            }
        }
        // The dispatcher's back handling runs after either branch, whether or not an ad was shown.
        getOnBackPressedDispatcher().onBackPressed();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 1: {

                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    } else {

                    }
                    return;
                }
            }

        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centres the chart on the tapped point over 500 ms. The axis is taken from the dataset
        // the highlight belongs to, because the three series do not share one y axis.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the Up arrow as a back press, so it follows the same interstitial path as the
        // system back button.
        int i = item.getItemId();
        if (i != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
            return true;
        }
    }
}
