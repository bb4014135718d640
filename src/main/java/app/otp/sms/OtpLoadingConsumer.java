package app.otp.sms;

/**
 * Sets loading to true; OtpLoadingAction is the counterpart that clears it.
 */
public final class OtpLoadingConsumer<T> implements l.c.a0.f {
    public final OtpViewModel viewModel;

    public OtpLoadingConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.loading.i(Boolean.valueOf(true));
    }
}
