/*
 * Copies a compound button's checked state into the ActivateUAN activity's shouldSaveDetails field
 * on every change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;

public class UanCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final ActivateUAN activity;

	public UanCheckListener(ActivateUAN activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		activity.shouldSaveDetails = isChecked;
	}
}
