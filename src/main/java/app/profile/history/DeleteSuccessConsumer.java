/*
 * The success handler for the history delete request; it only hides the loading view, since the
 * row was already removed locally.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

import android.view.View;

public final class DeleteSuccessConsumer<T> implements Consumer {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.setValue(View.GONE);
    }

    public DeleteSuccessConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
