/*
 * Shows the details of one transfer schedule passed in from another screen, as HTML tables and as
 * a three-line chart. onCreate reads the TransferSchedule from the intent, loads its two HTML
 * fragments into a WebView, and turns its transferor and transferee rows into chart points.
 * Transferred amounts are plotted on the left axis and both balances on the right axis. The other
 * handlers only react to the user: the expand button hides or shows the chart, and picking a point
 * recentres the chart on it.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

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
import unnamed.TransferSchedule;

public class STPDetailsActivity extends BaseActivity implements OnChartValueSelectedListener
{
	public Toolbar toolbar;
	public LineChart lineChart;
	public ImageButton expandButton;
	public LinearLayout chartLayout;
	/**
	 * Set once in onCreate from the "STP_INVESTMENT" extra and read only there, when building the
	 * HTML and the chart series.
	 */
	public TransferSchedule investment;
	 
	/**
	 * Click handler for the expand button; any other view id falls through the switch and does
	 * nothing. isShown() also returns false when an ancestor view is hidden, so in that case the
	 * click shows the chart rather than hiding it.
	 */
	public void ExpandDetails(View v)
    {
        switch(v.getId())
        {
      	  case R.id.iButtonExpandChart:
      		  	if (chartLayout.isShown())
      			{
      	      		chartLayout.setVisibility(View.GONE);
      	      		expandButton.setImageResource(R.drawable.ic_arrow_right_blue_48dp);
      			}
      			else
      			{
      			chartLayout.setVisibility(View.VISIBLE);
      	      		expandButton.setImageResource(R.drawable.ic_arrow_drop_down_blue_48dp);
      			}
      	      	break;
        }
    }
	 
	@Override
	public void onBackPressed() 
	{
		// Routing through the dispatcher lets any registered back callbacks run before the default
		// behaviour of finishing the activity.
		getOnBackPressedDispatcher().onBackPressed(); 
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stpdetails);
        
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("STP Details");
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE); 
        pref.getBoolean("full_version", false);

        chartLayout = findViewById(R.id.layoutChart);
        expandButton = findViewById(R.id.iButtonExpandChart);
        
        lineChart = findViewById(R.id.lineChart1);
        lineChart.setOnChartValueSelectedListener(this);
        
        WebView webView = findViewById(R.id.webView1);
		// Pinch zoom on the HTML works, but the on-screen zoom buttons are hidden.
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
        
		// The caller must put a serialized TransferSchedule under this key; if the extra is
		// missing this is null and the next statement throws a NullPointerException.
		investment = (TransferSchedule) getIntent().getSerializableExtra("STP_INVESTMENT");
		String data="";
		data = investment.transferorHtml + investment.transfereeHtml;   
        
		// The viewport meta tag sizes the page to the device width while still letting the user
		// zoom; the transferor fragment comes before the transferee fragment inside one body.
		webView.loadDataWithBaseURL("", "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\">" + "<body>" + data + "</body>", "text/html", "UTF-8", "");
		
		
        
        lineChart.getDescription().setEnabled(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // Values closer to 1 keep a fling scrolling longer; 0 stops it at once.
        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(true);
        lineChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);

        // set an alternative background color
       lineChart.setBackgroundColor(Color.WHITE);
        
       ArrayList<String> xValues = new ArrayList<String>();
        
       ArrayList<Entry> transferoutValues = new ArrayList<Entry>();
       ArrayList<Entry> investmentValues = new ArrayList<Entry>();
       ArrayList<Entry> returnValues = new ArrayList<Entry>();
        
        // The loop length comes from transferorRows alone, while transfereeRows is read with the
        // same index, so it must hold at least as many rows or get() throws
        // IndexOutOfBoundsException.
        int maxData = investment.transferorRows.size();
		for (int jx = 0; jx < maxData; jx++)
		{	
			// Labels (never handed to the chart) are the month plus one, while the entries below use
			// the running month number as their x value.
			xValues.add(""+(investment.transferorRows.get(jx).month+1));
			// Each iteration adds one point to each of the three series, using the row's period as
			// x: for example, a row with period 3, amount 5000 and balance 45000 gives (3, 5000)
			// and (3, 45000), and the transferee row gives its own period and balance.
			transferoutValues.add(new Entry(investment.transferorRows.get(jx).period, (float) investment.transferorRows.get(jx).amount));
			investmentValues.add(new Entry(investment.transferorRows.get(jx).period, (float) investment.transferorRows.get(jx).balance));
			returnValues.add(new Entry(investment.transfereeRows.get(jx).period, (float) investment.transfereeRows.get(jx).balance));
			
		}
		
		 // The chart was just inflated and has no data yet, so on creation the else branch runs
		 // and builds the three series; the first branch would only refresh existing data.
		 if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0)
	        {
	            lineChart.getData().notifyDataChanged();
	            lineChart.notifyDataSetChanged();
	        }
	        else 
	        {
	            LineDataSet set1, set2, set3;

	            set1 = new LineDataSet(transferoutValues, "Transferred Out");
	            // Only the transferred amount uses the left axis, so its small per-period values
	            // are not flattened by the much larger balances on the right axis.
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
	            // create a dataset and give it a type
	            set2 = new LineDataSet(investmentValues, "Balance in Tranferor");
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
	            // Point circles are drawn only on the transferred-out line; both balance lines are
	            // plain.
	            set2.setDrawCircles(false);
	            
	            set3 = new LineDataSet(returnValues, "Balance in Tranferee");
	            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
	            set3.setColor(Color.GREEN);
	            set3.setCircleColor(Color.GREEN);
	            set3.setLineWidth(2f);
	            set3.setCircleRadius(3f);
	            set3.setFillAlpha(65);
	            set3.setFillColor(Color.GREEN);
	            set3.setDrawCircleHole(false);
	            set3.setHighLightColor(Color.rgb(177, 244, 177));
	            set3.setDrawValues(false);
	            set3.setDrawCircles(false); 
	            // create a data object with the datasets
	            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
	            dataSets.add(set1);
	            dataSets.add(set2);
	            dataSets.add(set3);
	            
	            // The sets take indices 0, 1 and 2 in this order; onValueSelected uses that index
	            // to find the axis of the selected point.
	            LineData data1 = new LineData(set1, set2, set3);
	            data1.setValueTextColor(Color.BLACK);
	            data1.setValueTextSize(9f);
	            // set data
	            lineChart.setData(data1);
	        }
		 
		// draw points over time
        lineChart.animateX(2500);
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/font_proxima_nova_reg.ttf");
	    // get the legend (only possible after setting data)
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(tf);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTypeface(tf);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTypeface(tf);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        // The left axis keeps its label steps to the granularity interval, while the right axis
        // lets its step size follow the balance range freely.
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTypeface(tf);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        
        // The y range is recalculated from the points currently in view as the user zooms or
        // drags.
        lineChart.setAutoScaleMinMaxEnabled(true);
        // Recalculates the chart after the axis settings above, then requests a redraw.
        lineChart.notifyDataSetChanged();
	    lineChart.invalidate();
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
        // The toolbar's up arrow behaves like the back button.
        case android.R.id.home:
        	onBackPressed();
        	return true;
			}
			return super.onOptionsItemSelected(item);
		
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {
		
		// Centres on the selected point over 500 ms, using the axis of the point's own series so
		// that right-axis balances are centred on the right-axis scale.
		lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex())
                .getAxisDependency(), 500);
		
	}

	@Override
	public void onNothingSelected() {
		
		
	}
}
