package app.covid.viewmodel;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Sets progressVisibility to VISIBLE for whatever it receives and ignores the argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingConsumer<T> implements Consumer {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.setValue(View.VISIBLE);
    }

    public ShowLoadingConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
