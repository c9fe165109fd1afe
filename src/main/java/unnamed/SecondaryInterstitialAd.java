package unnamed;

/** The goal details' interstitial of the mediation setting; its callers name the listener {@link #callback}. */
public class SecondaryInterstitialAd extends MediationInterstitialHelper {
    public InterstitialAdHelper.Listener callback;

    @Override
    protected InterstitialAdHelper.Listener listener() {
        return callback;
    }
}
