/*
 * Play services task success listener that ignores the result and logs a fixed line; it is
 * stateless, so one static instance is shared.
 */
package app.otp.sms;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsSuccessListener<TResult> implements OnSuccessListener {
    public static final SmsSuccessListener instance = new SmsSuccessListener();

    public SmsSuccessListener() {
    }

    @Override
    public final void onSuccess(Object obj) {
        Log.d("SMSConnnection", "Success");
    }
}
