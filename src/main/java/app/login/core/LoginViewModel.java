package app.login.core;

import android.graphics.Typeface;

import covid.base.InjectingViewModel;

import j.q.q_2;

/**
 * Login screen state. countryCode starts equal to defaultCountryCode; cookie and userId start
 * empty and are filled from the login response.
 */
public final class LoginViewModel extends InjectingViewModel {
    public Typeface boldFont;
    public String countryCode = "249";
    public String countryIso = "SD";
    public String cookie = "";
    public String defaultCountryCode = "249";
    public q_2<Boolean> isLoading = new q_2();
    public String errorMessage;
    public q_2<Boolean> familyLoadRequested = new q_2();
    public Typeface regularFont;
    public String selectedIndex = "0";
    public String selectedPosition = "0";
    public q_2<Integer> loginState = new q_2();
    public q_2<Boolean> loginSuccess = new q_2();
    public int retryCount;
    public String userId = "";

    @Override
    public void e() {
    }
}
