package unnamed;

/**
 * The primary interstitial that a close listener puts on the screen in place of the closed one and
 * calls {@link #showOrLoad}; the screen's own checks for its first interstitial do not take it.
 */
public class NextInterstitialAd extends InterstitialAdHelper {
}
