package app.covid.viewmodel;

/**
 * Passes 8 to progressVisibility, the same value applyResults writes, and ignores the throwable.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorConsumer<T> implements l.c.a0.f {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.i(8);
    }

    public ShowErrorConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
