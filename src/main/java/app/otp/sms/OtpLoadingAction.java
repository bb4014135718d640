package app.otp.sms;

/**
 * Clears the loading flag set by OtpLoadingConsumer.
 */
public final class OtpLoadingAction implements l.c.a0.a {
    public final OtpViewModel viewModel;

    public OtpLoadingAction(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.loading.i(Boolean.valueOf(false));
    }
}
