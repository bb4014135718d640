package app.profile.history;

/**
 * Does nothing. The load consumers hide the indicator on both success and error.
 */
public final class RequestEndAction implements l.c.a0.a {
    public final HistoryViewModel viewModel;

    @Override
    public final void run() {

    }

    public RequestEndAction(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
