/*
 * The error handler for loading history; it passes the throwable to HistoryViewModel.logError,
 * which hides the loading view and logs.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

public final class HistoryLoadErrorConsumer<T> implements Consumer {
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
