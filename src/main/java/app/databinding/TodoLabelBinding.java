package app.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.covid.adapter.AdviceDescAdapter;
import app.advice.AdvicesViewModel;

import com.telrerio.www.model.Todo;

public class TodoLabelBinding extends TodoItemBaseBinding   {

    // views
    @NonNull
    public final LinearLayout container;

    public TodoLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TodoLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0x8 lies in both the 0xb and 0xc masks,
                // so the next pass refreshes text and typeface.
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
    public void setTodo(@Nullable Todo Todo) {
        this.mTodo = Todo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLanguageModel(@Nullable AdviceDescAdapter LanguageModel) {
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFontModel(@Nullable AdvicesViewModel FontModel) {
        this.mFontModel = FontModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
        Todo todo = mTodo;
        AdviceDescAdapter languageModel = mLanguageModel;
        AdvicesViewModel fontModel = mFontModel;
        boolean languageArabic = false;
        boolean fontArabic = false;

        if ((dirtyFlags & 0xbL) != 0) {
            String language = languageModel != null ? languageModel.language : null;
            languageArabic = language != null && language.equals("ar");
            dirtyFlags |= languageArabic ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String fontLanguage = fontModel != null ? fontModel.language : null;
            fontArabic = fontLanguage != null && fontLanguage.equals("ar");
            dirtyFlags |= fontArabic ? 0x20L : 0x10L;
        }
        String arabicText = (dirtyFlags & 0x80L) != 0 && todo != null ? todo.getAr() : null;
        String englishText = (dirtyFlags & 0x40L) != 0 && todo != null ? todo.getEn() : null;
        Typeface regularTypeface = (dirtyFlags & 0x10L) != 0 && fontModel != null ? fontModel.regularTypeface : null;
        Typeface boldTypeface = (dirtyFlags & 0x20L) != 0 && fontModel != null ? fontModel.boldTypeface : null;

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, languageArabic ? arabicText : englishText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null fontModel yields a null typeface on either branch.
            this.titleView.setTypeface(fontArabic ? boldTypeface : regularTypeface);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todo
        flag 1 (0x2L): languageModel
        flag 2 (0x4L): fontModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): fontModel language is not "ar"
        flag 5 (0x20L): fontModel language is "ar"
        flag 6 (0x40L): languageModel language is not "ar"
        flag 7 (0x80L): languageModel language is "ar"
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 7, 8 and 9 match the property ids the setters notify; any other id returns false
        // without storing the value.
        if (variableId == 7) {
            setTodo((Todo) variable);
        } else if (variableId == 8) {
            setLanguageModel((AdviceDescAdapter) variable);
        } else if (variableId == 9) {
            setFontModel((AdvicesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
