/*
 * Binds the registration form to a RegisterViewModel, setting fonts by language and sending the
 * two radio buttons' clicks to setGender. setViewModel and invalidateAll only set bits in
 * mDirtyFlags, 0x1 for a new view model and 0x2 for a full refresh, and then request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the language, marks
 * which fonts it needs, reads only those fonts and applies them; the listeners are attached only
 * on a full refresh.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.register.RegisterViewModel;
import app.binding.click.ClickListenerImpl;
import com.telrerio.www.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class GeneralBinding extends BaseGeneralBinding implements ClickListenerImpl.BindingClickListener{

    /**
     * These ids take slots 9 to 11 of 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGeneral, 9);
        sViewsWithIds.put(R.id.ccp, 10);
        sViewsWithIds.put(R.id.groupRb, 11);
    }

    public final RelativeLayout mboundView0;

    public final LinearLayout mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView6;
    public final View.OnClickListener firstRadioListener;
    public final View.OnClickListener secondRadioListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. This class
     * reads and writes it only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public GeneralBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the 12-slot view array that the private constructor casts from; the
        // slot numbers in those casts and in sViewsWithIds must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton)bindings[7], (AppCompatRadioButton)bindings[8], (View)bindings[9], (CountryCodePicker) bindings[10]
                , (EditText)bindings[4], (EditText)bindings[3], (RadioGroup)bindings[11], (EditText)bindings[5]);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.phoneNumber.setTag(null);
        this.familyName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.firstName.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be reached from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the two cases in onClick; each listener is built once.
        firstRadioListener = new ClickListenerImpl(this,1);
        secondRadioListener = new ClickListenerImpl(this,2);
        // Sets 0x2 so the first rebind applies fonts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than OR-ing, since 0x2 alone makes
                // executeBindings redo every step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass reloads fonts but skips the listener
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding is built with zero local fields, so none is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setViewModel during this
            // pass leaves fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.viewModel;
        Typeface modelMediumTypeface = null;
        boolean isArabic = false;
        Typeface modelSemiBoldTypeface = null;
        java.lang.String language = null;
        Typeface textFiledFont1 = null;
        Typeface modelRegularTypeface = null;
        Typeface textFiledFont = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                language = viewModel.title;
            }
            if (language != null) {
                // A null view model or title leaves isArabic false, so the non-Arabic fonts are
                // picked, and they stay null because nothing is read.
                isArabic = language.equals("ar");
            }
            // mark which fonts the language needs so only those are read
            if((dirtyFlags & 0x3L) != 0) {
                if (isArabic) {
                    // Example: title "ar" sets 0x8 and 0x20, so only regularTypeface is read,
                    // under mask 0x28; any other title sets 0x4 and 0x10, which read semiBold and
                    // medium.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (viewModel != null) {
                    modelSemiBoldTypeface = viewModel.semiBoldTypeface;
                }
    }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    modelMediumTypeface = viewModel.mediumTypeface;
                }
    }
        if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    modelRegularTypeface = viewModel.regularTypeface;
                }
    }

        // Arabic uses the regular face everywhere; otherwise mboundView2 gets semiBold and the
        // other views get medium.
        if ((dirtyFlags & 0x3L) != 0) {
                if (isArabic) {
                    textFiledFont = modelRegularTypeface;
                    textFiledFont1 = modelRegularTypeface;
                }
                else {
                    textFiledFont = modelSemiBoldTypeface;
                    textFiledFont1 = modelMediumTypeface;
                }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstRadio.setTypeface(textFiledFont1);
            this.secondRadio.setTypeface(textFiledFont1);
            this.phoneNumber.setTypeface(textFiledFont1);
            this.familyName.setTypeface(textFiledFont1);
            this.mboundView2.setTypeface(textFiledFont);
            this.mboundView6.setTypeface(textFiledFont1);
            this.firstName.setTypeface(textFiledFont1);
        }
        // The listener objects never change, and onClick reads this.viewModel when a click
        // happens, so a new view model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstRadio.setOnClickListener(firstRadioListener);
            this.secondRadio.setOnClickListener(secondRadioListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 do nothing, and a null view model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                RegisterViewModel viewModel = this.viewModel;
                boolean viewModelBoolean = (viewModel != null);
                if (viewModelBoolean) { 

                            // firstRadio gives gender 1, secondRadio gives gender 2.
                            viewModel.setGender(1);
                }
                break;
            }
            case 2: {
                RegisterViewModel viewModel = this.viewModel;
                boolean viewModelBoolean = (viewModel != null);
                if (viewModelBoolean) { 

                            viewModel.setGender(2);
                }
                break;
            }
        }
    }

}
