package app.covid.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Passes 0 to progressVisibility for whatever it receives and ignores the argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingConsumer<T> implements Consumer {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.setValue(0);
    }

    public ShowLoadingConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
