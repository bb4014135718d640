package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stores mboundView4, the country code picker and the phone field, but keeps neither root layout
 * argument. setModel is abstract so each layout can raise its own dirty bits.
 */
abstract public class CountryPhoneBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp;
    @NonNull
    public final android.widget.EditText phoneEdt;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    // variables
    public app.login.core.LoginViewModel mModel;

    public CountryPhoneBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.LinearLayout mboundView4
        , com.rilixtech.widget.countrycodepicker.CountryCodePicker ccpCountryCode
        , android.widget.LinearLayout layoutRoot1
        , android.widget.EditText etPhone
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView4 = mboundView4;
        this.ccp = ccpCountryCode;
        this.phoneEdt = etPhone;
        this.layoutRoot = layoutRoot;
    }
    public abstract void setModel(@Nullable app.login.core.LoginViewModel Model);
}
