/*
 * Runs a phone-number login screen: a country picker and a phone field feed a LoginViewModel, and
 * a tap on the root layout checks the number's length against the field's hint. If the length
 * fits, it asks the server through ApiService.checkRegistered whether the number is known. The
 * picker listener stores the country code and ISO, and the click handler stores phone, typedPhone
 * and expectedPhoneLength. Three LoginObserver instances react to isLoading, sessionReceived and
 * loginSuccess. The language kept under "lang" in the "PrefName" preferences defaults to the
 * device language, picks the picker typeface and is applied through LocaleHelper.
 */
package com.telrerio.www.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CountryPhoneBindingBase;
import app.login.core.LoginResponseCallback;
import app.login.core.LoginResultRunnable;
import app.login.core.LoginViewModel;
import covid.di.RetrofitProvider;
import covid.api.ApiService;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telrerio.www.R;
import com.telrerio.www.Utils.GPSUtils;
import com.telrerio.www.Utils.LocaleHelper;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.model.PersonPhone;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LoginActivity extends AppCompatActivity {

    /**
     * Created and shown by LoginObserver each time isLoading becomes true, and dismissed by it
     * when isLoading becomes false.
     */
    public SweetAlertDialog sweetAlertDialog;
    /**
     * At the end of onCreate it is asked for permissions and then for the device location, in that
     * order.
     */
    public GPSUtils gpsUtils = new GPSUtils();

    /**
     * Set in onCreate; the listeners and LoginObserver reach it and viewModel through the static
     * getters at the end of the class.
     */
    public CountryPhoneBindingBase binding;
    public LoginViewModel viewModel;

    @Override
    public void attachBaseContext(Context newBase
    ) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        new SharedData(this);

        // This is the same preferences file that saveSession writes the cookie, user id and
        // language to.
        SharedPreferences sharedPreferences = getSharedPreferences("PrefName", MODE_PRIVATE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.regularFont = Typeface.createFromAsset(getAssets(), "font/cocon.ttf");

        Typeface.createFromAsset(getAssets(), "font/coconlight.ttf");


        viewModel.boldFont = Typeface.createFromAsset(getAssets(), "font/montserrat_regular.ttf");

        Typeface.createFromAsset(getAssets(), "font/montserrat_light.ttf");

        Typeface.createFromAsset(getAssets(), "font/montserrat_bold.ttf");

        String savedLang = sharedPreferences.getString("lang", "");
        if (savedLang != null) {
            Log.d("lang", savedLang);
        }
        // StringsKt.equals with ignoreCase false compares case-sensitively and accepts null, so
        // only an empty stored value, or none at all, takes the device default.
        if (StringsKt.equals(sharedPreferences.getString("lang", ""), "", false)) {
            Locale locale = Locale.getDefault();
            // No language saved yet: the device's is saved, so the reads below get it.
            sharedPreferences.edit().putString("lang", locale.getLanguage()).apply();
        }


        // The stored language code only chooses
        // which of the two typefaces the country picker uses.
        viewModel.language = sharedPreferences.getString("lang", "");
        if (StringsKt.equals(viewModel.language, "en", false)) {
            CountryCodePicker countryCodePicker = binding.ccp;

            countryCodePicker.setTypeFace(viewModel.boldFont);
        } else {
            CountryCodePicker countryCodePicker = binding.ccp;

            countryCodePicker.setTypeFace(viewModel.regularFont);
        }


        String language = sharedPreferences.getString("lang", "");
        if (language != null) {
            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
            localeHelper.setAppLocale(language, this);
        }

        // loginState carries a string resource id, and a null id shows nothing; Android itself
        // clears an error set by setError once the field's text changes.
        viewModel.loginState.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer num = (Integer) obj;
                if (num != null) {
                    EditText editText = binding.phoneEdt;
                    editText.setError(getResources().getString(num.intValue()));
                }
            }
        });

        // Kind 0 turns isLoading into showing or dismissing the progress dialog.
        viewModel.isLoading.observe(this, new LoginObserver<Boolean>(0, this));

        // A tap anywhere on the root layout runs the check and the request; nothing is sent unless
        // valid ends up true.
        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Example: a hint of "(012) 345-6789" becomes "0123456789", so phoneLength is
                // "10".
                String phone = getBinding(LoginActivity.this).phoneEdt.getHint().toString();

                // Expected length is taken from the hint without its formatting characters
                String phoneLength = String.valueOf(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(phone, " ", "", false), "-", "", false), "(", "", false), ")", "", false).length());

                LoginViewModel view_model = LoginActivity.getViewModel(LoginActivity.this);

                String phoneText = getBinding(LoginActivity.this).phoneEdt.getText().toString();
                Log.d("isValid", phoneText);

                boolean valid = false;
                // An empty field sets kindlly_fill_phone and sends nothing.
                if (!TextUtils.isEmpty(phoneText)) {
                    // Clears the previous error id before the new check.
                    view_model.loginState.setValue(null);
                    if (view_model.countryCode.equals(view_model.localCountryCode)) {
                        // For the local country code a leading zero is dropped and the hint is one digit longer
                        boolean startsWithZero = phoneText.length() > 0 && phoneText.substring(0, 1).equals("0");
                        // typedPhone keeps the number exactly as typed and is passed to
                        // registration. phone is what gets sent to checkPhone and to the
                        // OTP screen.
                        view_model.typedPhone = phoneText;
                        // Example with a 10-digit hint: expectedPhoneLength is 9, so "0123456789"
                        // passes as "123456789", and "123456789" passes unchanged.
                        if (startsWithZero) {
                            view_model.phone = phoneText.substring(1);
                            view_model.expectedPhoneLength = Integer.parseInt(phoneLength) - 1;
                        } else {
                            view_model.expectedPhoneLength = Integer.parseInt(phoneLength) - 1;
                            view_model.phone = phoneText;
                        }
                    } else {
                        view_model.typedPhone = phoneText;
                        // Example: with a 10-digit hint, only exactly 10 typed characters pass.
                        view_model.expectedPhoneLength = Integer.parseInt(phoneLength);
                        view_model.phone = phoneText;
                    }
                    // The length is taken from the text as typed, so any space or dash in it
                    // counts.
                    if (view_model.phone.length() == view_model.expectedPhoneLength) {
                        view_model.loginState.setValue(null);
                        valid = true;
                    } else {
                        view_model.loginState.setValue(R.string.invalid_phone_number);
                    }
                } else {
                    view_model.loginState.setValue(R.string.kindlly_fill_phone);
                }

                if (valid) {
                    // Set before the call so the progress dialog is up while the request runs.
                    view_model.isLoading.setValue(Boolean.TRUE);
                    ApiService api = RetrofitProvider.instance.get().create(ApiService.class);
                    // The checked number is the country code followed by phone.
                    // LoginResponseCallback handles the reply through the view model.
                    api.checkRegistered(new PersonPhone(view_model.countryCode + view_model.phone)).enqueue(new LoginResponseCallback(view_model));
                }

            }
        });



        CountryCodePicker countryCodePicker = binding.ccp;
        // Links the phone field to the picker so the picker works with the number typed there.
        countryCodePicker.registerPhoneNumberTextView(binding.phoneEdt);

        // The code and ISO stored here are sent with checkRegistered and passed on to registration
        // by LoginObserver.
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public final void onCountrySelected(Country selectedCountry) {

                    LoginViewModel        login_viewModel =   getViewModel(LoginActivity.this);

                    String phoneCode = selectedCountry.getPhoneCode();
                    login_viewModel.countryCode = phoneCode;


                    String iso = selectedCountry.getIso().toString();
                    login_viewModel.countryIso = iso;

            }
        });

        // Kind 1 calls saveSession when the value is true.
        viewModel.sessionReceived.observe(this, new LoginObserver<Boolean>(1, this));
        // Permissions are requested before the location lookup.
        gpsUtils.initPermissions(this);
        gpsUtils.findDeviceLocation(this);

        // Kind 2 opens the OTP or registration screen and finishes this one.
        viewModel.loginSuccess.observe(this, new LoginObserver<Boolean>(2, this));
        // Binds the view model to the layout once its fonts and language are set.
        binding.setModel(viewModel);
    }

