package unnamed;

/** The native ad of the mediation setting (placement "21"). */
public class FallbackNativeAdHelper extends NativeAdHelper {
}
