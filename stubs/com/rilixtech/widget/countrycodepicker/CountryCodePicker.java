// Stand-in for the CountryCodePicker library (com.rilixtech), which no registry here serves:
// a text view showing the selected country ("+249 SD"); a click opens a list dialog to pick
// another one. Keeps a small country table (Sudan, the app's local code, first and default),
// puts the selected country's example number as hint on the registered phone field, takes a
// typeface and tells an OnCountryChangeListener of each selection. Written from the app's callers
// (LoginActivity, GeneralInfoFragment, CountrySelectedListener, the data bindings).
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * The table. Example numbers are national numbers; the app strips spaces, dashes and
     * parentheses from the hint and counts the rest. For the local code 249 it drops a leading 0
     * and expects one digit less, so Sudan's example carries the trunk 0 (10 characters, 9 digits
     * expected); the others are given without a trunk prefix.
     */
    static final List<Country> COUNTRIES = Collections.unmodifiableList(Arrays.asList(
            new Country("SD", "249", "Sudan", "091 234 5678"),
            new Country("EG", "20", "Egypt", "100 123 4567"),
            new Country("SA", "966", "Saudi Arabia", "51 234 5678"),
            new Country("AE", "971", "United Arab Emirates", "50 123 4567"),
            new Country("GB", "44", "United Kingdom", "7400 123456"),
            new Country("US", "1", "United States", "(201) 555-0123")));

    private final Country defaultCountry = COUNTRIES.get(0);
    private Country selectedCountry = defaultCountry;
    private TextView registeredPhoneNumberTextView;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog();
            }
        });
        showSelection();
    }

    private void showPickerDialog() {
        String[] names = new String[COUNTRIES.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = COUNTRIES.get(i).toString();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> {
                    setSelectedCountry(COUNTRIES.get(which));
                    dialog.dismiss();
                })
                .show();
    }

    private void setSelectedCountry(Country country) {
        selectedCountry = country;
        showSelection();
        updateHint();
        if (onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(country);
        }
    }

    private void showSelection() {
        setText("+" + selectedCountry.getPhoneCode() + " " + selectedCountry.getIso());
    }

    private void updateHint() {
        if (registeredPhoneNumberTextView != null) {
            registeredPhoneNumberTextView.setHint(selectedCountry.getExampleNumber());
        }
    }

    /** Registers the phone field: it gets the selected country's example number as hint now and on every change. */
    public void registerPhoneNumberTextView(TextView textView) {
        registeredPhoneNumberTextView = textView;
        updateHint();
    }

    public TextView getRegisteredPhoneNumberTextView() {
        return registeredPhoneNumberTextView;
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    /** Selects the country with this ISO code (any case); an unknown code leaves the selection as it is. */
    public void setCountryForNameCode(String nameCode) {
        for (Country c : COUNTRIES) {
            if (c.getIso().equalsIgnoreCase(nameCode)) {
                setSelectedCountry(c);
                return;
            }
        }
    }

    /** Selects the first country with this phone code; an unknown code leaves the selection as it is. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (Country c : COUNTRIES) {
            if (c.getPhoneCode().equals(code)) {
                setSelectedCountry(c);
                return;
            }
        }
    }

    /** Phone code of the selected country, e.g. "249". */
    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    /** ISO code of the selected country, e.g. "SD". */
    public String getSelectedCountryNameCode() {
        return selectedCountry.getIso();
    }

    public String getSelectedCountryName() {
        return selectedCountry.getName();
    }

    public String getDefaultCountryCode() {
        return defaultCountry.getPhoneCode();
    }

    public String getDefaultCountryNameCode() {
        return defaultCountry.getIso();
    }
}
