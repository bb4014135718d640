package app.covid.viewmodel;

/**
 * Passes 0 to progressVisibility for whatever it receives and ignores the argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingConsumer<T> implements l.c.a0.f {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.i(0);
    }

    public ShowLoadingConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
