/*
 * Builds the results screen and starts the scoring request. The activity-scoped FamilyViewModel
 * supplies language, the short-test flag, userId, cookie and answers. The flag picks one of two
 * endpoints, and the replies come back through LiveData in this fragment's CovidViewModel, which
 * ResultsObserver turns into charts and the tips button. ClickListener and ResultsObserver reach
 * the fields through the static accessors, which throw when a field is still unset. onStart and
 * onPause flip a visibility value held in the shared model.
 */
package com.telrerio.www.ui.results;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ViewIds;
import app.databinding.ChartsBinding;
import app.family.model.FamilyViewModel;
import app.covid.viewmodel.ApplyResultsConsumer;
import app.covid.viewmodel.ApplyResultsHandler;
import app.covid.viewmodel.CovidViewModel;
import app.covid.viewmodel.HideLoadingAction;
import app.covid.viewmodel.HideLoadingSubscriber;
import app.covid.viewmodel.ShowErrorConsumer;
import app.covid.viewmodel.ShowErrorHandler;
import app.covid.viewmodel.ShowLoadingConsumer;
import app.covid.viewmodel.ShowLoadingSubscriber;
import covid.api.ApiService;

import com.telrerio.www.R;
import com.google.gson.Gson;
import com.telrerio.www.model.Answers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Results screen. It binds ChartsBinding, links this fragment's CovidViewModel with a
 * FamilyViewModel shared through requireActivity(), sends the answers once per view creation, and wires
 * observers and buttons. Fields are public because ClickListener and ResultsObserver read them
 * directly.
 */
