/*
 * Copies each check change of the box into the activity's rememberEnabled flag. Until the first
 * change, the flag keeps whatever value the activity gave it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** Writes the "remember me" box into the activity's rememberEnabled field. */
public class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UANLoginActivity activity;

    public RememberCheckListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.rememberEnabled = isChecked;
    }
}
