package unnamed;

/** The mediation interstitial as the investment details screen names it, its listener {@link #adListener}. */
public class InterstitialHandler extends MediationInterstitialHelper {

    public InterstitialAdHelper.Listener adListener;

    @Override
    protected InterstitialAdHelper.Listener listener() {
        return adListener;
    }
}
