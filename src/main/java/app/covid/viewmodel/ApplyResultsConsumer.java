/*
 * RxJava Consumer that casts each received item to results_model and passes it to
 * CovidViewModel.applyResults, together with the CovidViewModel given at construction. An item of
 * another type throws ClassCastException, and a null item fails the check.
 */
package app.covid.viewmodel;

import com.telrerio.www.model.results_model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class ApplyResultsConsumer<T> implements Consumer {
    @Override
    public void accept(Object result) {
        results_model resultsModel = (results_model) result;
        Intrinsics.checkExpressionValueIsNotNull(resultsModel, "result");
        CovidViewModel.applyResults(viewModel, resultsModel);
    }

    public ApplyResultsConsumer(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
