/*
 * The subscribe hook for the delete request; it shows the loading view when the request starts.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

import android.view.View;

public final class LoadingStartConsumer<T> implements Consumer {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.setValue(View.VISIBLE);
    }

    public LoadingStartConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
