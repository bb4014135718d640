/*
 * The terminate action for the delete request. It does nothing, because the success and error
 * consumers hide the loading view themselves.
 */
package app.profile.history;

import io.reactivex.functions.Action;

public final class LoadingEndAction implements Action {
    public final HistoryViewModel viewModel;

    @Override
    public final void run() {

    }

    public LoadingEndAction(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
