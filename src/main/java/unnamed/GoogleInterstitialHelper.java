package unnamed;

/**
 * The primary (Google) interstitial that the loan, loan compare and SIP calculators load themselves;
 * their checks for it tell it apart from the {@link NextInterstitialAd} a close listener puts in its place.
 */
public class GoogleInterstitialHelper extends InterstitialAdHelper {
}
