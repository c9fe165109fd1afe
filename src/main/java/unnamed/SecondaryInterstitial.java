package unnamed;

/** The SWP calculator's interstitial of the mediation setting. */
public class SecondaryInterstitial extends MediationInterstitialHelper {
}
