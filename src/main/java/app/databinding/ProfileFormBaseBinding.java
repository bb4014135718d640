/*
 * Abstract base for the basic-info form binding: it holds the form's edit fields, header and
 * button views from the constructor, plus the RegisterViewModel that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.register.RegisterViewModel;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {

    public final EditText birthDateEdt;

    public final View basicButton;

    public final EditText heightEdt;

    public final EditText weightEdt;

    public final TextView headerText;

    public final EditText heightCaptionEdt;

    public final EditText weightCaptionEdt;

    /**
     * Assigned by the subclass's setFormModel() and read at click time and on each rebind; it may
     * be null.
     */
    public RegisterViewModel formModel;

    /**
     * formManager is accepted but not stored; each other view is kept in its matching final field.
     */
    public ProfileFormBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText birthDateEdt, View basicButton, EditText heightEdt, LinearLayout formManager, EditText weightEdt, TextView headerText, EditText heightCaptionEdt, EditText weightCaptionEdt) {
        super(bindingComponent, root, localFieldCount);

        this.birthDateEdt = birthDateEdt;

        this.basicButton = basicButton;

        this.heightEdt = heightEdt;

        this.weightEdt = weightEdt;

        this.headerText = headerText;

        this.heightCaptionEdt = heightCaptionEdt;
        this.weightCaptionEdt = weightCaptionEdt;
    }

    public abstract void setFormModel(RegisterViewModel model);

}
