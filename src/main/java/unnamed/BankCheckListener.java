package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** Shows the bank account fields of the KYC form while its box is checked. */
public class BankCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UANLoginActivity activity;

    public BankCheckListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * GONE, not INVISIBLE, so the hidden bank fields take no space and the form closes up.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.bankView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
