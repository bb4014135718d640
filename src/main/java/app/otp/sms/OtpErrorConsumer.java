package app.otp.sms;

/**
 * Errors are dropped: no message is set and nothing is logged.
 */
public final class OtpErrorConsumer<T> implements l.c.a0.f {
    public final OtpViewModel viewModel;

    public OtpErrorConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
    }
}
