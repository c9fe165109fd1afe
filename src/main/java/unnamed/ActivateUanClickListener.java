/*
 * Opens the Activate UAN screen from the login screen's link, passing "Activate UAN" as its
 * "title" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** The "Activate UAN" link of the login: opens Activate UAN with its title. */
public class ActivateUanClickListener implements View.OnClickListener {
    public final UANLoginActivity activity;

    public ActivateUanClickListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The login activity is both the context and the starter, so it stays beneath the new
        // screen on the back stack.
        Intent intent = new Intent(activity, ActivateUAN.class);
        intent.putExtra("title", "Activate UAN");
        activity.startActivity(intent);
    }
}
