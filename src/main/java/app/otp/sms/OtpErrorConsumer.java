package app.otp.sms;

import io.reactivex.functions.Consumer;

/**
 * Errors are dropped: no message is set and nothing is logged.
 */
public final class OtpErrorConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    public OtpErrorConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
    }
}
