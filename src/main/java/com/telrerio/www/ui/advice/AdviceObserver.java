/*
 * Reacts to changes in an advice screen's LiveData, choosing its behaviour by the index it was
 * built with. Index 0 reads the value as openDialog: true builds a sized, untitled dialog from the
 * dialog_advice layout, shows it and binds it to the fragment's AdvicesViewModel, while false
 * dismisses the dialog stored on the fragment. Index 1 reads the value as backToResults and
 * navigates to the results screen when it is true. The owner must be an AdviceFragment whose
 * binding, viewModel and sharedViewModel are set before the first change arrives.
 */
package com.telrerio.www.ui.advice;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import app.advice.AdvicesViewModel;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdviceObserver<T> implements Observer {
    /**
     * Selects the branch in onChanged. Only 0 and 1 are handled.
     */
    private final int index;
    /**
     * Cast to AdviceFragment wherever it is used, so any other owner type throws
     * ClassCastException on the first change that reaches a cast.
     */
    private final Object owner;

    public AdviceObserver(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        if (index != 0) {
            if (index == 1) {
                Boolean backToResults = (Boolean) obj;
                // Throws if the LiveData emits null. The string only names the value in the
                // exception message.
                Intrinsics.checkExpressionValueIsNotNull(backToResults, "goBackToExamFragment");
                if (backToResults) {
                    // popUpTo the advice destination, inclusive, removes this screen from the back
                    // stack, so back from the results screen does not return here.
                    Navigation.findNavController(((AdviceFragment) this.owner).binding.getRoot()).navigate(R.id.action_adviceFragment_to_resultsFragment, null,
                            new NavOptions.Builder().setPopUpTo(R.id.adviceFragment, true).build());
                }
            } else {
                // Any index other than 0 or 1 throws a NullPointerException on its first change.
                throw null;
            }
        } else {
            Boolean openDialog = (Boolean) obj;
            Intrinsics.checkExpressionValueIsNotNull(openDialog, "openDialog");
            if (openDialog) {
                AdviceFragment adviceFragment = (AdviceFragment) this.owner;
                // The layout is inflated with no parent. The dialog becomes its parent later
                // through setContentView.
                ListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(adviceFragment.requireContext()),
                        R.layout.dialog_advice, null, false);

                FamilyViewModel sharedViewModel = adviceFragment.sharedViewModel;
                if (sharedViewModel == null) {
                    // This call throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewRegModel");
                    throw null;
                }
                // A null shortTest value ends in throw null rather than a default. True
                // switches the container to the blue button background.
                Boolean value = sharedViewModel.shortTest.getValue();
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(value, "viewRegModel.isShortTest.value!!");
                // False keeps whatever background the dialog layout declares for its container.
                if (value) {
                    listBinding.container.setBackgroundResource(R.drawable.btn_blue);
                }
                RecyclerView recyclerView = listBinding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.adviceRv");
                recyclerView.setLayoutManager(new LinearLayoutManager(adviceFragment.requireContext(), RecyclerView.VERTICAL, false));
                // Each true value creates a new Dialog and stores it on the fragment. The false
                // branch later reads it from there to dismiss it.
                adviceFragment.adviceDialog = new Dialog(adviceFragment.requireContext());
                Dialog dialog = adviceFragment.adviceDialog;
                if (dialog != null) {
                    // It must be requested before setContentView, which otherwise throws
                    // AndroidRuntimeException.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Dialog dialog2 = adviceFragment.adviceDialog;
                    if (dialog2 != null) {
                        dialog2.setContentView(listBinding.getRoot());
                        Resources resources=adviceFragment.getResources();
                        Intrinsics.checkExpressionValueIsNotNull(resources ,"resources");
                         DisplayMetrics displayMetrics=resources.getDisplayMetrics();
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        Dialog dialog3 = adviceFragment.adviceDialog;
                        if (dialog3 != null) {
                            Window window = dialog3.getWindow();
                            if (window != null) {

                                // The window is sized to eight ninths of the screen width and six
                                // sevenths of its height. Multiplying before dividing keeps
                                // integer precision. For example, a 1080 by 2100 pixel screen
                                // gives 1080*8/9 = 960 by 2100*6/7 = 1800.
                                window.setLayout((width * 8) / 9, (height * 6) / 7);
                                Dialog dialog4 = adviceFragment.adviceDialog;
                                if (dialog4 != null) {
                                    Window window2 = dialog4.getWindow();
                                    if (window2 != null) {
                                        // Only the inflated layout's own background shows
                                        // around the content.
                                        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        Dialog dialog5 = adviceFragment.adviceDialog;
                                        if (dialog5 != null) {
                                            dialog5.show();

                                            AdvicesViewModel viewModel = adviceFragment.viewModel;
                                            if (viewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            // The list model is bound after show, so the list
                                            // fills through data binding once the dialog is on
                                            // screen.
                                            listBinding.setListModel(viewModel);
                                        } else {
                                            // Each of these else branches throws
                                            // NullPointerException when the dialog or its window
                                            // is null at that step.
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // A false value that arrives before any true value finds no dialog and does
                // nothing.
                Dialog dialog6 = ((AdviceFragment) this.owner).adviceDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
            }
        }
    }
}
