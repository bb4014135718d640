/*
 * Copies the country picked in the code picker into the registration view model, putting its phone
 * code into countryCode and its ISO code text into nationality.
 */
package app.info;

import app.account.register.RegisterViewModel;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectedListener implements CountryCodePicker.OnCountryChangeListener {
    public final RegisterViewModel registerModel;

    public CountrySelectedListener(RegisterViewModel registerModel) {
        this.registerModel = registerModel;
    }

    @Override
    public final void onCountrySelected(Country selectedCountry) {
        RegisterViewModel registerViewModel = this.registerModel;
        // A null country or a null phone code throws here, before countryCode changes.
        Intrinsics.checkExpressionValueIsNotNull(selectedCountry, "selectedCountry");
        String phoneCode = selectedCountry.getPhoneCode();
        Intrinsics.checkExpressionValueIsNotNull(phoneCode, "selectedCountry.phoneCode");
        registerViewModel.countryCode = phoneCode;
        RegisterViewModel registerViewModel2 = this.registerModel;
        String countryText = selectedCountry.getIso().toString();
        if (registerViewModel2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(countryText, "<set-?>");
        // nationality holds the ISO text, which GeneralInfoFragment later hands back to
        // ccp.setCountryForNameCode when a phone is already known.
        registerViewModel2.nationality = countryText;
    }
}
