package app.profile.history;

public final class HistoryLoadErrorConsumer<T> implements l.c.a0.f {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        Throwable error = (Throwable) t;
        HistoryViewModel.logError(this.viewModel, error);
    }

    public HistoryLoadErrorConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
