package unnamed;

/** The primary (Google) interstitial under the name the loan and SIP calculators give it. */
public class GoogleInterstitialHelper extends InterstitialAdHelper {
}
