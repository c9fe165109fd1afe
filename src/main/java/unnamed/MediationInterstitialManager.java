package unnamed;

/** The mediation interstitial under the name the loan compare screen gives it. */
public class MediationInterstitialManager extends MediationInterstitialHelper {
}
