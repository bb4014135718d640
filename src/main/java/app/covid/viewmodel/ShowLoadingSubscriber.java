package app.covid.viewmodel;

/**
 * Behaves like ShowLoadingConsumer: passes 0 to progressVisibility and ignores its argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingSubscriber<T> implements l.c.a0.f {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.i(0);
    }

    public ShowLoadingSubscriber(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
