package app.covid.viewmodel;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Sets progressVisibility to GONE, as applyResults does, and ignores the throwable.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.setValue(View.GONE);
    }

    public ShowErrorConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
