package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.InvestmentDetailsActivity;

/** The investment details screen's listener for the mediation setting. */
public class SecondAdListener extends FirstAdListener {
    public SecondAdListener(InvestmentDetailsActivity activity) {
        super(activity);
    }
}
