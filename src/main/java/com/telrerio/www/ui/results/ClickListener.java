/*
 * Handles the three buttons of the results screen, with index choosing the action: 0 saves the
 * current risk scores through a Retrofit call, 1 opens the advice screen and 2 goes home. In every
 * branch, fragment is cast to ResultsFragment, and the listener reads that fragment's binding,
 * CovidViewModel and FamilyViewModel. It can therefore only act after that fragment has built its
 * view.
 */
package com.telrerio.www.ui.results;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.family.model.FamilyViewModel;
import app.covid.viewmodel.CovidViewModel;
import app.covid.viewmodel.ResultCallback;
import covid.api.ApiService;
import covid.di.RetrofitProvider;

import com.telrerio.www.R;
import com.telrerio.www.model.SaveResultsModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * ResultsFragment passes 0 for save, 1 for tips and 2 for home; any other value makes onClick
     * reach throw null, which raises NullPointerException.
     */
    public final int index;
    public final Object fragment;

    public ClickListener(final int index, final Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {

        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw null;
                } else {
                    // Navigates home, passing NavOptions built with R.id.resultsFragment.
                    Navigation.findNavController(ResultsFragment.getBinding((ResultsFragment) this.fragment).getRoot()).navigate(
                            R.id.action_resultsFragment_to_homeFragment,
                            null,
                            new NavOptions.Builder().setPopUpTo(
                                    R.id.resultsFragment,
                                    true
                            ).build()
                    );
                }
            } else {
                // Navigates with no arguments and no pop options, so the results screen stays on
                // the back stack under the advice screen.
                Navigation.findNavController(ResultsFragment.getBinding((ResultsFragment) this.fragment).getRoot())
                        .navigate(R.id.action_resultsFragment_to_adviceFragment, null, null);
            }
        } else {
            // Reads the cookie from private preferences with an empty-string default; a null
            // result ends in throwNpe in the outer else.
            final SharedPreferences pref = ((ResultsFragment) this.fragment).requireActivity().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
            final CovidViewModel viewModel = ResultsFragment.getViewModel((ResultsFragment) this.fragment);
            final String cookie = "cookie";
            final String string = pref.getString(cookie, "");
            if (string != null) {
                // Runs only inside the non-null branch, so this check cannot fail here.
                Intrinsics.checkExpressionValueIsNotNull(string, "pref.getString(cookie, \"\")!!");
                final FamilyViewModel viewRegModel = ((ResultsFragment) this.fragment).viewRegModel;
                if (viewRegModel != null) {
                    // A null userId in the shared FamilyViewModel throws before any request is
                    // built.
                    final String userId = viewRegModel.userId;
                    if (userId == null) {
                        Intrinsics.checkParameterIsNotNull(userId, "userId");
                        throw null;
                    }
                    // Builds an ApiService from the Retrofit object given by
                    // RetrofitProvider.instance.get(), not from the view model's repository.
                    final ApiService api = RetrofitProvider.instance.get().create(ApiService.class);
                    Intrinsics.checkExpressionValueIsNotNull(api, "RetrofitClientInstance.g\u2026 .create(Api::class.java)");
                    // userId must be a decimal integer string: "17" becomes 17, while a
                    // non-numeric value throws NumberFormatException before the request is sent.
                    final int parsedUserId = Integer.parseInt(userId);
                    final float fluRisk = viewModel.fluRisk;
                    final float coronaRisk = viewModel.covidRisk;
                    final float coldRisk = viewModel.coldRisk;
                    // The model takes flu risk before corona risk, unlike the order the fields are
                    // read above. enqueue sends the call asynchronously, and ResultCallback gets
                    // the view model to report the outcome.
                    api.patientSaveResult(new SaveResultsModel(parsedUserId, fluRisk, coronaRisk, coldRisk))
                            .enqueue(new ResultCallback(viewModel));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
