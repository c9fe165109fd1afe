package unnamed;

/** The SIP calculator's interstitial of the mediation setting. */
public class AlternateInterstitialHelper extends MediationInterstitialHelper {
}
