/*
 * Shows a selected person's history list and confirms deletions through a custom dialog. A
 * fragment-scoped HistoryViewModel is seeded from the activity-scoped FamilyViewModel with the
 * person, language and fonts, and then both are bound to the layout. Each click event that yields
 * a HistoryModel opens a yes/no dialog. Its right button goes to HistoryDeleteListener with that
 * item's id, and its left button goes to DismissDialogListener. The open dialog is kept in a
 * field, and the shared visibility value is set to VISIBLE on start and GONE on pause.
 */
package com.telrerio.www.ui.profile;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ProfileFragmentBinding;
import app.databinding.YesNoBaseBinding;
import app.family.model.FamilyViewModel;
import app.profile.history.DismissDialogListener;
import app.profile.history.HistoryDeleteListener;
import app.profile.history.HistoryViewModel;

import com.telrerio.www.Utils.ClickEvent;
import com.telrerio.www.model.HistoryModel;

public final class ProfileFragment extends Fragment {

    /**
     * Holds the most recently shown delete dialog. Each click replaces it, and the listeners
     * receive this fragment so they can reach it.
     */
    public Dialog dialog;
    public HistoryViewModel profileViewModel;
    public FamilyViewModel accountViewModel;
    public ProfileFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        profileViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // This view model comes through requireActivity() rather than this fragment, so the person id,
        // language, name and fonts read below come from that shared instance.
        accountViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);
        binding = DataBindingUtil.inflate(
                inflater, com.telrerio.www.R.layout.profile_fragment, container, false
        );
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // These values are copied into the history view model before it is bound to the layout at
        // the end of this method.
        profileViewModel.personId = accountViewModel.selectedPerson;
        profileViewModel.lang = accountViewModel.language;
        profileViewModel.clickEvents.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object event) {
                // The event is cast to ClickEvent and its content to HistoryModel. When no content
                // comes back, the handler returns without opening a dialog.
                HistoryModel historyModel = (HistoryModel) ((ClickEvent) event).getContentIfNotHandled();
                if (historyModel == null) {
                    return;
                }
                int id = historyModel.getId();
                // This local binding hides the fragment's binding field. It is inflated with no
                // parent because the dialog supplies the window.
                YesNoBaseBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        com.telrerio.www.R.layout.dialog_delete_history,
                        null,
                        false
                );
                binding.layoutRight.setOnClickListener(
                        new HistoryDeleteListener(
                                ProfileFragment.this,
                                id
                        )
                );
                binding.layoutLeft.setOnClickListener(new DismissDialogListener(ProfileFragment.this));
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                Dialog dialog = new Dialog(requireContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(binding.getRoot());
                // Multiplying before dividing keeps integer precision: on a 1080×2340 screen the
                // dialog becomes 960×2005 pixels.
                dialog.getWindow().setLayout(width * 8 / 9, height * 6 / 7);
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ProfileFragment.this.dialog = dialog;
            }
        });

        binding.txtName.setText(accountViewModel.sectionName);
        profileViewModel.typeface = accountViewModel.regularFont;
        profileViewModel.boldTypeface = accountViewModel.boldFont;
        binding.setListViewModel(profileViewModel);
        binding.setSettings(accountViewModel);
        // Binding to the view's lifecycle stops LiveData updates when the view is destroyed, even
        // if the fragment object lives on.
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
        // onPause hides the shared visibility value and onStart makes it visible again. Both write the same
        // field, so whichever runs last decides the state.
        accountViewModel.visibility.setValue(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        accountViewModel.visibility.setValue(View.VISIBLE);
    }

}
