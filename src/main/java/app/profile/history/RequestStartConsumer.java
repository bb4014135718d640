package app.profile.history;

import android.view.View;

/**
 * Shows the loading indicator when the history load is subscribed.
 */
public final class RequestStartConsumer<T> implements l.c.a0.f {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.i(View.VISIBLE);
    }

    public RequestStartConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
