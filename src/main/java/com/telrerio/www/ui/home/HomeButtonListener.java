/*
 * Click handler for the two test buttons on the home screen, where kind picks the action and owner
 * is the HomeFragment that created it. Kind 0 reads the "isExecuted" flag from the fragment's
 * preferences, builds one of two dialogs, sizes it to the screen, shows it and stores it in the
 * fragment's alertDialog. The fragment's closeDialog observer later dismisses that stored dialog.
 * Kind 1 sets shortTest on the shared FamilyViewModel and navigates to the exam screen. The
 * fragment's onCreateView must have run first, since every branch reads fields it sets.
 */
package com.telrerio.www.ui.home;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import app.databinding.DualLayoutBinding;
import app.databinding.MenuBinding;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HomeGenderClickListener;
import unnamed.HomeProfileDialogListener;

/**
 * One class covers both buttons. The owner is typed as Object, so each branch casts it to
 * HomeFragment, and a kind other than 0 or 1 throws a NullPointerException on click.
 */
public final class HomeButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Null here means onCreateView has not yet loaded the preferences.
                if (((HomeFragment) this.owner).preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                    throw null;
                } else if (((HomeFragment) this.owner).preferences.getBoolean("isExecuted", false)) {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    MenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(((HomeFragment) this.owner).requireContext()), R.layout.dialog_ask, null, false);
                    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(….dialog_ask, null, false)");
                    // Both choice buttons get listeners that hold this fragment, with kinds 0 and
                    // 1.
                    binding.meButton.setOnClickListener(new HomeProfileDialogListener(0, fragment));
                    binding.familyButton.setOnClickListener(new HomeProfileDialogListener(1, fragment));
                    Resources resources = fragment.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    // Full display size in pixels, used to size the dialog window below.
                    int width = metrics.widthPixels;
                    int height = metrics.heightPixels;
                    Dialog dialog = new Dialog(fragment.requireContext());
                    // This must be called before setContentView, because Android rejects window
                    // features requested after content is added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(binding.getRoot());
                    Window window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // Multiplying before dividing keeps integer precision. On a 1080x1920
                        // screen this gives 1080*8/9 = 960 and 1920*6/7 = 1645, since the
                        // remainder is truncated.
                        window.setLayout(width * 8 / 9, height * 6 / 7);
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // A transparent window background leaves only the inflated layout's
                            // own drawing visible.
                            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                            // This is stored after show so the fragment's closeDialog observer can
                            // dismiss it. Each click replaces the reference to any earlier dialog.
                            fragment.alertDialog = dialog;
                            return;
                        }
                    }
                } else {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    DualLayoutBinding genderBinding = DataBindingUtil.inflate(LayoutInflater.from(((HomeFragment) this.owner).requireContext()), R.layout.dialog_ask_gender, null, false);
                    Intrinsics.checkExpressionValueIsNotNull(genderBinding, "DataBindingUtil.inflate(… null,\n            false)");

                    // The right layout gets kind 0 and the left gets kind 1, and both get this
                    // fragment.
                    genderBinding.layoutRight.setOnClickListener(new HomeGenderClickListener(0, fragment));
                    genderBinding.layoutLeft.setOnClickListener(new HomeGenderClickListener(1, fragment));
                    Resources resources = fragment.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    int width = metrics.widthPixels;
                    int height = metrics.heightPixels;
                    Dialog dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(genderBinding.getRoot());
                    Window window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // Same sizing as the other dialog: 8/9 of the width and 6/7 of the height,
                        // truncated.
                        window.setLayout(width * 8 / 9, height * 6 / 7);
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                            fragment.alertDialog = dialog;
                            return;
                        }
                    }
                }
            }
            case 1: {
                // The static accessor throws if accountViewModel has not been set yet.
                FamilyViewModel viewModel = HomeFragment.getAccountViewModel((HomeFragment) this.owner);
                // Marks refreshing before navigating; startTest clears it on the same route.
                viewModel.shortTest.setValue(Boolean.TRUE);
                ViewDataBinding binding = ((HomeFragment) this.owner).binding;
                if (binding != null) {
                    // The NavController is found from the fragment's root view and runs the same
                    // action that startTest uses.
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_examFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default:
                throw null;
        }
    }

    /**
     * Kind must be 0 or 1, and owner must be a HomeFragment.
     */
    public HomeButtonListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
