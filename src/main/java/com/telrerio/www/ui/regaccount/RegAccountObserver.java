/*
 * Handles four LiveData signals from RegAccountActivity, choosing the action by the type code
 * fixed at construction. Types 0 and 3 save the session and proceed, 1 opens OTP verification and
 * closes the registration screen, and 2 shows or dismisses the activity's progress dialog. Every
 * value must be a non-null Boolean, and a false value does nothing except in type 2.
 */
package com.telrerio.www.ui.regaccount;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telrerio.www.R;
import com.telrerio.www.ui.otp.OTPActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegAccountObserver<T> implements Observer {
  public final int type;
  /**
   * Held as an Object and cast to RegAccountActivity in each branch, so any other object fails
   * with a ClassCastException.
   */
  public final Object activity;

  public RegAccountObserver(int type, Object activity) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object t) {
      switch (type) {
        default: {
          // A code outside 0 to 3 throws a NullPointerException on the first value.
          throw null;
        }
        case 3: {
          Boolean added = (Boolean) t;
          Intrinsics.checkExpressionValueIsNotNull(added, "finishActivity");
          if (added) {
            RegAccountActivity.saveSessionAndProceed((RegAccountActivity) activity);
          }
          break;
        }
        case 2: {
          Boolean busy = (Boolean) t;
          Intrinsics.checkExpressionValueIsNotNull(busy, "loginSweetAlert");
          if (busy) {
            ((RegAccountActivity) activity).sweetAlertDialog = (new SweetAlertDialog((RegAccountActivity) activity, SweetAlertDialog.PROGRESS_TYPE));
            // Each true value builds a new dialog and overwrites the activity's field.
            RegAccountActivity regActivity = (RegAccountActivity) activity;
            SweetAlertDialog dialog = regActivity.sweetAlertDialog;
            if (dialog == null) {
              Intrinsics.throwUninitializedPropertyAccessException("sweetAlertDialog");
              throw null;
            }

            dialog.setTitleText(regActivity.getString(R.string.loading_please_wait));
            dialog.setContentText(((RegAccountActivity) activity).getString(R.string.adding_account));
            dialog.show();
          } else {
            // If false arrives before any true value, the field is still null and this throws.
            Dialog dialog = ((RegAccountActivity) activity).sweetAlertDialog;
            if (dialog == null) {
              Intrinsics.throwUninitializedPropertyAccessException("sweetAlertDialog");
              throw null;
            }

            dialog.dismiss();
          }
          break;
        }
        case 1: {
          Boolean loginSuccess = (Boolean) t;
          Intrinsics.checkExpressionValueIsNotNull(loginSuccess, "startVerifyActivity");
          if (loginSuccess) {
            Intent intent = new Intent((RegAccountActivity) activity, OTPActivity.class);
            // FLAG_ACTIVITY_FORWARD_RESULT passes any result owed by this activity on to
            // OTPActivity, since this activity finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            // The phone sent is the view model's phone field, not the userPhone copied from the
            // intent.
            intent.putExtra("user_phone", RegAccountActivity.getRegViewModel((RegAccountActivity) activity).phone);
            ((RegAccountActivity) activity).startActivity(intent);
            ((RegAccountActivity) activity).finish();
          }
          break;
        }
        case 0: {
          Boolean registered = (Boolean) t;
          Intrinsics.checkExpressionValueIsNotNull(registered, "startVerifyActivity");
          if (registered) {
            RegAccountActivity.saveSessionAndProceed((RegAccountActivity) activity);
          }
        }
      }
    }

}
