/*
 * Abstract base keeping the call layout and two text views that a subclass's mapped bindings hand
 * in; it declares no variables and leaves all flag handling to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout callLayout;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txtCall;
    public PhoneCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callLayout
        , TextView txt
        , TextView txtCall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callLayout = callLayout;
        this.txt = txt;
        this.txtCall = txtCall;
    }

}
