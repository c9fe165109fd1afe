package unnamed;

/** The primary (Google) interstitial under the name the loan compare screen gives it. */
public class AdMobInterstitialManager extends InterstitialAdHelper {
}
