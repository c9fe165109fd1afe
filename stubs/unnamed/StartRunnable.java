// Stand-in declaration for play-services-ads internals (not served under these names): only the members the copies call.
package unnamed;

public class StartRunnable implements Runnable {
    public StartRunnable(NativeAdPresenter presenter) {
    }

    @Override
    public void run() {
    }
}
