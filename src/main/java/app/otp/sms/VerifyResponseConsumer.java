package app.otp.sms;

import android.util.Log;

import c.c.c.j_2;

import com.telrerio.www.model.res_model;

import j.q.q_2;

import o.q.c.g;
import o.u.e;

import retrofit2.Response;

public final class VerifyResponseConsumer<T> implements l.c.a0.f {
    public final OtpViewModel viewModel;

    public VerifyResponseConsumer(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        final OtpViewModel otpViewModel = this.viewModel;
        g.b(response, "result");
        Log.d("verify", new j_2().e(response.body()));
        // A null body ends in a thrown exception, after the body has been logged.
        res_model res_model = (res_model) response.body();
        if (res_model == null) {
            g.e();
            throw null;
        } else if (g.a(res_model.getStatus(), "failed")) {
            q_2 message = otpViewModel.message;
            res_model res_model2 = (res_model) response.body();
            if (res_model2 != null) {
                message.i(res_model2.getReason());
            } else {
                g.e();
                throw null;
            }
        }
        res_model res_model3 = (res_model) response.body();
        if (res_model3 == null) {
            g.e();
            throw null;
        }
        String status = res_model3.getStatus();
        // Each hash test is confirmed with equals, since different strings can share a hash code.
        if (status.hashCode() != -1867169789) {
            if (status.hashCode() == -1281977283 && status.equals("failed")) {
                q_2 message2 = otpViewModel.message;
                res_model res_model4 = (res_model) response.body();
                if (res_model4 != null) {
                    message2.i(res_model4.getReason());
                    return;
                } else {
                    g.e();
                    throw null;
                }
            }
        } else if (status.equals("success")) {
            // A success without Set-Cookie ends by throwing, before userId or verified is set.
            String c = response.headers().c("Set-Cookie");
            if (c != null) {
                g.b(c, "result.headers().get(\"Set-Cookie\")!!");
                // Only element 0 of the result is kept as the cookie.
                otpViewModel.cookie = (String) e.h(c, new String[]{";"}, false, 0, 6).get(0);
                res_model res_model5 = (res_model) response.body();
                if (res_model5 != null) {
                    // userId and cookie are stored before verified is raised, so observers of
                    // verified can read both.
                    otpViewModel.userId = res_model5.getId();
                    otpViewModel.verified.i(Boolean.valueOf(true));
                    q_2 message3 = otpViewModel.message;
                    res_model res_model6 = (res_model) response.body();
                    if (res_model6 != null) {
                        message3.i(res_model6.getReason());
                        return;
                    } else {
                        g.e();
                        throw null;
                    }
                } else {
                    g.e();
                    throw null;
                }
            } else {
                g.e();
                throw null;
            }
        }
        // Reached only for a status other than "success" or "failed"; those two return early.
        System.out.println("Number too high");
    }
}
