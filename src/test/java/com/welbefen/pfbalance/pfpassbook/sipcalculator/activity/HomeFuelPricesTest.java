package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import fuelsite.FuelPriceSite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigHelper;
import unnamed.FuelInfo;
import unnamed.FuelPriceAdapter;

/**
 * The home screen's fuel list as far as it runs without FirstActivity: the fetch below is
 * FirstActivity.FetchFuelPricesTask's, against the stand-in site named by "fuel_site_url".
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFuelPricesTest {

    private static ArrayList<FuelInfo> fetch(String cityId) {
        ArrayList<FuelInfo> fuelPrices = new ArrayList<>();
        try {
            Document document = Jsoup.connect(ConfigHelper.getString("fuel_site_url", "https://www.mypetrolprice.com")
                    + "/" + cityId + "/Fuel-prices-in-Amreli").get();
            for (Element name : document.select("div[class=UCFuelName]")) {
                FuelInfo fuelInfoModel = new FuelInfo();
                fuelInfoModel.fuelType = name.getElementsByTag("div").text();
                fuelInfoModel.fuelPrice = "0";
                fuelPrices.add(fuelInfoModel);
            }
            int j = 0;
            for (Element price : document.select("div[class=fnt27]")) {
                fuelPrices.get(j++).fuelPrice = price.getElementsByTag("div").text();
            }
        } catch (Exception e) {
            // as in the task: the list keeps what was filled
        }
        return fuelPrices;
    }

    private static List<String> rows(ArrayList<FuelInfo> fuelPrices) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, 0, false));
        list.setAdapter(new FuelPriceAdapter(context, fuelPrices));
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.txt_fuel_type)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txt_fuel_price)).getText());
        }
        return texts;
    }

    @Test
    public void pricesOfTheSavedCityFillTheList() throws Exception {
        FuelPriceSite site = new FuelPriceSite("stubs/fuelsite/prices.csv").start();
        try {
            ConfigHelper.save("fuel_site_url", site.url());
            assertEquals(Arrays.asList("Petrol ₹ 103.44", "Diesel ₹ 89.97", "CNG ₹ 76.00", "Autogas ₹ 64.20"),
                    rows(fetch("3")));
            // No page for a city (id "0" has no prices): the fetch fails and the list stays empty.
            assertTrue(rows(fetch("0")).isEmpty());
        } finally {
            site.stop();
        }
    }
}
