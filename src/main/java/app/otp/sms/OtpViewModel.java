/*
 * Holds the OTP screen's state: fonts, the phone number, LiveData for loading, message, error and
 * verified, and the session cookie and user id. VerifyResponseConsumer fills cookie and userId and
 * sets verified on a success reply. OtpLoadingConsumer and OtpLoadingAction toggle loading.
 * OtpResultRunnable reads the session back.
 */
package app.otp.sms;

import android.graphics.Typeface;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class OtpViewModel extends InjectingViewModel {
    public Typeface boldFont;
    public String cookie;
    public Disposable disposable;
    public Typeface italicFont;
    public Typeface lightFont;
    public MutableLiveData<Boolean> loading = new MutableLiveData();
    public Typeface mediumFont;
    public MutableLiveData<String> message = new MutableLiveData();
    public String language;
    public String mPhone;
    public ApiService apiService;
    public Typeface regularFont;
    public MutableLiveData<Integer> otpError = new MutableLiveData();
    public MutableLiveData<Boolean> verified;
    public String userId;

    @Override
    public void onCleared() {
        // Disposes the held subscription when the model is cleared, so a pending request stops
        // delivering into it; nothing happens when none was stored.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until a success reply has set cookie.
     */
    public final String getCookie() {
        String cookie = this.cookie;
        if (cookie != null) {
            return cookie;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookie");
        throw null;
    }

    public OtpViewModel() {
        MutableLiveData verifiedData = new MutableLiveData();
        verifiedData.setValue(Boolean.valueOf(false));
        this.verified = verifiedData;
        this.message.setValue(null);
    }
}
