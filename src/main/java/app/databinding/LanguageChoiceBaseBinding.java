package app.databinding;

import android.view.View;

/**
 * The view arguments are not stored; only the root and the field count reach the superclass.
 */
abstract public class LanguageChoiceBaseBinding extends androidx.databinding.ViewDataBinding {

    public LanguageChoiceBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout bodyLayout
        , android.widget.TextView descriptionTxt
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView titleText
        , android.widget.LinearLayout menuImage
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
