/*
 * RxJava Consumer over one CovidViewModel; each call sets progressVisibility back to VISIBLE,
 * reversing the GONE left by applyResults or the error consumers.
 */
package app.covid.viewmodel;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Behaves like ShowLoadingConsumer: shows progressVisibility and ignores its argument.
 */
@SuppressWarnings("NullableProblems")
public final class ShowLoadingSubscriber<T> implements Consumer {
    @Override
    public void accept(Object disposable) {
        viewModel.progressVisibility.setValue(View.VISIBLE);
    }

    public ShowLoadingSubscriber(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
