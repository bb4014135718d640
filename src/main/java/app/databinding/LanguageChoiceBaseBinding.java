/*
 * Base binding for the language-choice layout: the constructor receives five views but stores
 * none, passing only the component, root and field count up.
 */
package app.databinding;

import android.view.View;

abstract public class LanguageChoiceBaseBinding extends androidx.databinding.ViewDataBinding {

    public LanguageChoiceBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout arBtn
        , android.widget.TextView className
        , android.widget.LinearLayout enBtn
        , android.widget.TextView personName
        , android.widget.LinearLayout studentLn
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
