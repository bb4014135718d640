/*
 * The terminate action for the history load. It does nothing, because the success and error
 * consumers hide the loading view themselves.
 */
package app.profile.history;

import io.reactivex.functions.Action;

public final class RequestEndAction implements Action {
    public final HistoryViewModel viewModel;

    @Override
    public final void run() {

    }

    public RequestEndAction(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