public final class ResultsFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before it; every use checks for null and throws through
     * Intrinsics.
     */
    public ChartsBinding binding;
    public CovidViewModel viewModel;
    /**
     * Obtained with the activity as owner, so every fragment of that activity asking
     * ViewModelProvider for it gets this same instance.
     */
    public FamilyViewModel viewRegModel;

    /**
     * Builds the view. It needs shortTest to already hold a value, or it ends in throwNpe. Every
     * Intrinsics call placed before a "throw null" always throws, so the "throw null" only tells
     * Java that the branch ends there.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // A null inflater throws at once through checkParameterIsNotNull.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        // Inflate the layout for this fragment with data binding
        this.binding = DataBindingUtil.inflate(inflater, R.layout.results_fragment, container, false);
        Intrinsics.checkExpressionValueIsNotNull(this.binding, "DataBindingUtil.inflate(\u2026        container, false)");

        // Get the ViewModel from the View Model Provider
        this.viewModel = new ViewModelProvider(this).get(CovidViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(this.viewModel, "ViewModelProviders.of(th\u2026ltsViewModel::class.java)");

        // Get the FamilyViewModel from the View Model Provider
        viewRegModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewRegModel, "ViewModelProviders.of(re\u2026del::class.java\n        )");
        CovidViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Must be copied before the typeface choice below, and before ResultsObserver reads
        // language to pick the pie chart's centre typeface.
        viewModel.language = viewRegModel.language;
        // shortTest must hold a Boolean. A null value skips all setup and throws at the end of
        // the method. Any other type throws ClassCastException.
        final Object shortTest = viewRegModel.shortTest.getValue();
        if (shortTest != null) {
            // Copied once so that the button styling here and the chart colours and bar count in
            // ResultsObserver all read the same flag.
            viewModel.shortTest = ((Boolean) shortTest).booleanValue();
            final FamilyViewModel viewRegModel = this.viewRegModel;
            if (viewRegModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                throw null;
            }

            CovidViewModel viewModel2 = this.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // The test below is case-sensitive, so "EN" or a null language takes the else branch.
            String language = viewModel2.language;
            // Both button labels, found by ViewIds.txt inside their views, get boldFont (the
            // Latin-script font) when this test passes and regularFont (the Arabic one) otherwise.
            if (StringsKt.equals(language, "en", false)) {

                //setting tips and guidelines button to english
                ChartsBinding binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View view = binding.tipsAndGuaids;
                Intrinsics.checkExpressionValueIsNotNull(view, "binding.tipsAndGuaids");
                // The label is a child TextView with id ViewIds.txt inside the button view, not
                // the button view itself.
                final TextView txt = view.findViewById(ViewIds.txt);
                Intrinsics.checkExpressionValueIsNotNull(txt, "binding.tipsAndGuaids.txt");
                txt.setTypeface(viewRegModel.boldFont);

                //setting save results button to english
                ChartsBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView txt1 = binding1.btnSaveResults.findViewById(ViewIds.txt);
                Intrinsics.checkExpressionValueIsNotNull(txt1, "binding.btnSaveResults.txt");
                txt1.setTypeface(viewRegModel.boldFont);
            } else {
                //setting tips and guidelines button to the non-english typeface
                ChartsBinding binding0 = this.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View view = binding0.tipsAndGuaids;
                Intrinsics.checkExpressionValueIsNotNull(view, "binding.tipsAndGuaids");
                final TextView txt = view.findViewById(ViewIds.txt);
                Intrinsics.checkExpressionValueIsNotNull(txt, "binding.tipsAndGuaids.txt");
                txt.setTypeface(viewRegModel.regularFont);

                //setting save results button to the non-english typeface
                ChartsBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView txt1 = binding1.btnSaveResults.findViewById(ViewIds.txt);
                Intrinsics.checkExpressionValueIsNotNull(txt1, "binding.btnSaveResults.txt");
                txt1.setTypeface(viewRegModel.regularFont);
            }

            final CovidViewModel viewModel3 = this.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // The short test hides the save button and posts to the short-score endpoint. The full
            // test shows save and posts patient scores. Both build the same Answers from userId
            // and answers.
            if (viewModel3.shortTest) {
                ChartsBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding4.btnSaveResults;
                Intrinsics.checkExpressionValueIsNotNull(view, "binding.btnSaveResults");
                view.setVisibility(View.GONE);

                // Tips background and bookmark icon switch to blue, matching the blue palette
                // ResultsObserver uses for short-test charts.
                binding4.tipsAndGuaids.setBackgroundResource(R.drawable.btn_clr_blue);
                binding4.imgBookmark.setBackgroundResource(R.drawable.ic_book_mark_blue);

                final CovidViewModel resultsViewModel = this.viewModel;
                if (resultsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                final FamilyViewModel viewRegModel2 = this.viewRegModel;
                if (viewRegModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                    throw null;
                }

                final String mCookie = viewRegModel2.cookie;
                final Answers answers = new Answers(viewRegModel2.userId, viewRegModel2.answers);
                // A null cookie throws here, before any request is made.
                if (mCookie == null) {
                    Intrinsics.checkParameterIsNotNull(mCookie, "mCookie");
                    throw null;
                }

                final Gson serializer = new Gson();
                // The JSON string is only written to the debug log; the request below receives the
                // Answers object itself.
                final String answersJson = serializer.toJson(answers);

                Log.d("Answers", answersJson);

                final ApiService resultsApi = resultsViewModel.repository;
                if (resultsApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsApi");
                    throw null;
                }

                // Network work runs on the IO scheduler, and results are delivered on the main
                // thread so the handlers can update LiveData. Loading is shown on subscribe and
                // hidden on terminate, which fires after both success and error.
                resultsApi.postShortScores(mCookie, answers).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingSubscriber<>(resultsViewModel))
                        .doOnTerminate(new HideLoadingSubscriber(resultsViewModel))
                        .subscribe(
                                new ApplyResultsHandler(resultsViewModel),
                                new ShowErrorHandler(resultsViewModel)
                        );
            } else {
                ChartsBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding5.btnSaveResults;
                Intrinsics.checkExpressionValueIsNotNull(view, "binding.btnSaveResults");
                view.setVisibility(View.VISIBLE);

                final CovidViewModel resultsViewModel2 = this.viewModel;
                if (resultsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                final FamilyViewModel viewRegModel3 = this.viewRegModel;
                if (viewRegModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                    throw null;
                }

                final String mCookie2 = viewRegModel3.cookie;
                final Answers answers2 = new Answers(viewRegModel3.userId, viewRegModel3.answers);

                if (mCookie2 == null) {
                    Intrinsics.checkParameterIsNotNull(mCookie2, "mCookie");
                    throw null;
                }
                final ApiService resultsApi2 = resultsViewModel2.repository;
                if (resultsApi2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsApi");
                    throw null;
                }
                // Uses the same IO-to-main threading and show/hide loading wiring as the short
                // path, through its own consumer classes.
                resultsApi2.postPatientScores(mCookie2, answers2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingConsumer<>(resultsViewModel2))
                        .doOnTerminate(new HideLoadingAction(resultsViewModel2))
                        .subscribe(
                                new ApplyResultsConsumer(resultsViewModel2),
                                new ShowErrorConsumer(resultsViewModel2)
                        );
            }

            final CovidViewModel viewModel4 = this.viewModel;
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Observers are tied to the view lifecycle owner, so they are dropped when the view is
            // destroyed and each new view registers fresh ones. Type 0 draws the charts and type 1
            // reveals the tips button.
            viewModel4.hasResult.observe(
                    getViewLifecycleOwner(),
                    new ResultsObserver<>(0, this)
            );

            final CovidViewModel viewModel5 = this.viewModel;

            if (viewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel5.hasAdvices.observe(
                    getViewLifecycleOwner(),
                    new ResultsObserver<>(1, this)
            );

            final CovidViewModel viewModel6 = this.viewModel;
            if (viewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // A raw Observer receives Object, so each value is cast to String; a null value shows
            // no toast.
            viewModel6.reason.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(final Object s) {
                    if (s != null) {
                        Toast.makeText(requireContext(), (String) s, Toast.LENGTH_LONG).show();
                    }
                }
            });

            final ChartsBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View view = binding6.btnSaveResults;
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.btnSaveResults");
            final TextView txt = view.findViewById(ViewIds.txt);
            Intrinsics.checkExpressionValueIsNotNull(txt, "binding.btnSaveResults.txt");
            // The save label is set here from resources; the tips label is set later by
            // ResultsObserver, and only once advices arrive.
            txt.setText(getString(R.string.saveResults));

            final ChartsBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The index given to each ClickListener picks its action: 0 saves the risks, 1 opens
            // advice, 2 goes home.
            binding7.btnSaveResults.setOnClickListener(new ClickListener(0, this));

            final ChartsBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.tipsAndGuaids.setOnClickListener(new ClickListener(1, this));

            final ChartsBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.btnHome.setOnClickListener(new ClickListener(2, this));

            final ChartsBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final CovidViewModel viewModel7 = this.viewModel;
            if (viewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Both models are bound to the layout, and the view lifecycle owner is set so LiveData
            // used in layout expressions updates while the view exists.
            binding2.setViewModel(viewModel7);

            final ChartsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FamilyViewModel familyViewModel = this.viewRegModel;
            if (familyViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                throw null;
            }
            binding3.setViewRegModel(familyViewModel);
            binding3.setLifecycleOwner(getViewLifecycleOwner());

            final ChartsBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            return binding10.getRoot();
        }

        // Reached only when shortTest held no value.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onPause sets visibility to GONE and onStart to VISIBLE. The two form a pair, so change them together.
     */
    @Override
    public void onPause() {
        super.onPause();
        final FamilyViewModel viewRegModel = this.viewRegModel;
        if (viewRegModel != null) {
            viewRegModel.visibility.setValue(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView runs before onStart in the fragment lifecycle, so viewRegModel is already
        // assigned on the normal path.
        final FamilyViewModel viewRegModel = this.viewRegModel;
        if (viewRegModel != null) {
            viewRegModel.visibility.setValue(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
            throw null;
        }
    }

    /**
     * Returns the binding or throws instead of returning null; ClickListener and ResultsObserver
     * use it to reach the views.
     */
    public static final ChartsBinding getBinding(ResultsFragment resultsFragment) {
        final ChartsBinding binding = resultsFragment.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same check for viewModel; ClickListener uses it to read the three risk values it saves.
     */
    public static final CovidViewModel getViewModel(ResultsFragment resultsViewFragment) {
        final CovidViewModel viewModel = resultsViewFragment.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
