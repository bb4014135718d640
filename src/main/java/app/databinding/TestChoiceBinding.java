/*
 * Binds the test-choice screen to a FamilyViewModel, setting fonts on four text views by language.
 * Here setViewModel sets bit 0x2 and invalidateAll sets 0x4, so executeBindings tests mask 0x6,
 * where the other bindings in this package test 0x3. Each pass takes and clears the bits under the
 * lock, checks the language, marks which font bits it needs, reads only those fonts and applies
 * them.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.family.model.FamilyViewModel;
import com.telrerio.www.R;

/**
 * Applies fonts by the language in viewModel.language. Arabic uses the regular font for every
 * view. Otherwise titleView and mboundView4 get the light font, and subtitleView and mboundView1
 * get the bold font.
 */
public class TestChoiceBinding extends BaseTestBinding  {

    /**
     * These ids take slots 5 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orange_shape, 5);
        sViewsWithIds.put(R.id.btnShortTest, 6);
        sViewsWithIds.put(R.id.btnLongTest, 7);
    }

    public final ScrollView mboundView0;

    public final TextView mboundView1;

    public final TextView mboundView4;
    public long mDirtyFlags = -1L;

    public TestChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds an 8-slot array; the casts in the private constructor read slots 2 to
        // 7 for the base fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TestChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is long button, short button, title, subtitle and orange
        // shape, taken from slots 7, 6, 3, 2 and 5.
        super(bindingComponent, root, 0,
                (LinearLayout)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[2]
                , (LinearLayout)bindings[5]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 so the first rebind applies fonts, which stay null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x4 alone passes the 0x6 test and so redoes the whole
                // pass.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(FamilyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2, not 0x1, marks a new view model here; executeBindings checks for it through
            // mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setViewModel arriving mid-pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        FamilyViewModel viewModel = this.viewModel;
        Typeface textFiledFont = null;
        java.lang.String language = null;
        boolean isArabic = false;
        Typeface textFiledFont1 = null;
        Typeface modelBoldFont = null;
        Typeface modelLightFont = null;
        Typeface modelRegularFont = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                language = viewModel.language;
            }
            if (language != null) {
                // A null view model or language leaves isArabic false, so the non-Arabic branch
                // runs with fonts that stay null.
                isArabic = language.equals("ar");
            }
            // mark which fonts the language needs so only those are read
            if((dirtyFlags & 0x6L) != 0) {
                if (isArabic) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    // Example: language "ar" sets 0x10 and 0x40, both inside mask 0x50, so only
                    // regularFont is read; "en" sets 0x8 for lightFont and 0x20 for boldFont.
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    modelLightFont = viewModel.lightFont;
                }
    }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    modelBoldFont = viewModel.boldFont;
                }
    }
        if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    modelRegularFont = viewModel.regularFont;
                }
    }

        if ((dirtyFlags & 0x6L) != 0) {
                if (isArabic) {
                    textFiledFont = modelRegularFont;
                    textFiledFont1 = modelRegularFont;
                }
                else {
                    textFiledFont = modelLightFont;
                    textFiledFont1 = modelBoldFont;
                }
    }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setTypeface(textFiledFont);
            this.subtitleView.setTypeface(textFiledFont1);
            this.mboundView1.setTypeface(textFiledFont1);
            this.mboundView4.setTypeface(textFiledFont);
        }
    }


    /** Id 9 is viewModel, the id setViewModel passes to notifyPropertyChanged. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave the view model unchanged.
        if (9 == variableId) {
            setViewModel((FamilyViewModel) variable);
            return true;
        }
        return false;
    }
}
