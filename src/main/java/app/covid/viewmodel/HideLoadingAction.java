/*
 * RxJava Action holding the CovidViewModel it was built with; run reads only that reference and
 * sets none of its LiveData.
 */
package app.covid.viewmodel;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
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
