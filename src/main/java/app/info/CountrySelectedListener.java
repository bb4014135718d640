package app.info;

import app.account.register.RegisterViewModel;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import o.q.c.g;

/**
 * Copies the picked country's phone code into registerModel.countryCode whenever the picker's
 * country changes.
 */
public final class CountrySelectedListener implements CountryCodePicker.a {
    public final RegisterViewModel registerModel;

    public CountrySelectedListener(RegisterViewModel registerModel) {
        this.registerModel = registerModel;
    }

    @Override
    public final void a(c.i.a.a.a selectedCountry) {
        RegisterViewModel registerViewModel = this.registerModel;
        g.b(selectedCountry, "selectedCountry");
        String str = selectedCountry.b;
        g.b(str, "selectedCountry.phoneCode");
        registerViewModel.countryCode = str;
        RegisterViewModel registerViewModel2 = this.registerModel;
        // countryCode is already updated before a null country text ends in an exception.
        String countryText = selectedCountry.a.toString();
        if (registerViewModel2 == null) {
            throw null;
        }
        if (countryText == null) {
            g.f("<set-?>");
            throw null;
        }
    }
}
