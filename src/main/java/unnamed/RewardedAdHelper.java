package unnamed;

/** The mediation interstitial as the UAN screen names it: its listener is {@link #callbacks}. */
public class RewardedAdHelper extends MediationInterstitialHelper {
    public InterstitialAdHelper.Listener callbacks;

    @Override
    protected InterstitialAdHelper.Listener listener() {
        return callbacks;
    }
}
