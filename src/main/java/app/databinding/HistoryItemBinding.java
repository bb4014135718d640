/*
 * Binds a history row: one model supplies the text of titleView and the other picks the typeface
 * of four text views. setHistoryModel and setStyleModel each store their value, OR in bit 0x1 or
 * 0x2, notify property 7 or 5 and request a rebind; setVariable routes the same ids to them.
 * executeBindings snapshots and clears the flags. It then runs each group of view updates only
 * when one of its input bits or the invalidate-all bit 0x8 is set. The constructor's invalidateAll
 * sets 0x8, so the first pass fills every view.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.history.HistoryViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.HistoryModel;

public class HistoryItemBinding extends HistoryBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 hold views that have ids but no expressions. Slot 7 (imgGarbage)
        // becomes iconView, and slots 5 and 6 go to constructor parameters that HistoryBaseBinding
        // does not keep.
        sViewsWithIds.put(R.id.orange_shape, 5);
        sViewsWithIds.put(R.id.LnBorder, 6);
        sViewsWithIds.put(R.id.imgGarbage, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView3;
    @NonNull
    public final TextView dateView;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView3 = (TextView) bindings[1];
        this.titleView3.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setStyleModel(@Nullable HistoryViewModel StyleModel) {
        this.mStyleModel = StyleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHistoryModel(@Nullable HistoryModel HistoryModel) {
        this.mHistoryModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        HistoryModel historyModel = mHistoryModel;
        HistoryViewModel styleModel = mStyleModel;
        // Mask 0x9 is historyModel or invalidate all; with a null model the title text becomes
        // null.
        String coldRate = (dirtyFlags & 0x9L) != 0 && historyModel != null ? historyModel.getCold_rate() : null;
        boolean styleArabic = false;

        // Mask 0xa is styleModel or invalidate all. A lang of "ar" adds 0x20, and anything else,
        // null included, adds 0x10; for example lang "en" gives 0x10 and the bold typeface below.
        if ((dirtyFlags & 0xaL) != 0) {
            String lang = styleModel != null ? styleModel.lang : null;
            styleArabic = lang != null && lang.equals("ar");
            dirtyFlags |= styleArabic ? 0x20L : 0x10L;
        }
        Typeface typeface = (dirtyFlags & 0x20L) != 0 && styleModel != null ? styleModel.typeface : null;
        Typeface boldTypeface = (dirtyFlags & 0x10L) != 0 && styleModel != null ? styleModel.boldTypeface : null;

        if ((dirtyFlags & 0xaL) != 0) {
            // Arabic uses the plain typeface and every other language the bold one; all four text
            // views get the same choice, or null when styleModel is null.
            Typeface shownTypeface = styleArabic ? typeface : boldTypeface;
            this.titleView3.setTypeface(shownTypeface);
            this.dateView.setTypeface(shownTypeface);
            this.titleView.setTypeface(shownTypeface);
            this.subtitleView.setTypeface(shownTypeface);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only titleView gets text; titleView3, dateView and subtitleView only receive the
            // typeface.
            TextViewBindingAdapter.setText(this.titleView, coldRate);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyModel
        flag 1 (0x2L): styleModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): styleModel lang is not "ar"
        flag 5 (0x20L): styleModel lang is "ar"
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 7 match the property ids the setters notify; any other id returns false and
        // stores nothing, and a value of the wrong type fails at the cast.
        if (variableId == 5) {
            setStyleModel((HistoryViewModel) variable);
        } else if (variableId == 7) {
            setHistoryModel((HistoryModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
