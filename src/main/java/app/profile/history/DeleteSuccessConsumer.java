package app.profile.history;

import android.view.View;

/**
 * Hides the loading indicator once the delete succeeds. The response is ignored.
 */
public final class DeleteSuccessConsumer<T> implements l.c.a0.f {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        viewModel.loadingVisibility.i(View.GONE);
    }

    public DeleteSuccessConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
