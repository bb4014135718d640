package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps closeButton and profileRv. completeButton is accepted but not stored, so there is no
 * field for it.
 */
abstract public class ProfileListBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileRv;

    public ProfileListBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout closeButton
        , android.widget.TextView completeButton
        , androidx.recyclerview.widget.RecyclerView profileRv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.profileRv = profileRv;
    }
}
