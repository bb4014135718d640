/*
 * Abstract base for the profile screen binding: it keeps the list and empty-text views plus the
 * two models a subclass binds, and declares their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.family.model.FamilyViewModel;
import app.profile.history.HistoryViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final TextView emptyText;
    /**
     * Both models are assigned by the subclass setters and read in its executeBindings(); either
     * may be null.
     */
    public FamilyViewModel settingsModel;
    public HistoryViewModel listViewModel;
    /** The person's name (slot 1); the impl sets it. */
    public TextView txtName;

    /**
     * avatarCont and imgGarbage are accepted but not kept.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout avatarCont, RecyclerView recyclerList, ImageView imgGarbage, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;

        this.emptyText = emptyText;
    }

    public abstract void setSettings(FamilyViewModel viewModel);

    public abstract void setListViewModel(HistoryViewModel listViewModel);
}
