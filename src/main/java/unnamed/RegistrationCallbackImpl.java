package unnamed;

/** The registration callback: leads back to the activity that started the token fetch. */
public class RegistrationCallbackImpl implements DeviceRegistrar.RegistrationCallback {
    /**
     * The listener the token fetch started from.
     */
    public final FcmTokenListener host;

    public RegistrationCallbackImpl(FcmTokenListener host) {
        this.host = host;
    }
}
