/*
 * Holds the test-choice screen's two button layouts and two text views, plus a FamilyViewModel
 * slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.family.model.FamilyViewModel;

public abstract class BaseTestBinding extends ViewDataBinding {

    public final LinearLayout btnLongTest;

    public final LinearLayout btnShortTest;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Public and mutable; TestChoiceBinding reads it during each rebind, so it is null until
     * setViewModel runs.
     */
    public FamilyViewModel viewModel;

    public BaseTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnLongTest
        , LinearLayout btnShortTest
        , TextView titleView
        , TextView subtitleView
        , LinearLayout orangeShape
    ) {
        // The button and text view fields are final, fixed for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLongTest = btnLongTest;
        this.btnShortTest = btnShortTest;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(FamilyViewModel viewModel);
}
