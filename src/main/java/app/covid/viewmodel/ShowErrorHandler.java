package app.covid.viewmodel;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Behaves like ShowErrorConsumer: sets progressVisibility to GONE and drops the throwable without
 * logging it.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorHandler<T> implements Consumer {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.setValue(View.GONE);
    }

    public ShowErrorHandler(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
