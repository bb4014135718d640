package app.covid.viewmodel;

import com.telrerio.www.model.results_model;

/**
 * Hands each result to CovidViewModel.applyResults; any object other than a results_model fails
 * the cast with ClassCastException.
 */
@SuppressWarnings("NullableProblems")
public final class ApplyResultsConsumer<T> implements l.c.a0.f {
    @Override
    public void accept(Object result) {
        results_model resultsModel = (results_model) result;
        CovidViewModel model = viewModel;
        o.q.c.g.b(resultsModel, "result");
        CovidViewModel.applyResults(model, resultsModel);
    }

    public ApplyResultsConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
