package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.InvestmentDetailsActivity;

/** The investment details screen's interstitial listener: logs its events, and its close ends the screen. */
public class FirstAdListener extends AdCloseListener {
    public FirstAdListener(InvestmentDetailsActivity activity) {
        super(activity);
    }
}
