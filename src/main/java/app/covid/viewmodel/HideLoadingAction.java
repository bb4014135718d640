package app.covid.viewmodel;

/**
 * Holds the view model but writes none of its fields, so progressVisibility keeps its current
 * value.
 */
public final class HideLoadingAction implements l.c.a0.a {
    public HideLoadingAction(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    @Override
    public final void run() {
        // Only guards against a missing view model.
        if (viewModel == null) {
            throw null;
        }
    }

    public final CovidViewModel viewModel;
}
