/*
 * Abstract data-binding base for a layout with a LinearLayout header, a pin ImageView and a
 * TextView. The constructor stores the three views it is handed, and the view-model field stays
 * empty until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.register.RegisterViewModel;

/**
 * Keeps the header views for subclasses. formModel is assigned only through the subclass's
 * setFormModel.
 */
public abstract class MapPinBaseBinding extends ViewDataBinding {

    public final    LinearLayout headerLayout;

    public final    ImageView mapPin;

    public final    TextView txt;

    /**
     * Public and not final, so it is null until a subclass sets it.
     */
    public RegisterViewModel formModel;

    public MapPinBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView mapPin, TextView txt) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout=headerLayout;
        this.mapPin=mapPin;
        this.txt=txt;
    }

    public abstract void setFormModel(RegisterViewModel model);


}
