/*
 * RxJava consumer that ignores its argument and sets the OTP view model's loading flag to true;
 * OtpLoadingAction clears it.
 */
package app.otp.sms;

import io.reactivex.functions.Consumer;

public final class OtpLoadingConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    public OtpLoadingConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.loading.setValue(Boolean.valueOf(true));
    }
}
