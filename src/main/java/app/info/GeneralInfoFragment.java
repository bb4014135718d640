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

import c.c.b.q.n_2;

import com.telrerio.www.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import j.n.d.e;
import j.q.q_2;
import j.q.y;
import j.q.z;

import o.q.c.g;

/**
 * Registration step that collects first name, family name and phone number. It reads and writes
 * the RegisterViewModel obtained with the hosting activity as owner, so this fragment shares that
 * state with the activity rather than holding its own copy.
 */
public final class GeneralInfoFragment extends Fragment {

    public BaseGeneralBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater ends in a NullPointerException from the throw null before anything is
        // inflated.
        if (inflater == null) {
            g.f("inflater");
            throw null;
        }
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, R.layout.general_info_fragment, container, false);
        g.b(inflatedBinding, "DataBindingUtil.inflate(…        container, false)");
        this.binding = (BaseGeneralBinding) inflatedBinding;
        y infoViewModel = new z(this).a(GeneralInfoViewModel.class);
        g.b(infoViewModel, "ViewModelProviders.of(th…nfoViewModel::class.java)");
        GeneralInfoViewModel infoModel = (GeneralInfoViewModel) infoViewModel;
        e activity = o0();
        y registerViewModel = new z(activity).a(RegisterViewModel.class);
        g.b(registerViewModel, "ViewModelProviders.of(re…del::class.java\n        )");
        RegisterViewModel registerModel = (RegisterViewModel) registerViewModel;
        // A non-empty referral code prefills the phone field, sets the picker to the stored
        // nationality and makes the field non-focusable. An empty code leaves both editable and
        // blank.
        if (!registerModel.referralCode.equals("")) {
            BaseGeneralBinding bindingc = this.binding;
            if (bindingc == null) {
                g.g("binding");
                throw null;
            }
            EditText phoneNumber = bindingc.phoneNumber;
            g.b(phoneNumber, "binding.phoneNumber");
            phoneNumber.setSelected(false);
            BaseGeneralBinding bindingb = this.binding;
            if (bindingb == null) {
                g.g("binding");
                throw null;
            }
            EditText phoneNumber1 = bindingb.phoneNumber;
            g.b(phoneNumber1, "binding.phoneNumber");
            phoneNumber1.setFocusable(false);
            BaseGeneralBinding baseGeneralBinding = this.binding;
            if (baseGeneralBinding == null) {
                g.g("binding");
                throw null;
            }
            baseGeneralBinding.ccp.setCountryForNameCode(registerModel.nationality);
            BaseGeneralBinding bindingy = this.binding;
            if (bindingy == null) {
                g.g("binding");
                throw null;
            }
            bindingy.phoneNumber.setText(registerModel.referralCode);
        }
        BaseGeneralBinding baseGeneralBinding2 = this.binding;
        if (baseGeneralBinding2 == null) {
            g.g("binding");
            throw null;
        }
        CountryCodePicker ccp = baseGeneralBinding2.ccp;
        CountryCodePicker countryCodePicker = ccp;
        countryCodePicker.setRegisteredPhoneNumberTextView(baseGeneralBinding2.phoneNumber);
        if (countryCodePicker.J)
            countryCodePicker.h();
        // Typeface choice depends on registerModel.title tested against "en". Every other title
        // gets the regular typeface on both the button label and the picker.
        if (n_2.z(registerModel.title, "en", false, 2)) {
            BaseGeneralBinding baseGeneralBinding3 = this.binding;
            if (baseGeneralBinding3 == null) {
                g.g("binding");
                throw null;
            }
            View btnGeneral = baseGeneralBinding3.btnGeneral;
            g.b(btnGeneral, "binding.btnGeneral");
            TextView title = (TextView) btnGeneral.findViewById(ViewIds.txt);
            g.b(title, "binding.btnGeneral.txt");
            title.setTypeface(registerModel.mediumTypeface);
            BaseGeneralBinding baseGeneralBinding4 = this.binding;
            if (baseGeneralBinding4 == null) {
                g.g("binding");
                throw null;
            }
            CountryCodePicker ccp0 = baseGeneralBinding4.ccp;
            g.b(ccp0, "binding.ccp");
            ccp0.setTypeFace(registerModel.mediumTypeface);
        } else {
            BaseGeneralBinding baseGeneralBinding5 = this.binding;
            if (baseGeneralBinding5 == null) {
                g.g("binding");
                throw null;
            }
            CountryCodePicker ccp01 = baseGeneralBinding5.ccp;
            g.b(ccp01, "binding.ccp");
            ccp01.setTypeFace(registerModel.regularTypeface);
            BaseGeneralBinding baseGeneralBinding6 = this.binding;
            if (baseGeneralBinding6 == null) {
                g.g("binding");
                throw null;
            }
            View btnGeneral1 = baseGeneralBinding6.btnGeneral;
            g.b(btnGeneral1, "binding.btnGeneral");
            TextView title1 = (TextView) btnGeneral1.findViewById(ViewIds.txt);
            g.b(title1, "binding.btnGeneral.txt");
            title1.setTypeface(registerModel.regularTypeface);
        }
        BaseGeneralBinding binding2 = this.binding;
        if (binding2 == null) {
            g.g("binding");
            throw null;
        }
        // Validation receives the digit count of the field's hint, not of the typed number. For
        // example, the hint "(050) 123-4567" loses spaces, dashes and parentheses to become
        // "0501234567", so digits is "10".
        binding2.btnGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText phoneNumber2 = GeneralInfoFragment.getBinding(GeneralInfoFragment.this).phoneNumber;
                g.b(phoneNumber2, "binding.phoneNumber");
                // number of digits expected by the hint, without separators
                String digits = String.valueOf(n_2.z0(n_2.z0(n_2.z0(n_2.z0(phoneNumber2.getHint().toString(), " ", "", false, 4), "-", "", false, 4), "(", "", false, 4), ")", "", false, 4).length());

                // A parse failure of this type is only printed to stderr. No field error is shown
                // for it.
                try {
                    if (false) {
                        throw (l.b.a.a.d) null;
                    }
                    registerModel.validateRegistration(digits, GeneralInfoFragment.getBinding(GeneralInfoFragment.this).firstName.getText().toString(),
                            GeneralInfoFragment.getBinding(GeneralInfoFragment.this).familyName.getText().toString(),
                            GeneralInfoFragment.getBinding(GeneralInfoFragment.this).phoneNumber.getText().toString());
                } catch (l.b.a.a.d e) {
                    System.err.println("NumberParseException was thrown: " + e);
                }
            }
        });
        // Keeps registerModel.countryCode in step with the picker on every country change.
        CountryCodePicker.a receiver = new CountrySelectedListener(registerModel);
        BaseGeneralBinding bindinggeneral = this.binding;
        if (bindinggeneral == null) {
            g.g("binding");
            throw null;
        }
        bindinggeneral.ccp.setOnCountryChangeListener(receiver);
        // The position argument picks the field that shows each error: 0 is firstName, 1 is
        // familyName, 2 is phoneNumber. This is why lastNameError ends up on firstName.
        q_2<Integer> lastNameError = registerModel.lastNameError;
        app.info.ErrorObserver<Integer> receiver0 = new ErrorObserver<Integer>(0, GeneralInfoFragment.this);
        lastNameError.e(B(), receiver0);
        q_2<Integer> familyNameError = registerModel.familyNameError;
        app.info.ErrorObserver<Integer> receiver1 = new ErrorObserver<Integer>(1, GeneralInfoFragment.this);
        familyNameError.e(B(), receiver1);
        q_2<Integer> phoneError = registerModel.phoneError;
        app.info.ErrorObserver<Integer> receiver2 = new ErrorObserver<Integer>(2, GeneralInfoFragment.this);
        phoneError.e(B(), receiver2);
        // Only a true result moves the flow on, by setting loadingState to 1.
        q_2<Boolean> validResult = registerModel.validationResult;
        ValidObserver<Boolean> receiver3 = new ValidObserver<Boolean>(registerModel);
        validResult.e(B(), receiver3);
        BaseGeneralBinding baseGeneralBinding8 = this.binding;
        if (baseGeneralBinding8 == null) {
            g.g("binding");
            throw null;
        }
        // Exposes registerModel to the layout's binding expressions.
        baseGeneralBinding8.setViewModel(registerModel);
        BaseGeneralBinding bindingd = this.binding;
        if (bindingd == null) {
            g.g("binding");
            throw null;
        }
        ViewDataBinding f1 = bindingd;
        // This root becomes the fragment's view.
        return f1.f_3;
    }

    @Override
    public void T() {
        H = true;
    }

    /**
     * Used by the listeners and observers to reach the views. Before onCreateView has set binding,
     * this ends in a NullPointerException from the throw null.
     */
    public static final BaseGeneralBinding getBinding(GeneralInfoFragment fragment) {
        BaseGeneralBinding bindinga = fragment.binding;
        if (bindinga != null) {
            return bindinga;
        }
        g.g("binding");
        throw null;
    }
}
