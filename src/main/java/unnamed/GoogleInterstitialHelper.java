package unnamed;

/** The primary interstitial of the calculator screens. */
public class GoogleInterstitialHelper extends InterstitialAdHelper {
}
