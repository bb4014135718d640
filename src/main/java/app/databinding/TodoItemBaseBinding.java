package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.covid.adapter.AdviceDescAdapter;
import app.advice.AdvicesViewModel;

import com.telrerio.www.model.Todo;

public abstract class TodoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    // variables
    public Todo mTodo;
    /**
     * Writing these fields directly does not mark the binding dirty. Use the setters to get a
     * rebind.
     */
    public AdviceDescAdapter mLanguageModel;
    public AdvicesViewModel mFontModel;
    public TodoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    /**
     * Implementations store the value, mark a dirty bit and request a rebind.
     */
    public abstract void setTodo(@Nullable Todo Todo);

    public abstract void setLanguageModel(@Nullable AdviceDescAdapter LanguageModel);

    public abstract void setFontModel(@Nullable AdvicesViewModel FontModel);

}
