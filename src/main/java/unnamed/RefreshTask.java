/*
 * Resets the presenter's state and refreshes with both flags false and the configured timeout,
 * then updates the state's requester with that same timeout.
 */
package unnamed;

public final class RefreshTask extends BaseTask {
    public final Presenter presenter;

    public RefreshTask(Presenter presenter, Callback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void runTask() {
        this.presenter.state.reset();
        this.presenter.refresh(false, false, this.presenter.state.config.timeout.get());
        this.presenter.state.getRequester().update(this.presenter.state.config.timeout.get());
    }
}
