/*
 * Declares the registration form's view handles and its RegisterViewModel slot, leaving
 * setViewModel to a subclass such as GeneralBinding, which also schedules a rebind when it is
 * called.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.account.register.RegisterViewModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class BaseGeneralBinding extends ViewDataBinding {

    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final View btnGeneral;

    public final CountryCodePicker ccp;

    public final EditText phoneNumber;

    public final EditText familyName;

    public final EditText firstName;

    /**
     * Public, non-final and null until setViewModel assigns it, so code that reads it at bind or
     * click time must allow for null.
     */
    public RegisterViewModel viewModel;

    public BaseGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton firstRadio
        , AppCompatRadioButton secondRadio
        , View btnGeneral
        , CountryCodePicker ccp
        , EditText phoneNumber
        , EditText familyName
        , RadioGroup groupRb
        , EditText firstName
    ) {
        // The superclass must be built first; after that, each view field is assigned once and,
        // being final, points at the same view for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.btnGeneral = btnGeneral;
        this.ccp = ccp;
        this.phoneNumber = phoneNumber;
        this.familyName = familyName;
        this.firstName = firstName;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);
}
