/*
 * Like HideLoadingAction, an RxJava Action over one CovidViewModel whose run reads only that
 * reference and updates none of its LiveData.
 */
package app.covid.viewmodel;

import io.reactivex.functions.Action;

public final class HideLoadingSubscriber implements Action {
    public HideLoadingSubscriber(CovidViewModel covidViewModel) {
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
