/*
 * Same as ApplyResultsConsumer: each item is cast to results_model and applied to the stored
 * CovidViewModel through applyResults, so a null or wrongly typed item throws.
 */
package app.covid.viewmodel;

import com.telrerio.www.model.results_model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class ApplyResultsHandler<T> implements Consumer {
    @Override
    public void accept(Object result) {
        results_model resultsModel = (results_model) result;
        Intrinsics.checkExpressionValueIsNotNull(resultsModel, "result");
        CovidViewModel.applyResults(viewModel, resultsModel);
    }

    public ApplyResultsHandler(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
