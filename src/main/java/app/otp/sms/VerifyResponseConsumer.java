/*
 * RxJava consumer for the OTP verify reply that writes the outcome into OtpViewModel. After the
 * body is logged, the status picks the path. "failed" puts the server's reason in message.
 * "success" stores the cookie from Set-Cookie and the user id, sets verified true and shows the
 * reason. Any other status only prints a line. A missing body, or a success reply without
 * Set-Cookie, ends in a thrown exception.
 */
package app.otp.sms;

import android.util.Log;

import com.google.gson.Gson;

import com.telrerio.www.model.res_model;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.HttpException;
import retrofit2.Response;

public final class VerifyResponseConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    public VerifyResponseConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        final OtpViewModel otpViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(response, "result");
        Log.d("verify", new Gson().toJson(response.body()));
        // A null body (an HTTP error status) ends in a thrown HttpException, after the body has
        // been logged; OtpErrorConsumer shows it.
        res_model res_model = (res_model) response.body();
        if (res_model == null) {
            throw new HttpException(response);
        } else if (Intrinsics.areEqual(res_model.getStatus(), "failed")) {
            MutableLiveData message = otpViewModel.message;
            res_model res_model2 = (res_model) response.body();
            if (res_model2 != null) {
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        res_model res_model3 = (res_model) response.body();
        if (res_model3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String status = res_model3.getStatus();
        // The hash comparison only prefilters; the equals test after it decides, so only an exact
        // "failed" or "success" is acted on.
        if (status.hashCode() != -1867169789) {
            if (status.hashCode() == -1281977283 && status.equals("failed")) {
                MutableLiveData message2 = otpViewModel.message;
                res_model res_model4 = (res_model) response.body();
                if (res_model4 != null) {
                    // The failed path returns after setting the reason, leaving verified, cookie
                    // and userId untouched.
                    message2.setValue(res_model4.getReason());
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else if (status.equals("success")) {
            String cookieHeader = response.headers().get("Set-Cookie");
            if (cookieHeader != null) {
                Intrinsics.checkExpressionValueIsNotNull(cookieHeader, "result.headers().get(\"Set-Cookie\")!!");
                // Only the part before the first ';' is kept. Example: "sid=abc; Path=/" stores
                // "sid=abc".
                otpViewModel.cookie = StringsKt.split(cookieHeader, new String[]{";"}, false, 0).get(0);
                res_model res_model5 = (res_model) response.body();
                if (res_model5 != null) {
                    otpViewModel.userId = res_model5.getId();
                    // cookie and userId are set before verified turns true, so an observer
                    // reacting to verified finds both already filled.
                    otpViewModel.verified.setValue(Boolean.valueOf(true));
                    MutableLiveData message3 = otpViewModel.message;
                    res_model res_model6 = (res_model) response.body();
                    if (res_model6 != null) {
                        message3.setValue(res_model6.getReason());
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Without a Set-Cookie header the success reply throws a Kotlin null-pointer
                // exception and nothing is stored.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Reached for any status the branches above do not return on; it only prints to standard
        // output.
        System.out.println("Number too high");
    }
}
