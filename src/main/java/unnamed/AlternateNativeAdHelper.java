package unnamed;

/** The SIP tools list's native ad of the mediation setting. */
public class AlternateNativeAdHelper extends FallbackNativeAdHelper {
}
