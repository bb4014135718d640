/*
 * Binds the login layout, which has no variables and no observed fields. The constructor captures
 * the root layout, while the dirty-bit methods only let the data binding framework tell whether
 * the single initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrerio.www.R;

import androidx.databinding.DataBindingComponent;

public class LoginBaseBindingImpl extends LoginBaseBinding{

    /**
     * Slots 1 to 5 come from these view ids; slot 0 is the root, which the constructor casts to
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.constraintLayout, 1);
        VIEW_ID_MAP.put(R.id.imageView, 2);
        VIEW_ID_MAP.put(R.id.linearLayout, 3);
        VIEW_ID_MAP.put(R.id.phoneEdt, 4);
        VIEW_ID_MAP.put(R.id.btnLogin, 5);
    }

    public final ConstraintLayout loginRoot;

    // Bit flags of the bindings that still have to be applied.
    public long dirtyFlags = -1L;


    public LoginBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private LoginBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange() never marks anything.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (EditText) bindings[4]);

        this.loginRoot = (ConstraintLayout) bindings[0];
        this.loginRoot.setTag(null);

        // Registers this instance on the root view, so looking up the binding for that view
        // resolves to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Nothing to bind. It only clears pending bits so that hasPendingBindings() reports false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until the first executeBindings(), and false after that
     * unless invalidateAll() runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 stands for a full rebind. hasPendingBindings() returns true until executeBindings()
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * There are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Every slot returns false, so no field change ever causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

}
