package unnamed;

public final class RefreshTask extends BaseTask {
    public final Presenter presenter;

    public RefreshTask(Presenter presenter, Callback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void runTask() {
        Presenter p = this.presenter;
        // State is reset before refreshing; the timeout is read separately for each call.
        p.state.reset();
        p.refresh(false, false, p.state.config.timeout.get());
        p.state.getRequester().update(p.state.config.timeout.get());
    }
}
