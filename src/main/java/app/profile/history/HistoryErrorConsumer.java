package app.profile.history;

/**
 * Delete errors only hide the indicator and log. The removed row stays removed.
 */
public final class HistoryErrorConsumer<T> implements l.c.a0.f {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        Throwable error = (Throwable) t;
        HistoryViewModel.logError(this.viewModel, error);
    }

    public HistoryErrorConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
