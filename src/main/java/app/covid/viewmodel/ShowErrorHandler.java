package app.covid.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Behaves like ShowErrorConsumer: writes 8 to progressVisibility and drops the throwable without
 * logging it.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorHandler<T> implements Consumer {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.setValue(8);
    }

    public ShowErrorHandler(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
