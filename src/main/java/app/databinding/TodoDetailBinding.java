package app.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.covid.adapter.AdviceAdapter;
import app.covid.adapter.AdviceClickListener;
import app.binding.click.ClickListenerImpl;
import app.advice.AdvicesViewModel;

import com.telrerio.www.model.Todo;

public class TodoDetailBinding extends TodoBinding   implements ClickListenerImpl.BindingClickListener {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rowLayout;
    /**
     * Built once with this binding, which implements the BindingClickListener callback, and id 1;
     * executeBindings attaches it to rowLayout on an invalidate-all pass.
     */
    public final View.OnClickListener mStatusOnAdviceClickedAndroidViewViewOnClickListener;

    public TodoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is rootLayout, 1 is rowLayout and 2 is the title
        // TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TodoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout = (LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mStatusOnAdviceClickedAndroidViewViewOnClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Todo todo = this.todo;
        AdviceAdapter details = this.detailsItem;
        AdvicesViewModel listModel = this.listModel;
        boolean detailsArabic = false;
        boolean listModelArabic = false;

        if ((dirtyFlags & 0x13L) != 0) {
            String detailsLanguage = details != null ? details.language : null;
            detailsArabic = detailsLanguage != null && detailsLanguage.equals("ar");
            dirtyFlags |= detailsArabic ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            String listModelLanguage = listModel != null ? listModel.language : null;
            listModelArabic = listModelLanguage != null && listModelLanguage.equals("ar");
            dirtyFlags |= listModelArabic ? 0x100L : 0x80L;
        }
        String arabicText = (dirtyFlags & 0x40L) != 0 && todo != null ? todo.getComp_ar() : null;
        String englishText = (dirtyFlags & 0x20L) != 0 && todo != null ? todo.getComp_en() : null;
        Typeface regularTypeface = (dirtyFlags & 0x80L) != 0 && listModel != null ? listModel.regularTypeface : null;
        Typeface boldTypeface = (dirtyFlags & 0x100L) != 0 && listModel != null ? listModel.boldTypeface : null;

        // Only invalidate all attaches the listener; setting status (0x4) changes no view, because
        // onClick reads statusItem at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rowLayout.setOnClickListener(mStatusOnAdviceClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, detailsArabic ? arabicText : englishText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setTypeface(listModelArabic ? boldTypeface : regularTypeface);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Todo todo = this.todo;
        AdviceClickListener status = this.statusItem;
        if (status != null) {
            status.onAdviceClicked(todo);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops other pending bits, but the 0x13 and 0x18 masks both
                // include 0x10, so every view is still refreshed.
                mDirtyFlags = 0x10L;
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
    public void setTodo(@Nullable Todo Todo) {
        this.todo = Todo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDetails(@Nullable AdviceAdapter Details) {
        this.detailsItem = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable AdvicesViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable AdviceClickListener Status) {
        this.statusItem = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todo
        flag 1 (0x2L): details
        flag 2 (0x4L): status
        flag 3 (0x8L): listModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): details language is not "ar"
        flag 6 (0x40L): details language is "ar"
        flag 7 (0x80L): listModel language is not "ar"
        flag 8 (0x100L): listModel language is "ar"
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four ids the setters notify; a value of the wrong type fails
        // at its cast.
        if (variableId == 7) {
            setTodo((Todo) variable);
        } else if (variableId == 8) {
            setDetails((AdviceAdapter) variable);
        } else if (variableId == 4) {
            setStatus((AdviceClickListener) variable);
        } else if (variableId == 9) {
            setListModel((AdvicesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
