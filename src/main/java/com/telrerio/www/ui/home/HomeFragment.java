package com.telrerio.www.ui.home;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telrerio.www.R;

import app.databinding.BaseTestBinding;
import app.databinding.TestChoiceBinding;
import app.family.model.FamilyViewModel;
import app.home.ui.HomeViewModel;

import j.l.f;
import j.n.d.e;
import j.q.r_2;
import j.q.y;
import j.q.z;

import o.q.c.g;

/**
 * All fields except alertDialog are filled in onCreateView, and every read checks for null and
 * throws. So nothing here may run before the view exists. alertDialog is set only when the ask
 * button has shown a dialog.
 */
public final class HomeFragment extends Fragment {
    public BaseTestBinding binding;
    public FamilyViewModel accountViewModel;
    public HomeViewModel homeViewModel;
    public SharedPreferences preferences;
    public Dialog alertDialog;

    /**
     * Rejects a null argument and clears isRefreshing. It keeps the argument as the shared model's
     * currentTitle and then navigates to the exam screen, the same target the exam button uses.
     */
    public final void saveCookie(String it) {
        if (it == null) {
            g.f("cookie");
            throw null;
        }
        FamilyViewModel firstMember = accountViewModel;
        if (firstMember == null) {
            g.g("accountViewModel");
            throw null;
        }
        firstMember.isRefreshing.i(Boolean.FALSE);
        FamilyViewModel viewModel2 = accountViewModel;
        if (viewModel2 == null) {
            g.g("accountViewModel");
            throw null;
        }
        viewModel2.currentTitle = it;
        ViewDataBinding currentBinding = binding;
        if (currentBinding == null) {
            g.g("binding");
            throw null;
        }
        i.a.b.b.a.I(currentBinding.f_3).d(R.id.action_homeFragment_to_examFragment, null, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (inflater == null) {
            g.f("inflater");
            throw null;
        }
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("PrefName", 0);
        g.b(sharedPreferences, "requireActivity().getSha…dPreferences(PrefName, 0)");
        preferences = sharedPreferences;
        ViewDataBinding binding = f.c(inflater, R.layout.fragment_home, container, false);
        g.b(binding, "DataBindingUtil.inflate(…        container, false)");
        BaseTestBinding baseTextViewBinding = (BaseTestBinding) binding;
        this.binding = baseTextViewBinding;
        e activity = requireActivity();
        // Built from the activity rather than this fragment, unlike homeViewModel below, which is
        // built from the fragment itself.
        y accountModel = new z(activity).a(FamilyViewModel.class);
        g.b(accountModel, "ViewModelProviders.of(re…del::class.java\n        )");
        FamilyViewModel viewModel = (FamilyViewModel) accountModel;
        accountViewModel = viewModel;
        y homeModel = new z(this).a(HomeViewModel.class);
        g.b(homeModel, "ViewModelProviders.of(th…omeViewModel::class.java)");
        HomeViewModel viewModel2 = (HomeViewModel) homeModel;
        homeViewModel = viewModel2;

        BaseTestBinding askBinding = this.binding;
        if (askBinding == null) {
            g.g("binding");
            throw null;
        }
        // Kind 0 is the ask button and kind 1 (below) is the exam button; see HomeButtonListener
        // for each.
        askBinding.askButton.setOnClickListener(new HomeButtonListener(0, this));
        FamilyViewModel observedModel = accountViewModel;
        if (observedModel == null) {
            g.g("accountViewModel");
            throw null;
        }
        // Close the open dialog once the view model reports it is done
        observedModel.closeDialog.e(B(), new r_2() {
            @Override
            public void b(Object value) {
                Boolean shouldClose = (Boolean) value;
                g.b(shouldClose, "it");
                // alertDialog exists only after the ask button has shown a dialog. A true value
                // arriving before that makes getAlertDialog throw. After dismissing, both
                // closeDialog and dialogOpen are set back to FALSE.
                if (shouldClose) {
                    HomeFragment.getAlertDialog(HomeFragment.this).dismiss();
                    HomeFragment.getAccountViewModel(HomeFragment.this).closeDialog.i(Boolean.FALSE);
                    HomeFragment.getAccountViewModel(HomeFragment.this).dialogOpen.i(Boolean.FALSE);
                }
            }
        });
        BaseTestBinding examBinding = this.binding;
        if (examBinding == null) {
            g.g("binding");
            throw null;
        }
        examBinding.examButton.setOnClickListener(new HomeButtonListener(1, this));

        BaseTestBinding homeBinding = this.binding;
        if (homeBinding != null) {
            if (homeViewModel == null) {
                g.g("homeViewModel");
                throw null;
            }
            TestChoiceBinding bindingImpl = (TestChoiceBinding) homeBinding;
            FamilyViewModel boundModel = accountViewModel;
            if (boundModel == null) {
                g.g("accountViewModel");
                throw null;
            }
            homeBinding.setViewModel(boundModel);
            BaseTestBinding rootBinding = this.binding;
            if (rootBinding != null) {
                return rootBinding.f_3;
            }
            g.g("binding");
            throw null;
        }
        g.g("binding");
        throw null;
    }

    @Override
    public void T() {
        H = true;
    }

    @Override
    public void g0() {
        H = true;
        // Each run clears isRefreshing and resets the title to this fixed text.
        FamilyViewModel viewModel = accountViewModel;
        if (viewModel == null) {
            g.g("accountViewModel");
            throw null;
        }
        viewModel.isRefreshing.i(Boolean.FALSE);
        FamilyViewModel viewModel2 = accountViewModel;
        if (viewModel2 != null) {
            viewModel2.titleLiveData.i("الرئيسيه");
        } else {
            g.g("accountViewModel");
            throw null;
        }
    }

    /**
     * Static accessors so listener classes can reach these fields. Both throw instead of returning
     * null.
     */
    public static final FamilyViewModel getAccountViewModel(HomeFragment fragment) {
        FamilyViewModel viewModel = fragment.accountViewModel;
        if (viewModel == null) {
            g.g("accountViewModel");
            throw null;
        }
        return viewModel;
    }

    public static final Dialog getAlertDialog(HomeFragment fragment) {
        Dialog dialog = fragment.alertDialog;
        if (dialog == null) {
            g.g("alertDialog");
            throw null;
        }
        return dialog;
    }
}
