package unnamed;

/** The SWP calculator's primary interstitial. */
public class PrimaryInterstitial extends InterstitialAdHelper {
}
