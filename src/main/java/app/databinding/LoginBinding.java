/*
 * Applies one font, chosen by language, from a LoginViewModel to the login screen's four text
 * views and its phone field. setModel and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them under the lock and then sets the fonts.
 * The model field mModel and phoneEdt come from CountryPhoneBindingBase. No listeners are attached
 * here, so bit 0x2 only forces the font pass.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.core.LoginViewModel;
import com.telrerio.www.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class LoginBinding extends CountryPhoneBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 6);
        sViewsWithIds.put(R.id.orange_shape, 7);
        sViewsWithIds.put(R.id.ccp, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
    }

    public final RelativeLayout mboundView0;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView5;
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 10-slot array; the ids in sViewsWithIds fill slots 6 to 9, and the
        // casts in the private constructor must read those same slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 6, 9, 8, 7 and 4 in that order; the other bound text
        // views stay as fields of this class.
        super(bindingComponent, root, 0,
                (LinearLayout)bindings[6], (LinearLayout)bindings[9], (CountryCodePicker) bindings[8], (LinearLayout)bindings[7], (EditText)bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneEdt.setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        // If no model is set before the first rebind, every view gets a null typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x2 already covers the whole font pass.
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
    public void setModel(LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 9 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setModel during this pass sets new bits
            // for the next one instead of being dropped.
            mDirtyFlags = 0;
        }
        LoginViewModel Model = mModel;
        Typeface textFiledFont1 = null;
        Typeface modelBoldFont = null;
        Typeface modelRegularFont = null;
        boolean decimal1 = false;
        java.lang.String modelLanguage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                modelLanguage = Model.language;
            }
            if (modelLanguage != null) {
                // Only the exact string "ar" counts as Arabic; a null model or language takes the
                // bold branch.
                decimal1 = modelLanguage.equals("ar");
            }
            // mark which font the language needs so only that one is read
            if((dirtyFlags & 0x3L) != 0) {
                if (decimal1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                        // Example: language "en" sets 0x4, so only boldFont is read; "ar" sets
                        // 0x8, so only regularFont is read.
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (Model != null) {
                    modelBoldFont = Model.boldFont;
                }
    }
        if ((dirtyFlags & 0x8L) != 0) {

                if (Model != null) {
                    modelRegularFont = Model.regularFont;
                }
    }

        if ((dirtyFlags & 0x3L) != 0) {
                if (decimal1) {
                    textFiledFont1 = modelRegularFont;
                }
                else {
                    textFiledFont1 = modelBoldFont;
                }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same face goes to all five views.
            this.mboundView1.setTypeface(textFiledFont1);
            this.mboundView2.setTypeface(textFiledFont1);
            this.mboundView3.setTypeface(textFiledFont1);
            this.mboundView5.setTypeface(textFiledFont1);
            this.phoneEdt.setTypeface(textFiledFont1);
        }
    }

}
