/*
 * Exercises the fuel price city picker under Robolectric. open() waits for the city list to load
 * on the main looper. rows() then lays the list out at a fixed size to read its visible labels.
 * The tests check that the search box filters cities under their state headers, that the clear
 * button restores the full list, and that picking a city stores its id, name and state in
 * PrefsManager and closes the screen.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FuelPriceActivityTest {

    /**
     * Polls up to 100 times, 20 ms apart, for the list adapter, idling the main looper each time
     * so work posted by the load runs; the final idle drains anything posted after the adapter was
     * set.
     */
    private FuelPriceActivity open() throws InterruptedException {
        FuelPriceActivity a = Robolectric.buildActivity(FuelPriceActivity.class).setup().get();
        for (int i = 0; i < 100 && a.cityList.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
        return a;
    }

    /** The texts of the rows on screen, after a layout pass. */
    private List<String> rows(FuelPriceActivity a) {
        RecyclerView list = a.findViewById(R.id.recycleview_rto);
        // A RecyclerView creates no child rows until it is measured and laid out, and the 480 ×
        // 800 size fixes how many rows come into view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Headers are bare TextViews while city rows carry their name in txt_state_name, so
            // both kinds yield a label.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.txt_state_name);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    private View row(FuelPriceActivity a, String city) {
        RecyclerView list = a.findViewById(R.id.recycleview_rto);
        // Uses the laid-out child index, so the city must be among the visible rows.
        return list.getChildAt(rows(a).indexOf(city)).findViewById(R.id.ll_fuel_price);
    }

    @Test
    public void pickingACitySavesItForTheHomeScreen() throws Exception {
        FuelPriceActivity a = open();
        // Unfiltered, each state header is followed by its cities.
        assertEquals(Arrays.asList("Andhra Pradesh", "Visakhapatnam", "Vijayawada", "Bihar", "Patna", "Gaya"),
                rows(a).subList(0, 6));
        ((EditText) a.findViewById(R.id.e_search)).setText("pu");
        row(a, "Pune").performClick();

        PrefsManager prefs = new PrefsManager(a);
        // The default values differ from the expected id and name, so these assertions show that
        // the click wrote them.
        assertEquals("7", prefs.prefs.getString("cityid", "3"));
        assertEquals("Pune", prefs.prefs.getString("cityname", "Mumbai"));
        assertEquals("Maharashtra", prefs.prefs.getString("statename", "Maharashtra"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchKeepsCitiesStartingWithTheTextUnderTheirStates() throws Exception {
        FuelPriceActivity a = open();
        int all = a.sectionAdapter.getItemCount();
        EditText search = a.findViewById(R.id.e_search);
        // Matching ignores case, and Puducherry appears twice because it is both a state header
        // and a city.
        search.setText("PU");
        // Kanpur holds "pu" but does not start with it; each state keeps its own header.
        assertEquals(Arrays.asList("Maharashtra", "Pune", "Odisha", "Puri", "Puducherry", "Puducherry"), rows(a));
        // A longer prefix drops each state that has no matching city, its header included.
        search.setText("pun");
        assertEquals(Arrays.asList("Maharashtra", "Pune"), rows(a));
        search.setText("xyz");
        // With no match the adapter is left empty, with no headers either.
        assertEquals(0, a.sectionAdapter.getItemCount());

        // Clearing empties the search text and restores the full count taken before searching.
        a.findViewById(R.id.img_clear).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(all, a.sectionAdapter.getItemCount());
        assertEquals("Andhra Pradesh", rows(a).get(0));

        assertFalse(a.isFinishing());
        // The toolbar up item finishes the screen.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }
}
