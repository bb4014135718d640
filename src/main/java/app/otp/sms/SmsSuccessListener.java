package app.otp.sms;

import android.util.Log;

/**
 * Shared stateless instance; a success is only logged.
 */
public final class SmsSuccessListener<TResult> implements c.c.a.b.m.e {
    public static final SmsSuccessListener instance = new SmsSuccessListener();

    public SmsSuccessListener() {
    }

    @Override
    public final void onSuccess(Object obj) {
        Log.d("SMSConnnection", "Success");
    }
}
