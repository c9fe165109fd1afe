package unnamed;

/** The interstitial of the mediation setting. */
public class FallbackInterstitialAdHelper extends MediationInterstitialHelper {
}
