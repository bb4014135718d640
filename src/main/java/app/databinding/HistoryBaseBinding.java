/*
 * Abstract base for a history row binding. It keeps the icon, title and subtitle views from the
 * subclass constructor and holds the two variables, mStyleModel and mHistoryModel, that the
 * subclass setters store and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.history.HistoryViewModel;

import com.telrerio.www.model.HistoryModel;

public abstract class HistoryBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    public HistoryViewModel mStyleModel;
    public HistoryModel mHistoryModel;
    /**
     * lnBorder and orangeShape are accepted but not kept. Only the icon and text views become
     * fields.
     */
    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lnBorder
        , ImageView iconView
        , LinearLayout orangeShape
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * In HistoryItemBinding the implementation stores the value, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setStyleModel(@Nullable HistoryViewModel StyleModel);

    public abstract void setHistoryModel(@Nullable HistoryModel HistoryModel);

}
