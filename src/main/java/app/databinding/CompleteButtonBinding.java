/*
 * Binds a layout with a RecyclerView, a complete-button TextView and a LinearLayout container
 * under a RelativeLayout root, and hangs one click listener on the container. The public
 * constructor asks mapBindings for four view slots. It hands slots 1 to 3 to RecyclerBaseBinding
 * and keeps slot 0 as rootLayout. It then calls invalidateAll, which sets the single 0x2 flag so
 * the next executeBindings pass attaches the listener. Flag state lives in mDirtyFlags, guarded by
 * this object's lock in every method that reads or writes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.click.ClickListenerImpl;

import com.telrerio.www.R;

public class CompleteButtonBinding extends RecyclerBaseBinding   implements ClickListenerImpl.BindingClickListener {

    /**
     * Maps the btnComplete view id to slot 3, which the private constructor casts to the TextView
     * passed on as the superclass's emptyText argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnComplete, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Created once in the constructor with this binding and source id 1, and attached to container
     * only when the 0x2 flag is handled.
     */
    public final View.OnClickListener mButtonCompleteAndroidViewViewOnClickListener;

    public CompleteButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CompleteButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mButtonCompleteAndroidViewViewOnClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bit, so only the invalidate-all bit
                // remains for the next pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so an invalidateAll racing
            // with this pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the recycler binding flag, which nothing sets, reaches this; invalidate all goes on.
        if ((dirtyFlags & 0x1L) != 0) {
            throw null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mButtonCompleteAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler binding
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
