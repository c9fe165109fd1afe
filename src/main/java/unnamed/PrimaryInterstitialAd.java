package unnamed;

/** The goal details' primary interstitial; its callers name the listener {@link #callback}. */
public class PrimaryInterstitialAd extends InterstitialAdHelper {
    public InterstitialAdHelper.Listener callback;

    @Override
    protected InterstitialAdHelper.Listener listener() {
        return callback;
    }
}
