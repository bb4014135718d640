/*
 * Builds the registration form for names and phone number and wires it to the activity-scoped
 * RegisterViewModel, so its values are shared with the activity's other screens. onCreateView
 * inflates the binding, fills in and locks the phone field when a phone is already known, chooses
 * typefaces from the model's title, and hooks the button to validateRegistration. Field errors and
 * the validation result come back through LiveData observers tied to the view lifecycle. Listeners
 * and observers reach the views through getBinding, which throws until onCreateView has set
 * binding.
 */
package app.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.account.register.RegisterViewModel;
import app.binding.ViewIds;
import app.databinding.BaseGeneralBinding;

import kotlin.text.StringsKt;

import com.telrerio.www.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralInfoFragment extends Fragment {

    /**
     * Null until onCreateView sets it. Reads go through getBinding or local checks that throw
     * UninitializedPropertyAccessException.
     */
    public BaseGeneralBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToParent is false because the framework adds the returned root view to the
        // container itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, R.layout.general_info_fragment, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "DataBindingUtil.inflate(…        container, false)");
        this.binding = (BaseGeneralBinding) inflatedBinding;
        // Scoped to this fragment, unlike registerModel below.
        ViewModel infoViewModel = new ViewModelProvider(this).get(GeneralInfoViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(infoViewModel, "ViewModelProviders.of(th…nfoViewModel::class.java)");
        GeneralInfoViewModel infoModel = (GeneralInfoViewModel) infoViewModel;
        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so every fragment of that activity asking for RegisterViewModel
        // gets this same instance and sees what this form writes.
        ViewModel registerViewModel = new ViewModelProvider(activity).get(RegisterViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(registerViewModel, "ViewModelProviders.of(re…del::class.java\n        )");
        RegisterViewModel registerModel = (RegisterViewModel) registerViewModel;
        // A non-empty userPhone fills in the known number and makes the field unfocusable, so the
        // user cannot edit it. userPhone must not be null, or equals throws.
        if (!registerModel.userPhone.equals("")) {
            BaseGeneralBinding bindingc = this.binding;
            if (bindingc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText phoneNumber = bindingc.phoneNumber;
            Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "binding.phoneNumber");
            phoneNumber.setSelected(false);
            BaseGeneralBinding bindingb = this.binding;
            if (bindingb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText phoneNumber1 = bindingb.phoneNumber;
            Intrinsics.checkExpressionValueIsNotNull(phoneNumber1, "binding.phoneNumber");
            phoneNumber1.setFocusable(false);
            BaseGeneralBinding baseGeneralBinding = this.binding;
            if (baseGeneralBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // nationality is read as the picker's name code, the same ISO text that
            // CountrySelectedListener writes.
            baseGeneralBinding.ccp.setCountryForNameCode(registerModel.nationality);
            BaseGeneralBinding bindingy = this.binding;
            if (bindingy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingy.phoneNumber.setText(registerModel.userPhone);
        }
        BaseGeneralBinding baseGeneralBinding2 = this.binding;
        if (baseGeneralBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ties the country picker to the phone field. The click handler later counts characters in
        // this field's hint.
        baseGeneralBinding2.ccp.registerPhoneNumberTextView(baseGeneralBinding2.phoneNumber);
        // Case-sensitive match of title against "en". English gets the medium typeface on the
        // button text and the picker. Any other value, including null, gets the regular one.
        if (StringsKt.equals(registerModel.title, "en", false)) {
            BaseGeneralBinding baseGeneralBinding3 = this.binding;
            if (baseGeneralBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnGeneral = baseGeneralBinding3.btnGeneral;
            Intrinsics.checkExpressionValueIsNotNull(btnGeneral, "binding.btnGeneral");
            // Looks up the text view inside the included button layout. If that view is missing,
            // the not-null check throws.
            TextView title = (TextView) btnGeneral.findViewById(ViewIds.txt);
            Intrinsics.checkExpressionValueIsNotNull(title, "binding.btnGeneral.txt");
            title.setTypeface(registerModel.mediumTypeface);
            BaseGeneralBinding baseGeneralBinding4 = this.binding;
            if (baseGeneralBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CountryCodePicker ccp0 = baseGeneralBinding4.ccp;
            Intrinsics.checkExpressionValueIsNotNull(ccp0, "binding.ccp");
            ccp0.setTypeFace(registerModel.mediumTypeface);
        } else {
            BaseGeneralBinding baseGeneralBinding5 = this.binding;
            if (baseGeneralBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CountryCodePicker ccp01 = baseGeneralBinding5.ccp;
            Intrinsics.checkExpressionValueIsNotNull(ccp01, "binding.ccp");
            ccp01.setTypeFace(registerModel.regularTypeface);
            BaseGeneralBinding baseGeneralBinding6 = this.binding;
            if (baseGeneralBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View btnGeneral1 = baseGeneralBinding6.btnGeneral;
            Intrinsics.checkExpressionValueIsNotNull(btnGeneral1, "binding.btnGeneral");
            TextView title1 = (TextView) btnGeneral1.findViewById(ViewIds.txt);
            Intrinsics.checkExpressionValueIsNotNull(title1, "binding.btnGeneral.txt");
            title1.setTypeface(registerModel.regularTypeface);
        }
        BaseGeneralBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click reads all three fields as they are at that moment and passes them on. Results
        // arrive only through the observers registered below, not as a return value.
        binding2.btnGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText phoneNumber2 = GeneralInfoFragment.getBinding(GeneralInfoFragment.this).phoneNumber;
                // digits is the hint's length as text, not the digits themselves. For example, a
                // hint of (555) 123-4567 loses its spaces, dash and brackets, leaving 10
                // characters, so digits is "10". A null hint throws.
                Intrinsics.checkExpressionValueIsNotNull(phoneNumber2, "binding.phoneNumber");
                // number of digits expected by the hint, without separators
                String digits = String.valueOf(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(phoneNumber2.getHint().toString(), " ", "", false), "-", "", false), "(", "", false), ")", "", false).length());

                // A NumberParseException from validateRegistration is printed to standard error,
                // and the click ends there.
                try {
                    if (false) {
                        throw (NumberParseException) null;
                    }
                    registerModel.validateRegistration(digits, GeneralInfoFragment.getBinding(GeneralInfoFragment.this).firstName.getText().toString(),
                            GeneralInfoFragment.getBinding(GeneralInfoFragment.this).familyName.getText().toString(),
                            GeneralInfoFragment.getBinding(GeneralInfoFragment.this).phoneNumber.getText().toString());
                } catch (NumberParseException e) {
                    System.err.println("NumberParseException was thrown: " + e);
                }
            }
        });
        // From here on, each country selection updates registerModel's countryCode and
        // nationality.
        CountryCodePicker.OnCountryChangeListener receiver = new CountrySelectedListener(registerModel);
        BaseGeneralBinding bindinggeneral = this.binding;
        if (bindinggeneral == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindinggeneral.ccp.setOnCountryChangeListener(receiver);
        // The position argument picks the field that shows each error: 0 is firstName, 1 is
        // familyName, 2 is phoneNumber.
        MutableLiveData<Integer> firstNameError = registerModel.firstNameError;
        app.info.ErrorObserver<Integer> receiver0 = new ErrorObserver<Integer>(0, GeneralInfoFragment.this);
        // getViewLifecycleOwner ties these observers to the current view, so they stop when it is
        // destroyed and a recreated view does not keep old ones. LiveData also replays its latest
        // value once the view starts, so an error set earlier shows again on the new field.
        firstNameError.observe(getViewLifecycleOwner(), receiver0);
        MutableLiveData<Integer> familyNameError = registerModel.familyNameError;
        app.info.ErrorObserver<Integer> receiver1 = new ErrorObserver<Integer>(1, GeneralInfoFragment.this);
        familyNameError.observe(getViewLifecycleOwner(), receiver1);
        MutableLiveData<Integer> phoneError = registerModel.phoneError;
        app.info.ErrorObserver<Integer> receiver2 = new ErrorObserver<Integer>(2, GeneralInfoFragment.this);
        phoneError.observe(getViewLifecycleOwner(), receiver2);
        // Only a true result moves the flow on, by setting step to 1.
        MutableLiveData<Boolean> validResult = registerModel.validationResult;
        // validationResult replays its latest value as well, so coming back to this view after a
        // true result sets step to 1 again.
        ValidObserver<Boolean> receiver3 = new ValidObserver<Boolean>(registerModel);
        validResult.observe(getViewLifecycleOwner(), receiver3);
        BaseGeneralBinding baseGeneralBinding8 = this.binding;
        if (baseGeneralBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From this call on, the layout's binding expressions resolve against registerModel.
        baseGeneralBinding8.setViewModel(registerModel);
        BaseGeneralBinding bindingd = this.binding;
        if (bindingd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return bindingd.getRoot();
    }

    /**
     * Only calls super, so binding keeps pointing at the old views until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Used by the click listener and ErrorObserver. It throws UninitializedPropertyAccessException
     * if binding was never set, and after onDestroyView it still returns the old binding.
     */
    public static final BaseGeneralBinding getBinding(GeneralInfoFragment fragment) {
        BaseGeneralBinding bindinga = fragment.binding;
        if (bindinga != null) {
            return bindinga;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
