package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** Shows the PAN fields of the KYC form while its box is checked. */
public class PanCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UANLoginActivity activity;

    public PanCheckListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // GONE rather than INVISIBLE, so the hidden PAN fields take no room in the form.
        activity.panView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
