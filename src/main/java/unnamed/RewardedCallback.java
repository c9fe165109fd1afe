package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** The mediation ad's listener on the UAN screen: closing the ad finishes the screen. */
public class RewardedCallback extends InterstitialCallback {
    public RewardedCallback(UANLoginActivity activity) {
        super(activity);
    }
}
