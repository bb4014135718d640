package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoutDialogBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    /**
     * Only firstLayout and secondLayout are kept. firstText, secondText and thirdLayout are
     * accepted but not stored.
     */
    public LogoutDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText, LinearLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
