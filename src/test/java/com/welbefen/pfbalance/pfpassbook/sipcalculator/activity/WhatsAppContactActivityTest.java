/*
 * Robolectric tests that the WhatsApp contact screen turns a picked region and city into a contact
 * number and opens it in the com.whatsapp app, and that without WhatsApp it shows a toast instead.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppContactActivityTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own freshly set up
     * activity.
     */
    private final WhatsApp_Contact_Activity activity = Robolectric.buildActivity(WhatsApp_Contact_Activity.class).setup().get();

    private void pick(int region, int city) {
        activity.spinnerState.setSelection(region);
        // Idles after the region so the city spinner is refilled before a city is picked; picking
        // first would index the previous region's list.
        shadowOf(getMainLooper()).idle();
        activity.spinnerCity.setSelection(city);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void regionAndCityGiveTheNumberThatOpensInWhatsApp() {
        pick(3, 1); // Bengaluru, Malleswaram
        assertEquals("Bengaluru (Malleswaram)", activity.spinnerCity.getSelectedItem());
        assertEquals("+91 8022230188", activity.wNumber.getText().toString());
        activity.submit.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        // The number, space included, goes into the send link unencoded.
        assertEquals("https://api.whatsapp.com/send?phone=+91 8022230188", intent.getDataString());

        pick(20, 9); // West Bengal, Siliguri
        assertEquals("+91 8001196411", activity.wNumber.getText().toString());
    }

    @Test
    public void withoutWhatsAppAsksToInstallIt() {
        // checkActivities(true) makes starting an intent that nothing resolves throw
        // ActivityNotFoundException, so no activity is recorded and the toast appears.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.submit.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
    }
}
