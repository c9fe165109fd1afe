package unnamed;

/** The retirement details' primary interstitial. */
public class InterstitialHelper extends InterstitialAdHelper {
}
