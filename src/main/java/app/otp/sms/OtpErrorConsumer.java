package app.otp.sms;

import io.reactivex.functions.Consumer;

/**
 * A failed verify request (or a reply that could not be read) shows the error as the message.
 */
public final class OtpErrorConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    public OtpErrorConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.message.setValue(obj.toString());
    }
}
