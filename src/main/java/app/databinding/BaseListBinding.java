/*
 * Declares the list screen's views plus two model slots, a FamilyViewModel and an
 * AdvicesViewModel, each taken through its own abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdvicesViewModel;
import app.family.model.FamilyViewModel;

public abstract class BaseListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View coronaAdvice;

    public final View dangerAdvice;

    public final View helpline;

    public final LinearLayout footerLayout;

    public final TextView messageView;

    /**
     * Public, non-final and null until assigned, as is listModel below; anything that reads them
     * must allow for null.
     */
    public FamilyViewModel viewModel;

    public AdvicesViewModel listModel;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View coronaAdvice
        , View dangerAdvice
        , View helpline
        , LinearLayout footerLayout
        , TextView messageView
    ) {
        // The six view references are final, so a binding keeps pointing at the same views for its
        // whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.coronaAdvice = coronaAdvice;
        this.dangerAdvice = dangerAdvice;
        this.helpline = helpline;
        this.footerLayout = footerLayout;
        this.messageView = messageView;
    }

    public abstract void setViewModel(FamilyViewModel viewModel);

    public abstract void setListModel(AdvicesViewModel listModel);
}
