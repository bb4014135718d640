package app.otp.sms;

import android.graphics.Typeface;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import j.q.q_2;

import o.q.c.g;

public final class OtpViewModel extends InjectingViewModel {
    public Typeface boldFont;
    public String cookie;
    public l.c.y.b disposable;
    public Typeface italicFont;
    public Typeface lightFont;
    public q_2<Boolean> loading = new q_2();
    public Typeface mediumFont;
    public q_2<String> message = new q_2();
    public String otpCode;
    public String phoneNumber;
    public ApiService apiService;
    public Typeface regularFont;
    public q_2<Integer> resendSeconds = new q_2();
    public q_2<Boolean> verified;
    public String userId;

    @Override
    public void e() {
        // Disposes the stored subscription only if one was set.
        l.c.y.b bVar = this.disposable;
        if (bVar != null) {
            bVar.dispose();
        }
    }

    /**
     * Throws if cookie was never set; read it only after verified is true.
     */
    public final String getCookie() {
        String str = this.cookie;
        if (str != null) {
            return str;
        }
        g.g("cookie");
        throw null;
    }

    /**
     * verified starts false and message null, so observers see defined values before any response
     * arrives.
     */
    public OtpViewModel() {
        q_2 verifiedData = new q_2();
        verifiedData.i(Boolean.valueOf(false));
        this.verified = verifiedData;
        this.message.i(null);
    }
}
