/*
 * Play services task failure listener that only logs a fixed line; it holds no state, so one
 * shared static instance suffices.
 */
package app.otp.sms;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class SmsFailureListener implements OnFailureListener {
    public static final SmsFailureListener instance = new SmsFailureListener();

    public SmsFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "it");
        Log.d("SMSConnnection", "Failure");
    }
}
