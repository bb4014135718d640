/*
 * The subscribe hook for the history load; it shows the loading view when the request starts.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

import android.view.View;

public final class RequestStartConsumer<T> implements Consumer {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.setValue(View.VISIBLE);
    }

    public RequestStartConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
