package app.covid.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Passes 8 to progressVisibility, the same value applyResults writes, and ignores the throwable.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.setValue(8);
    }

    public ShowErrorConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
