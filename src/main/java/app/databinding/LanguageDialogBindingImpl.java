/*
 * Concrete binding for LanguageDialogBinding's layout, with no bound variables. The constructor
 * asks mapBindings for six views, slot 0 being the root and slots 1 to 5 the ids in viewsWithIds.
 * It hands the typed views to the parent and marks itself dirty. Rebinding only clears that flag,
 * so hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telrerio.www.R;

public class LanguageDialogBindingImpl extends LanguageDialogBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        // These slot numbers must match the indexes cast in the private constructor; for example,
        // slot 4 (back_btn) becomes backBtn and slot 5 (bottom_okay) becomes bottomOkay.
        viewsWithIds.put(R.id.student_ln, 1);
        viewsWithIds.put(R.id.person_name, 2);
        viewsWithIds.put(R.id.class_name, 3);
        viewsWithIds.put(R.id.back_btn, 4);
        viewsWithIds.put(R.id.bottom_okay, 5);
    }

    public LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so data binding can find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
