/*
 * Holds a registration form's state and validates it. Inputs are kept as plain fields, and results
 * reach the screen through MutableLiveData. RegisterCallback reads countryCode and source from the
 * same instance and writes back cookie, userId and the success flags.
 */
package app.account.register;

import android.graphics.Typeface;
import android.text.TextUtils;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.res_model;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;

public final class RegisterViewModel extends InjectingViewModel {

    /**
     * registerSuccess, loginSuccess and mainSuccess start false; RegisterCallback sets one true,
     * chosen by source and countryCode.
     */
    public MutableLiveData<Boolean> registerSuccess;
    public MutableLiveData<Boolean> loginSuccess;
    public MutableLiveData<Boolean> mainSuccess;
    public MutableLiveData<Boolean> validity;

    public MutableLiveData<String> toastMessage;
    public final MutableLiveData<Integer> step;
    public MutableLiveData<Boolean> validationResult;
    public MutableLiveData<Boolean> updateState;

    /**
     * Each error LiveData holds a string resource id for the message to show, or null when the
     * field passed.
     */
    public MutableLiveData<Integer> firstNameError;
    public MutableLiveData<Integer> familyNameError;
    public MutableLiveData<Integer> weightError;
    public MutableLiveData<Integer> emailError;
    public MutableLiveData<Integer> phoneError;
    public MutableLiveData<Integer> birthDateError;
    public MutableLiveData<Integer> heightError;

    public String title;
    public String lang = "";
    /**
     * When countryCode equals defaultCountryCode, validateRegistration expects the phone to be one
     * character shorter than the length it is given.
     */
    public String countryCode = "249";
    public String defaultCountryCode = "249";
    public int phoneLength;
    public String phone = "";
    public String nationality = "";
    public String firstName = "";
    public String familyName = "";
    public String birthDate = "";
    public String address = "";
    public String city = "";
    public Double latitude = 0.0;
    public Double longitude = 0.0;
    public String gender = "male";
    /**
     * In RegisterCallback, "from_login" and "from_main" choose the success flag to fire.
     */
    public String source = "";
    public String userPhone = "";
    /**
     * Holds only the name=value part of Set-Cookie, and is filled only on the login path with a
     * code other than "249".
     */
    public String cookie;

    public Call<res_model> registerCall;
    public ApiService api;
    /** The id of the registered person, from the register callback. */
    public String userId = "";

    public Typeface regularTypeface;
    public Typeface mediumTypeface;
    public Typeface semiBoldTypeface;



    public RegisterViewModel() {
        new MutableLiveData<>();
        updateState = new MutableLiveData<>();

        firstNameError = new MutableLiveData<>();
        familyNameError = new MutableLiveData<>();
        phoneError = new MutableLiveData<>();
        weightError = new MutableLiveData<>();
        emailError = new MutableLiveData<>();
        birthDateError = new MutableLiveData<>();
        heightError = new MutableLiveData<>();

        toastMessage = new MutableLiveData<>();
        registerSuccess = new MutableLiveData<>();
        loginSuccess = new MutableLiveData<>();
        mainSuccess = new MutableLiveData<>();
        step = new MutableLiveData<>();
        validationResult = new MutableLiveData<>();
        validity = new MutableLiveData<>();

        // The wizard starts at its first step.
        step.setValue(0);
        toastMessage.setValue(null);
        registerSuccess.setValue(false);
        loginSuccess.setValue(false);
        mainSuccess.setValue(false);
        emailError.setValue(null);
    }


    /**
     * Checks the names and phone, stores accepted values, and returns validationResult holding the
     * combined outcome; phoneLenght must parse as an integer, or parseInt throws. With the default
     * code, phoneLenght "10" and input "0912345678", the zero is dropped, leaving "912345678"
     * against an expected 9, so it passes; typing "912345678" also passes. With another code the
     * input is kept as typed and must be exactly 10 characters.
     */
    public final MutableLiveData<Boolean> validateRegistration(
            String phoneLenght,
            String firstName,
            String familyName,
            String phoneEdt
    ) {

        boolean isValid = true;

        if (TextUtils.isEmpty(firstName)) {
            isValid = false;
            this.firstNameError.setValue(R.string.kindly_fill_last_name);
        } else {
            this.firstNameError.setValue(null);
            this.firstName = firstName;
        }


        if (TextUtils.isEmpty(familyName)) {
            isValid = false;
            this.familyNameError.setValue(R.string.kindlly_fill_family);
        } else {
            this.familyNameError.setValue(null);
            this.familyName = familyName;
        }

        // The phone is stored before its length is checked, so this.phone keeps the last entry
        // even when it fails.
        if (!TextUtils.isEmpty(phoneEdt)) {
            this.phoneError.setValue(null);
            if (countryCode.equals(defaultCountryCode)) {
                if (phoneEdt.substring(0, 1).equals("0")) {
                    this.phone = phoneEdt.substring(1, phoneEdt.length());
                    this.phoneLength = Integer.parseInt(phoneLenght) - 1;
                } else {
                    this.phoneLength = Integer.parseInt(phoneLenght) - 1;
                    this.phone = phoneEdt;
                }
            } else {
                this.phoneLength = Integer.parseInt(phoneLenght);
                this.phone = phoneEdt;
            }
            if (phone.length() == this.phoneLength) {
                this.phoneError.setValue(null);
            } else {
                isValid = false;
                this.phoneError.setValue(R.string.invalid_phone_number);
            }
        } else {
            isValid = false;
            this.phoneError.setValue(R.string.kindlly_fill_phone);
        }


        // The same LiveData object is returned on every call, so callers may observe either the
        // return value or the field.
        this.validationResult.setValue(isValid);
        return validationResult;
    }

    /**
     * 1 selects male and 2 selects female; any other id leaves gender unchanged and only prints a
     * message.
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

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onCleared() {

    }

}
