package unnamed;

/** The native ad of the recommended-apps screens; its listener is {@link NativeAdHelper.AdListener}. */
public class AdHelper extends NativeAdHelper {
}
