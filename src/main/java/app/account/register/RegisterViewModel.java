package app.account.register;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import covid.base.InjectingViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.res_model;

import j.q.q_2;

import retrofit2.Call;

/**
 * Holds registration input, per-field error states and result flags for the register screen.
 */
public final class RegisterViewModel extends InjectingViewModel {

    public q_2<Boolean> registerSuccess;
    public q_2<Boolean> loginSuccess;
    public q_2<Boolean> mainSuccess;
    public q_2<Boolean> validity;

    public q_2<String> toastMessage;
    public final q_2<Integer> loadingState;
    public q_2<Boolean> validationResult;
    public q_2<Boolean> updateState;

    public q_2<Integer> lastNameError;
    public q_2<Integer> familyNameError;
    public q_2<Integer> genderError;
    public q_2<Integer> emailError;
    public q_2<Integer> phoneError;
    public q_2<Integer> countryError;
    public q_2<Integer> passwordError;

    public String title;
    public String lang = "";
    /**
     * Starts equal to defaultCountryCode, so phone normalisation applies until another code is
     * chosen.
     */
    public String countryCode = "249";
    public String defaultCountryCode = "249";
    public int phoneLength;
    public String phone = "";
    public String nationality = "";
    public String firstName = "";
    public String familyName = "";
    public String password = "";
    public String address = "";
    public String city = "";
    public Double latitude = 0.0;
    public Double longitude = 0.0;
    public String gender = "male";
    public String source = "";
    public String referralCode = "";
    public String cookie;

    public Call<res_model> registerCall;

    public Typeface regularTypeface;
    public Typeface mediumTypeface;
    public Typeface semiBoldTypeface;



    public RegisterViewModel() {
        new q_2<>();
        updateState = new q_2<>();

        lastNameError = new q_2<>();
        familyNameError = new q_2<>();
        phoneError = new q_2<>();
        genderError = new q_2<>();
        emailError = new q_2<>();
        countryError = new q_2<>();
        passwordError = new q_2<>();

        toastMessage = new q_2<>();
        registerSuccess = new q_2<>();
        loginSuccess = new q_2<>();
        mainSuccess = new q_2<>();
        loadingState = new q_2<>();
        validationResult = new q_2<>();
        validity = new q_2<>();

        // The loading state starts visible.
        loadingState.i(View.VISIBLE);
        toastMessage.i(null);
        registerSuccess.i(false);
        loginSuccess.i(false);
        mainSuccess.i(false);
        emailError.i(null);
    }


    /**
     * Runs all three checks even after one fails, so every field error shows at once. Valid fields
     * are stored and clear their error. Empty ones keep the previously stored value.
     */
    public final q_2<Boolean> validateRegistration(
            String phoneLenght,
            String firstName,
            String familyName,
            String phoneEdt
    ) {

        boolean isValid = true;

        if (TextUtils.isEmpty(firstName)) {
            isValid = false;
            this.lastNameError.i(R.string.kindly_fill_last_name);
        } else {
            this.lastNameError.i(null);
            this.firstName = firstName;
        }


        if (TextUtils.isEmpty(familyName)) {
            isValid = false;
            this.familyNameError.i(R.string.kindlly_fill_family);
        } else {
            this.familyNameError.i(null);
            this.familyName = familyName;
        }

        // For the default code, the expected length is always one less than phoneLenght. A leading
        // "0" is dropped first. Example: "0912345678" with "10" gives "912345678", 9 == 9, so it
        // is valid.
        if (!TextUtils.isEmpty(phoneEdt)) {
            this.phoneError.i(null);
            if (countryCode.equals(defaultCountryCode)) {
                // Safe, because phoneEdt is non-empty here.
                if (phoneEdt.substring(0, 1).equals("0")) {
                    this.phone = phoneEdt.substring(1, phoneEdt.length());
                    // parseInt throws if phoneLenght is not numeric.
                    this.phoneLength = Integer.parseInt(phoneLenght) - 1;
                } else {
                    this.phoneLength = Integer.parseInt(phoneLenght) - 1;
                    this.phone = phoneEdt;
                }
            } else {
                // Other country codes compare the full input against the full phoneLenght.
                this.phoneLength = Integer.parseInt(phoneLenght);
                this.phone = phoneEdt;
            }
            if (phone.length() == this.phoneLength) {
                this.phoneError.i(null);
            } else {
                isValid = false;
                this.phoneError.i(R.string.invalid_phone_number);
            }
        } else {
            isValid = false;
            this.phoneError.i(R.string.kindlly_fill_phone);
        }


        // Returns the same shared holder on every call, not a new one.
        this.validationResult.i(isValid);
        return validationResult;
    }

    /**
     * Only ids 1 and 2 change gender. Any other id leaves the current value, "male" by default.
     */
    public final void setGender(int id) {
        switch (id) {
            case 1:
                this.gender = "male";
                break;
            case 2:
                this.gender = "female";
                break;
            default:
                System.out.println("Number too high");
        }

    }

    /**
     * The register callback passes the response id here.
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }

    @Override
    public void onCleared() {

    }

}
