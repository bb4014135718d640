/*
 * Acts as one Observer for three LoginActivity LiveData streams, told apart by kind. Kind 0 shows
 * a progress dialog while isLoading is true and dismisses it when false, and kind 1 calls
 * saveSession when sessionReceived is true. Kind 2 opens the OTP screen for a registered number or
 * the registration screen otherwise, then finishes the login screen. host is cast to LoginActivity
 * in every branch, and a kind other than 0 to 2 does nothing.
 */
package com.telrerio.www.ui.login;

import android.content.Intent;

import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telrerio.www.R;
import com.telrerio.www.ui.otp.OTPActivity;
import com.telrerio.www.ui.regaccount.RegAccountActivity;

public final class LoginObserver<T> implements Observer {
    /**
     * Holds 0, 1 or 2, as passed by LoginActivity.onCreate.
     */
    public final   int kind ;
    public final Object host;

    public LoginObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }


    @Override
    public final void onChanged(Object t) {


        if (kind==0) {
            Boolean loading = (Boolean) t;
            // The Boolean is unboxed, so the value must not be null; each true stores a fresh
            // dialog in the activity so that the false branch can dismiss it.
            if (loading) {
                ((LoginActivity) this.host).sweetAlertDialog = new SweetAlertDialog((LoginActivity) this.host, SweetAlertDialog.PROGRESS_TYPE);
                LoginActivity loginActivity = (LoginActivity) this.host;
                SweetAlertDialog sweetAlertDialog = loginActivity.sweetAlertDialog;
                sweetAlertDialog.setTitleText(loginActivity.getString(R.string.loading_please_wait));
                sweetAlertDialog.setContentText(((LoginActivity) this.host).getString(R.string.verifying));
                sweetAlertDialog.show();

                } else {
                ((LoginActivity) this.host).sweetAlertDialog.dismiss();
            }
        } else if (kind==1) {


            Boolean received = (Boolean) t;
            if (received) {
                LoginActivity.saveSession((LoginActivity) this.host);
            }
        } else
        if (kind==2) {

            Boolean registered = (Boolean) t;
            Intent intent;


            // FLAG_ACTIVITY_FORWARD_RESULT hands any result this activity owes its caller on to
            // the new screen, and finish keeps the back button from returning here.
            if (registered) {
                intent = new Intent((LoginActivity) this.host, OTPActivity.class); intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // The OTP screen gets phone, with any leading zero already removed for the local
                // country code.
                intent.putExtra("user_phone", LoginActivity.getViewModel((LoginActivity) this.host).phone);
                ((LoginActivity) this.host).startActivity(intent);
                ((LoginActivity) this.host).finish();

            } else {
                intent = new Intent((LoginActivity) this.host, RegAccountActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // Registration gets the number as typed plus the picker's code and ISO, with
                // which_act set to from_login.
                intent.putExtra("user_phone", LoginActivity.getViewModel((LoginActivity) this.host).typedPhone);
                intent.putExtra("countryCode", LoginActivity.getViewModel((LoginActivity) this.host).countryCode);
                intent.putExtra("countryName", LoginActivity.getViewModel((LoginActivity) this.host).countryIso);
                intent.putExtra("which_act", "from_login");
                ((LoginActivity) this.host).startActivity(intent);
                ((LoginActivity) this.host).finish();
            }
        }

    }


}
