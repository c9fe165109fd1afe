package unnamed;

/** The mediation native ad under the name the EMI tools list gives it. */
public class FacebookNativeAdHelper extends FallbackNativeAdHelper {
}
