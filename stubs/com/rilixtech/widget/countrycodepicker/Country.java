// Stand-in for the CountryCodePicker library (com.rilixtech, Country), which no registry here
// serves: one country of the picker's table with its ISO code, phone code, name and an example
// national number. Written from the app's callers (LoginActivity, CountrySelectedListener).
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;
    private final String exampleNumber;

    public Country(String iso, String phoneCode, String name, String exampleNumber) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
        this.exampleNumber = exampleNumber;
    }

    /** ISO 3166 alpha-2 code, upper case, e.g. "SD". */
    public String getIso() {
        return iso;
    }

    /** Phone code without "+", e.g. "249". */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    /** Example number in national format, used as the hint of the registered phone field. */
    String getExampleNumber() {
        return exampleNumber;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
