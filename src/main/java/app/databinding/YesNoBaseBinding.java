/*
 * Abstract base holding two LinearLayout views, layoutLeft and layoutRight, that a subclass passes
 * in after ViewDataBinding receives the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class YesNoBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    public YesNoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
    }

}
