/*
 * Holds the OTP screen's phone container, code field and phone field, plus an OtpViewModel slot
 * that a subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.otp.sms.OtpViewModel;

public abstract class BaseOtpBinding extends ViewDataBinding {

    public final LinearLayout phoneContainer;

    public final EditText otpEdt;

    public final EditText phoneNumber;

    /**
     * Null until setViewModel assigns it, as OtpBinding does; its rebind and click paths both
     * check for null.
     */
    public OtpViewModel viewModel;

    public BaseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomSheet
        , LinearLayout phoneContainer
        , LinearLayout orangeShape
        , EditText otpEdt
        , EditText phoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneContainer = phoneContainer;
        this.otpEdt = otpEdt;
        this.phoneNumber = phoneNumber;
    }

    public abstract void setViewModel(OtpViewModel viewModel);
}