/**
 * Writes the cookie, the user id, the isExecuted flag and the current default language only once;
 * when isExecuted is already true nothing is written, yet LoginResultRunnable is still posted on
 * every call.
 */
public static final void saveSession(LoginActivity loginActivity) 
    {
         SharedPreferences mPreferences = loginActivity.getSharedPreferences("PrefName", MODE_PRIVATE);
          if (!mPreferences.getBoolean("isExecuted", false)) {
          SharedPreferences.Editor edit = mPreferences.edit();
    edit.putString("cookie", loginActivity.viewModel.cookie);
               edit.putString("user_Id", loginActivity.viewModel.userId);
                  edit.putBoolean("isExecuted", true);
                 Locale locale = Locale.getDefault();
                  // The default is the saved language that onCreate applied through LocaleHelper.
                  edit.putString("lang", locale.getLanguage());
                  edit.apply();
                    }
                    // new Handler() uses the calling thread's looper; LiveData observers run on
                    // the main thread, so the runnable runs there after 1000 ms.
                    new Handler().postDelayed(new LoginResultRunnable(loginActivity), 1000);
}
/**
 * These static getters let the anonymous listeners and LoginObserver reach the activity's view
 * model and binding.
 */
public static final LoginViewModel getViewModel(LoginActivity loginActivity) {
    return loginActivity.viewModel;
    }
public static final CountryPhoneBindingBase getBinding(LoginActivity loginActivity) {
    return loginActivity.binding;
    }

}
