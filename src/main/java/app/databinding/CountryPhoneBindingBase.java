package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stores btnLogin, the country code picker, the phone field and layoutRoot (the bottom sheet), but
 * not orangeShape. setModel is abstract so each layout can raise its own dirty bits.
 */
abstract public class CountryPhoneBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp;
    @NonNull
    public final android.widget.EditText phoneEdt;
    @NonNull
    public final android.widget.LinearLayout btnLogin;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    // variables
    public app.login.core.LoginViewModel mModel;

    public CountryPhoneBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.LinearLayout btnLogin
        , com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp
        , android.widget.LinearLayout orangeShape
        , android.widget.EditText phoneEdt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.ccp = ccp;
        this.phoneEdt = phoneEdt;
        this.layoutRoot = layoutRoot;
    }
    public abstract void setModel(@Nullable app.login.core.LoginViewModel Model);
}
