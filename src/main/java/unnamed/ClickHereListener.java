package unnamed;

import android.content.Intent;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

/** "Click here": opens the member portal in the in-app browser (its page and title by prefs). */
public class ClickHereListener implements View.OnClickListener {
    public final ActivateUAN activity;

    public ClickHereListener(ActivateUAN activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The browser reads its page and title from these preferences; commit writes them
        // synchronously before startActivity runs.
        activity.sessionHelper.editor.putString("url", activity.memberInterfaceUrl);
        activity.sessionHelper.editor.putString("title", activity.title);
        activity.sessionHelper.editor.commit();
        activity.startActivity(new Intent(activity, CustomWebBrowser.class));
    }
}
