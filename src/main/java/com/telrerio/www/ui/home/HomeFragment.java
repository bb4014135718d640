/*
 * Home screen fragment that wires two buttons to HomeButtonListener and reacts to the shared
 * FamilyViewModel. onCreateView loads the "PrefName" preferences, inflates the layout and gets an
 * activity-scoped FamilyViewModel and a fragment-scoped HomeViewModel. It then attaches kind 0 to
 * btnLongTest and kind 1 to btnShortTest, and observes closeDialog to dismiss the dialog that the
 * listener stored in alertDialog. onStart and startTest also write shortTest before the exam
 * screen is reached. All fields stay null until onCreateView runs, and the accessors throw if they
 * are read earlier.
 */
package com.telrerio.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.telrerio.www.R;

import app.databinding.BaseTestBinding;
import app.family.model.FamilyViewModel;
import app.home.ui.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends Fragment {
    public BaseTestBinding binding;
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    public FamilyViewModel accountViewModel;
    public HomeViewModel homeViewModel;
    public SharedPreferences preferences;
    /**
     * Set only by HomeButtonListener kind 0. It stays null until the first dialog is shown.
     */
    public Dialog alertDialog;

    /**
     * Rejects a null argument and clears shortTest. It keeps the argument as the shared model's
     * selectedPerson and then navigates to the exam screen, the same target the exam button uses.
     */
    public final void startTest(String who) {
        Intrinsics.checkParameterIsNotNull(who, "cookie");
        FamilyViewModel viewModel = accountViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
        // This route leaves shortTest false, while the exam button reaches the same action with it
        // set to true.
        viewModel.shortTest.setValue(Boolean.FALSE);
        FamilyViewModel viewModel2 = accountViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
        viewModel2.selectedPerson = who;
        ViewDataBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Navigation.findNavController(currentBinding.getRoot()).navigate(R.id.action_homeFragment_to_examFragment, null, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // This is the private preferences file that LangActivity also writes to. The "isExecuted"
        // flag read by the button listener comes from here.
        preferences = requireActivity().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "requireActivity().getSha…dPreferences(PrefName, 0)");
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…        container, false)");
        FragmentActivity activity = requireActivity();
        // ViewModelProvider keyed on the activity returns the same instance across this activity's
        // fragments and across configuration changes.
        accountViewModel = new ViewModelProvider(activity).get(FamilyViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(accountViewModel, "ViewModelProviders.of(re…del::class.java\n        )");
        // Scoped to this fragment, unlike accountViewModel.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(homeViewModel, "ViewModelProviders.of(th…omeViewModel::class.java)");

        BaseTestBinding askBinding = this.binding;
        if (askBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        askBinding.btnLongTest.setOnClickListener(new HomeButtonListener(0, this));
        FamilyViewModel observedModel = accountViewModel;
        if (observedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
        // Close the open dialog once the view model reports it is done
        observedModel.closeDialog.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // A null value fails this check instead of being treated as false.
                Boolean shouldClose = (Boolean) value;
                Intrinsics.checkExpressionValueIsNotNull(shouldClose, "it");
                if (shouldClose) {
                    // This throws if closeDialog turns true before any dialog has been shown in
                    // this fragment.
                    HomeFragment.getAlertDialog(HomeFragment.this).dismiss();
                    // LiveData hands its latest value to each new observer. Leaving it true would
                    // make a later onCreateView try to dismiss again at once. The false that is
                    // set triggers onChanged again, which does nothing.
                    HomeFragment.getAccountViewModel(HomeFragment.this).closeDialog.setValue(Boolean.FALSE);
                    HomeFragment.getAccountViewModel(HomeFragment.this).dialogOpen.setValue(Boolean.FALSE);
                }
            }
        });
        BaseTestBinding examBinding = this.binding;
        if (examBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        examBinding.btnShortTest.setOnClickListener(new HomeButtonListener(1, this));

        BaseTestBinding homeBinding = this.binding;
        if (homeBinding != null) {
            if (homeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                throw null;
            }
            FamilyViewModel boundModel = accountViewModel;
            if (boundModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                throw null;
            }
            // Gives the layout's binding expressions the shared model.
            homeBinding.setViewModel(boundModel);
            BaseTestBinding rootBinding = this.binding;
            if (rootBinding != null) {
                // The returned root becomes this fragment's view.
                return rootBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each run clears shortTest and resets the title to this fixed text.
        FamilyViewModel viewModel = accountViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
        viewModel.shortTest.setValue(Boolean.FALSE);
        FamilyViewModel viewModel2 = accountViewModel;
        if (viewModel2 != null) {
            // The title text is resolved from the fragment's current resources on every start.
            viewModel2.titleLiveData.setValue(getString(R.string.drawer_home));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
    }

    /**
     * Static accessor used by HomeButtonListener and the closeDialog observer. It throws instead
     * of returning null.
     */
    public static final FamilyViewModel getAccountViewModel(HomeFragment fragment) {
        FamilyViewModel viewModel = fragment.accountViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Throws instead of returning null, so callers need a dialog to have been stored first.
     */
    public static final Dialog getAlertDialog(HomeFragment fragment) {
        Dialog dialog = fragment.alertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        return dialog;
    }
}
