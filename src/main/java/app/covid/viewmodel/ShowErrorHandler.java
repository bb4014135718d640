package app.covid.viewmodel;

/**
 * Behaves like ShowErrorConsumer: writes 8 to progressVisibility and drops the throwable without
 * logging it.
 */
@SuppressWarnings("NullableProblems")
public final class ShowErrorHandler<T> implements l.c.a0.f {
    @Override
    public void accept(Object throwable) {
        viewModel.progressVisibility.i(8);
    }

    public ShowErrorHandler(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
