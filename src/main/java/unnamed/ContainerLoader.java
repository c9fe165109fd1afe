package unnamed;

/** The WhatsApp helpline screen's native ad: the mediation native ad under the name it calls. */
public class ContainerLoader extends FallbackNativeAdHelper {
}
