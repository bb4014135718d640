package app.profile.history;

import android.view.View;

/**
 * Shows the loading indicator when the delete request is subscribed.
 */
public final class LoadingStartConsumer<T> implements l.c.a0.f {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.i(View.VISIBLE);
    }

    public LoadingStartConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
