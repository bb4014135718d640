package com.telrerio.www.ui.advice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ViewIds;
import app.databinding.BaseListBinding;
import app.advice.AdvicesViewModel;
import app.advice.HideLoadingRunnable;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.Utils.SharedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Advice screen. Its own AdvicesViewModel is seeded from the shared FamilyViewModel, so that model
 * must already hold advices and an shortTest value before this view is built.
 */
public final class AdviceFragment extends Fragment {

    public BaseListBinding binding;

    public Dialog adviceDialog;
    public AdvicesViewModel viewModel;
    public FamilyViewModel sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AdvicesViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.advice_fragment, container, false);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class
                );
        ComponentActivity activity = requireActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();

        // Back press: on the first step asks to leave, then resets the step and hides the list
        final class BackPressedHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                AdvicesViewModel viewModel = AdviceFragment.this.viewModel;
                Integer step = viewModel.currentStep.getValue();
                // Back sets backToResults only on step 0, and the index-1 observer turns that into
                // navigation to the results screen. On later steps back only returns to step 0.
                if (step != null && step.intValue() == 0) {
                    viewModel.backToResults.setValue(Boolean.TRUE);
                }
                viewModel.currentStep.setValue(0);
                viewModel.listVisibility.setValue(View.GONE);
                // The runnable runs 500 ms after the reset, on the thread that created this
                // Handler.
                new Handler().postDelayed(new HideLoadingRunnable(viewModel), 500L);
                return Unit.INSTANCE;
            }

            public BackPressedHandler() {
                super(1);
            }
        }
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true,
                new BackPressedHandler());

        viewModel.language = SharedData.getPref("lang", "");
        viewModel.advicesSource = sharedViewModel.advices;
        viewModel.shortTest = sharedViewModel.shortTest.getValue();
        viewModel.boldTypeface = sharedViewModel.regularFont;
        viewModel.regularTypeface = sharedViewModel.boldFont;



        if (StringsKt.equals(sharedViewModel.language, "ar", false)) {
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.regularFont);
        } else {
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setTypeface(sharedViewModel.boldFont);
        }
        // The index selects the behaviour in AdviceObserver. 0 opens or dismisses the dialog when
        // openDialog changes, and 1 navigates when backToResults changes, so swapping them swaps the
        // reactions.
        viewModel.openDialog.observe(getViewLifecycleOwner(), new AdviceObserver(0,this));
        viewModel.backToResults.observe(getViewLifecycleOwner(),new AdviceObserver(1,this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel.titleRes.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer it = (Integer) o;
                binding.messageView.setText(
                        getResources().getString(it)
                );
            }
        });
        // Unboxing a null shortTest value throws here, so it must be set before this view is
        // created. True gives the footer and all three headers the blue bookmark background, and
        // false gives them the orange one.
        if (sharedViewModel.shortTest.getValue()) {
            binding.footerLayout.setBackgroundResource(R.drawable.ic_book_mark_blue);
            binding.coronaAdvice.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_blue);
            binding.helpline.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_blue);
            binding.dangerAdvice.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_blue);
        } else {
            binding.footerLayout.setBackgroundResource(R.drawable.ic_book_mark_orange);
            binding.coronaAdvice.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_orange);
            binding.helpline.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_orange);
            binding.dangerAdvice.findViewById(ViewIds.orange_shape).setBackgroundResource(R.drawable.ic_book_mark_orange);

        }
        // Each header appears only when its list in advices entry 0 is non-empty. An empty advices
        // list shows no header.
        if (sharedViewModel.advices.isEmpty()) {
            binding.setListModel(viewModel);
            binding.setViewModel(sharedViewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        }
        if (sharedViewModel.advices.get(0).getComplains().size() > 0) {
            binding.helpline.setVisibility(View.VISIBLE);
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setText(
                    getResources().getString(R.string.medical_advices)
            );
        }
        if (sharedViewModel.advices.get(0).getGeneral().size() > 0) {
            binding.coronaAdvice.setVisibility(View.VISIBLE);
            ((TextView) binding.coronaAdvice.findViewById(ViewIds.txt)).setText(
                    getResources().getString(R.string.corona_advice)
            );
        }
        if (sharedViewModel.advices.get(0).getRisks().size() > 0) {
            binding.dangerAdvice.setVisibility(View.VISIBLE);
            ((TextView) binding.dangerAdvice.findViewById(ViewIds.txt)).setText(
                    getResources().getString(R.string.danger_advice)
            );
        }
        binding.setListModel(viewModel);

        binding.setViewModel(sharedViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause sets the shared visibility to GONE and onStart sets it back to VISIBLE, so the shared view
        // is hidden only between those two calls.
        sharedViewModel.visibility.setValue(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        sharedViewModel.visibility.setValue(View.VISIBLE);

    }

}
