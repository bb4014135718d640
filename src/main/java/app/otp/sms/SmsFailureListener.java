package app.otp.sms;

import android.util.Log;

import o.q.c.g;

/**
 * Shared stateless instance; a failure is logged without the exception's details.
 */
public final class SmsFailureListener implements c.c.a.b.m.d {
    public static final SmsFailureListener instance = new SmsFailureListener();

    public SmsFailureListener() {
    }

    @Override
    public final void c(Exception exception) {
        if (exception == null) {
            g.f("it");
            throw null;
        }
        Log.d("SMSConnnection", "Failure");
    }
}
