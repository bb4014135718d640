/*
 * Abstract base for the login layout binding: its constructor takes the layout's views but keeps
 * none of them, and passes only the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public LoginBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout btnLogin, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, EditText phoneEdt) {
        super(bindingComponent, root, localFieldCount);
    }
}
