/*
 * Returns the verified session to the activity that started OTPActivity. The OTP view model's user
 * id and cookie go into an intent under ExamFragment's extra keys. The result is set with
 * ExamFragment's result code, and the activity finishes.
 */
package app.otp.sms;

import android.content.Intent;

import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.otp.OTPActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResultRunnable implements Runnable {
    public final OTPActivity activity;

    public OtpResultRunnable(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        String userIdKey = new ExamFragment().userIdExtraKey;
        OtpViewModel viewModel = this.activity.viewModel;
        // viewModel, userId and the cookie read through getCookie must all be set, which a success
        // reply in VerifyResponseConsumer does; any that is still null throws
        // UninitializedPropertyAccessException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String userId = viewModel.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        intent.putExtra(userIdKey, userId);
        String cookieKey = new ExamFragment().cookieExtraKey;
        OtpViewModel viewModel2 = this.activity.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        intent.putExtra(cookieKey, viewModel2.getCookie());
        this.activity.setResult(new ExamFragment().resultCode, intent);
        this.activity.finish();
    }
}
