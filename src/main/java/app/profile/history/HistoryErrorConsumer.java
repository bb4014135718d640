/*
 * The error handler for the history delete request; it passes the throwable to
 * HistoryViewModel.logError, which hides the loading view and logs.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

public final class HistoryErrorConsumer<T> implements Consumer {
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
