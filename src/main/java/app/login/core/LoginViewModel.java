/*
 * Holds the login screen's state: phone entry, country code and ISO, fonts, and LiveData for
 * loading and outcome. LoginResponseCallback writes isLoading, loginSuccess, sessionReceived,
 * cookie and userId. LoginResultRunnable reads cookie and userId back.
 */
package app.login.core;

import android.graphics.Typeface;

import covid.base.InjectingViewModel;

import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends InjectingViewModel {
    public Typeface boldFont;
    /**
     * With this default of "249", a "true" reply sets loginSuccess instead of storing a session.
     */
    public String countryCode = "249";
    public String countryIso = "SD";
    public String cookie = "";
    public String localCountryCode = "249";
    public MutableLiveData<Boolean> isLoading = new MutableLiveData();
    public String language;
    public MutableLiveData<Boolean> sessionReceived = new MutableLiveData();
    public Typeface regularFont;
    public String phone = "0";
    public String typedPhone = "0";
    public MutableLiveData<Integer> loginState = new MutableLiveData();
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData();
    public int expectedPhoneLength;
    public String userId = "";

    @Override
    public void onCleared() {
    }
}
