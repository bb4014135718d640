package app.covid.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Behaves like ShowLoadingConsumer: passes 0 to progressVisibility and ignores its argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingSubscriber<T> implements Consumer {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.setValue(0);
    }

    public ShowLoadingSubscriber(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
