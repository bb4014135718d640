package app.profile.history;

/**
 * Does nothing. The success and error consumers hide the indicator instead.
 */
public final class LoadingEndAction implements l.c.a0.a {
    public final HistoryViewModel viewModel;

    @Override
    public final void run() {

    }

    public LoadingEndAction(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
