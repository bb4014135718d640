package com.telrerio.www.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast (SmsRetriever.SMS_RETRIEVED_ACTION). On success the
 * consent intent goes to the listener, which starts it for a result; the message text then
 * arrives in that result. A timeout or any other status calls onFailure.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }

    private SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    public void setSmsBroadcastReceiverListener(SmsBroadcastReceiverListener listener) {
        this.smsBroadcastReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsBroadcastReceiverListener listener = smsBroadcastReceiverListener;
        if (listener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        Intent consentIntent = extras == null ? null : (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && consentIntent != null) {
            listener.onSuccess(consentIntent);
        } else {
            listener.onFailure();
        }
    }
}
