/*
 * Abstract view binding with the same constructor shape as LanguageDialogBinding: it stores only
 * backBtn and bottomOkay and ignores the className, personName and studentLn views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoutDialogBinding extends ViewDataBinding {
    public final LinearLayout backBtn;
    public final LinearLayout bottomOkay;

    public LogoutDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout backBtn, LinearLayout bottomOkay, TextView className, TextView personName, LinearLayout studentLn) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.bottomOkay = bottomOkay;
    }
}
