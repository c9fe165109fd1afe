package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** Shows the Aadhaar fields of the KYC form while its box is checked. */
public class AadhaarCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UANLoginActivity activity;

    public AadhaarCheckListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // GONE rather than INVISIBLE, so the Aadhaar fields take no room while the box is
        // unchecked.
        activity.aadhaarView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
