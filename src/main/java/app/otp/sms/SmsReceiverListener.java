/*
 * Bridges SmsBroadcastReceiver callbacks to OTPActivity: on success the received intent is
 * launched for a result under the activity's smsRequestCode, so the answer returns to that
 * activity's onActivityResult; failure is ignored.
 */
package app.otp.sms;

import android.content.Intent;

import com.telrerio.www.Utils.SmsBroadcastReceiver;
import com.telrerio.www.ui.otp.OTPActivity;

public final class SmsReceiverListener implements SmsBroadcastReceiver.SmsBroadcastReceiverListener {
    public final OTPActivity activity;

    public SmsReceiverListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess(Intent intent) {
        OTPActivity otpActivity = this.activity;
        otpActivity.startActivityForResult(intent, otpActivity.smsRequestCode);
    }
}
