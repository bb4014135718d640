/*
 * RxJava action that sets the OTP view model's loading flag to false, the counterpart of
 * OtpLoadingConsumer.
 */
package app.otp.sms;

import io.reactivex.functions.Action;

public final class OtpLoadingAction implements Action {
    public final OtpViewModel viewModel;

    public OtpLoadingAction(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
    }
}
