/*
 * Robolectric tests of the push UI against the test backend. The first drives a text dialog that
 * posts a user field for the device key stored in "GCM". The second covers the category setting,
 * which opens CategorySelectionActivity and keeps the chosen category id. open stores the api_key
 * first, then launches Dailoge_Text with an intent carrying its colours, texts and user_field
 * "city".
 */
package com.github.evtevia.Notification.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PushDialogsTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private Dailoge_Text open(String apiKey) {
        // commit writes synchronously, so the key is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("GCM", Context.MODE_PRIVATE).edit().putString("api_key", apiKey).commit();
        // The empty button2_text and the btn_seprator value "1" are what the checks below expect
        // to hide tv_btn2 and show the separator line.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dailoge_Text.class)
                .putExtra("title_text_color", "#FFFFFF").putExtra("button1_color", "#1565C0").putExtra("button1_text_color", "#FFFFFF")
                .putExtra("button2_text_color", "#000000").putExtra("button2_color", "#EEEEEE").putExtra("button1_text", "Send")
                .putExtra("button2_text", "").putExtra("msg", "").putExtra("type", "text").putExtra("title", "Your city")
                .putExtra("bgcolor", "#FFFFFF").putExtra("btn_seprator", "1").putExtra("title_bgcolor", "#1565C0").putExtra("user_field", "city");
        return Robolectric.buildActivity(Dailoge_Text.class, intent).setup().get();
    }

    @Test
    public void textDialogPostsTheFieldForTheDeviceKey() throws Exception {
        server = TestBackend.start();
        // devices.json is replaced by a single device keyed k1 with empty fields, so the outcome
        // does not depend on the shipped data.
        TestBackend.write(server, "devices.json", "{\"devices\":[{\"api_key\":\"k1\",\"app_code\":\"YOUR_APP_CODE\",\"android_id\":\"a\",\"device_token\":\"t\",\"fields\":{}}]}");
        Dailoge_Text dialog = open("k1");
        assertEquals("Your city", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_btn2).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.line).getVisibility());

        ((EditText) dialog.findViewById(R.id.e_name)).setText("Pune");
        // The click sends the typed field; the wait ends when the success path finishes the
        // dialog.
        dialog.findViewById(R.id.tv_btn1).performClick();
        TestBackend.waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        // The file is read again from disk, so the test proves the backend stored "Pune" under the
        // user_field name "city".
        assertEquals("Pune", TestBackend.read(server, "devices.json").getJSONArray("devices").getJSONObject(0).getJSONObject("fields").getString("city"));

        // A key the backend does not know must produce a toast starting with "Could not" and leave
        // the dialog open.
        Dailoge_Text unknown = open("nobody");
        unknown.findViewById(R.id.tv_btn1).performClick();
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Could not"));
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void categoryPreferenceOpensTheServedCategoriesAndKeepsTheChosen() throws Exception {
        server = TestBackend.start();
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        Preference cat = settings.findPreference("cat");
        assertTrue(cat.isEnabled());
        // The click listener is called directly, and only the next started activity's class is
        // checked.
        cat.getOnPreferenceClickListener().onPreferenceClick(cat);
        assertEquals(CategorySelectionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        CategorySelectionActivity choose = Robolectric.buildActivity(CategorySelectionActivity.class).setup().get();
        // The names load from the backend asynchronously; the served list is expected to hold
        // exactly five, two of which are checked.
        TestBackend.waitFor(() -> choose.names.size() == 5);
        assertTrue(choose.names.contains("Business"));
        assertTrue(choose.names.contains("व्यापार"));
        int business = choose.names.indexOf("Business");
        // The row is checked before onListItemClick runs, with a null view and the position reused
        // as the id.
        choose.getListView().setItemChecked(business, true);
        choose.onListItemClick(choose.getListView(), null, business, business);
        // The stored categories set must hold only the single string "25" after "Business" is
        // chosen.
        assertEquals(java.util.Collections.singleton("25"),
                choose.getSharedPreferences("GCM", Context.MODE_PRIVATE).getStringSet("categories", null));
    }
}
