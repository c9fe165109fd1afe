/*
 * Checks the GST screen's add and remove modes and its empty-field errors by clicking its views
 * directly under Robolectric, reading results through a local TextView helper.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSTActivityTest {

    private String text(GST_Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addsAndRemovesGst() {
        GST_Activity a = Robolectric.buildActivity(GST_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.editAmount)).setText("1000");
        // Clicking text18 picks an 18% rate, so adding gives 1000 × 0.18 = 180 GST and a 1180
        // total.
        a.findViewById(R.id.text18).performClick();
        a.findViewById(R.id.textAddGST).performClick();
        assertEquals("₹ 180", text(a, R.id.textGSTAmount));
        assertEquals("₹ 1000", text(a, R.id.textNetAmount));
        assertEquals("₹ 1180", text(a, R.id.textTotalAmount));

        ((EditText) a.findViewById(R.id.editAmount)).setText("2499");
        a.findViewById(R.id.text5).performClick();
        // Removing 5% treats 2499 as the gross amount: 2499 / 1.05 ≈ 2380 net, leaving 119 as the
        // GST.
        a.findViewById(R.id.textRmoveGST).performClick();
        assertEquals("₹ 119", text(a, R.id.textGSTAmount));
        assertEquals("₹ 2380", text(a, R.id.textNetAmount));
        assertEquals("₹ 2499", text(a, R.id.textTotalAmount));
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        GST_Activity a = Robolectric.buildActivity(GST_Activity.class).setup().get();
        EditText amount = a.findViewById(R.id.editAmount);
        EditText rate = a.findViewById(R.id.editGSTRate);
        // With both fields empty only the amount is flagged, since the check stops at the first
        // missing field.
        a.findViewById(R.id.textAddGST).performClick();
        assertEquals("Enter Amount", amount.getError().toString());
        assertNull(rate.getError());

        amount.setText("1000");
        a.findViewById(R.id.textRmoveGST).performClick();
        assertEquals("Enter GST Rate", rate.getError().toString());
        // The failed remove leaves the GST result empty.
        assertEquals("", text(a, R.id.textGSTAmount));
    }
}
