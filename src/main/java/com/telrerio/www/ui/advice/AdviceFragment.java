package com.telrerio.www.ui.advice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ViewIds;
import app.databinding.BaseListBinding;
import app.advice.AdvicesViewModel;
import app.advice.HideLoadingRunnable;
import app.family.model.FamilyViewModel;

import c.c.b.q.n_2;

import com.telrerio.www.R;
import com.telrerio.www.Utils.SharedData;

import j.l.f;
import j.q.r_2;
import j.q.z;

import o.q.b.l_2;

/**
 * Advice screen. Its own AdvicesViewModel is seeded from the shared FamilyViewModel, so that model
 * must already hold advices and an isRefreshing value before this view is built.
 */
public final class AdviceFragment extends Fragment {

    public BaseListBinding binding;

    public Dialog adviceDialog;
    public AdvicesViewModel viewModel;
    public FamilyViewModel sharedViewModel;

    @Override
    public View R(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        viewModel = (AdvicesViewModel) new z(this).a(AdvicesViewModel.class);
        binding = (BaseListBinding) f.c(inflater, R.layout.advice_fragment, container, false);
        sharedViewModel = (FamilyViewModel) new z(o0()).a(FamilyViewModel.class
                );
        ComponentActivity activity = o0();
        OnBackPressedDispatcher onBackPressedDispatcher = activity.j_3;

        // Back press: on the first step asks to leave, then resets the step and hides the list
        final class BackPressedHandler extends o.q.c.h_2 implements l_2<j.a.b, o.l_2> {
            @Override
            public Object d(Object o1) {
                AdvicesViewModel viewModel = AdviceFragment.this.viewModel;
                Integer step = viewModel.currentStep.d();
                // Back sets dateValid only on step 0, and the index-1 observer turns that into
                // navigation to the results screen. On later steps back only returns to step 0.
                if (step != null && step.intValue() == 0) {
                    viewModel.dateValid.i(Boolean.TRUE);
                }
                viewModel.selectedStep.i(0);
                // 8 is View.GONE.
                viewModel.listVisibility.i(8);
                // The runnable runs 500 ms after the reset, on the thread that created this
                // Handler.
                new Handler().postDelayed(new HideLoadingRunnable(viewModel), 500L);
                return o.l_2.a;
            }

            public BackPressedHandler() {
                super(1);
            }
        }
        i.a.b.b.a.a(onBackPressedDispatcher, B(), false,
                new BackPressedHandler(), 2);

        viewModel.language = SharedData.getPref("lang", "");
        viewModel.advices = sharedViewModel.advices;
        viewModel.selectedFlag = (Boolean) sharedViewModel.isRefreshing.d();
        viewModel.boldTypeface = sharedViewModel.regularFont;
        viewModel.regularTypeface = sharedViewModel.boldFont;



        if (n_2.z(sharedViewModel.searchText, "ar", false, 2)) {
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
        } else {
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
        }
        // The index selects the behaviour in AdviceObserver. 0 opens or dismisses the dialog when
        // validDate changes, and 1 navigates when dateValid changes, so swapping them swaps the
        // reactions.
        viewModel.validDate.e(B(), new AdviceObserver(0,this));
        viewModel.dateValid.e(B(),new AdviceObserver(1,this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(p()));

        viewModel.titleRes.e(B(), new r_2() {
            @Override
            public void b(Object o) {
                Integer it = (Integer) o;
                binding.messageView.setText(
                        x().getString(it)
                );
            }
        });
        // Unboxing a null isRefreshing value throws here, so it must be set before this view is
        // created. True gives the footer and all three headers the blue bookmark background, and
        // false gives them the orange one.
        if ((Boolean) sharedViewModel.isRefreshing.d()) {
            binding.footerLayout.setBackgroundResource(R.drawable.ic_book_mark_blue);
            ((LinearLayout) binding.coronaAdvice.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_blue);
            ((LinearLayout) binding.helpline.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_blue);
            ((LinearLayout) binding.dangerAdvice.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_blue);
        } else {
            binding.footerLayout.setBackgroundResource(R.drawable.ic_book_mark_orange);
            ((LinearLayout) binding.coronaAdvice.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_orange);
            ((LinearLayout) binding.helpline.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_orange);
            ((LinearLayout) binding.dangerAdvice.findViewById(ViewIds.orange_shape)).setBackgroundResource(R.drawable.ic_book_mark_orange);

        }
        // Each header appears only when its list in advices entry 0 is non-empty. An empty advices
        // list makes get(0) throw before any header is set.
        if (sharedViewModel.advices.get(0).getComplains().size() > 0) {
            binding.helpline.setVisibility(View.VISIBLE);
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setText(
                    x().getString(R.string.medical_advices)
            );
        }
        if (sharedViewModel.advices.get(0).getGeneral().size() > 0) {
            binding.coronaAdvice.setVisibility(View.VISIBLE);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setText(
                    x().getString(R.string.corona_advice)
            );
        }
        if (sharedViewModel.advices.get(0).getRisks().size() > 0) {
            binding.dangerAdvice.setVisibility(View.VISIBLE);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setText(
                    x().getString(R.string.danger_advice)
            );
        }
        binding.setListModel(viewModel);

        binding.setViewModel(sharedViewModel);

        return binding.f_3;
    }

    @Override
    public void T() {
        H = true;
    }

    @Override
    public void a0() {
        H = true;
        // a0 sets the shared visibility to GONE and g0 sets it back to VISIBLE, so the shared view
        // is hidden only between those two calls.
        sharedViewModel.visibility.i(View.GONE);
    }

    @Override
    public void g0() {
        H = true;
        sharedViewModel.visibility.i(View.VISIBLE);

    }

}
