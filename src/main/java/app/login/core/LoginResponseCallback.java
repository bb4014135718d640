package app.login.core;

import android.util.Log;

import c.c.c.j_2;

import com.telrerio.www.model.res_model;

import o.q.c.g;
import o.u.e;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<res_model> {
    public final LoginViewModel viewModel;

    public LoginResponseCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void onFailure(Call<res_model> call, Throwable th) {
        // Null arguments end in a thrown exception instead of being ignored.
        if (call == null) {
            g.f("call");
            throw null;
        } else if (th != null) {
            this.viewModel.isLoading.i(Boolean.valueOf(false));
            Log.d("on_error_from_server", th.toString());
        } else {
            g.f("t");
            throw null;
        }
    }

    @Override
    public final void onResponse(Call<res_model> call, Response<res_model> response) {
        if (call == null) {
            g.f("call");
            throw null;
        } else if (response != null) {
            res_model body = response.body();
            // Cleared before any branch, so loading ends even when a later branch throws.
            this.viewModel.isLoading.i(Boolean.valueOf(false));
            Log.d("on_resp_from_server", new j_2().e(body));
            if (body == null) {
                g.e();
                throw null;
            } else if (g.a(body.getStatus(), "False")) {
                this.viewModel.loginSuccess.i(Boolean.valueOf(false));
            } else if (g.a(body.getStatus(), "true")) {
                // Country code 249 counts as success at once and skips storing the cookie and user
                // id.
                if (g.a(this.viewModel.countryCode, "249")) {
                    this.viewModel.loginSuccess.i(Boolean.valueOf(true));
                    return;
                }
                Log.d("LoginResponse", new j_2().e(response.body()));
                LoginViewModel loginViewModel = this.viewModel;
                String c = response.headers().c("Set-Cookie");
                if (c != null) {
                    g.b(c, "response.headers().get(\"Set-Cookie\")!!");
                    // Only element 0 of the result is kept as the cookie.
                    String str = (String) e.h(c, new String[]{";"}, false, 0, 6).get(0);
                    if (str == null) {
                        g.f("<set-?>");
                        throw null;
                    }
                    loginViewModel.cookie = str;
                    res_model body2 = response.body();
                    if (body2 != null) {
                        String usr_id = body2.getUsr_id();
                        if (usr_id == null) {
                            g.f("<set-?>");
                            throw null;
                        }
                        loginViewModel.userId = usr_id;
                        // Raised only after both cookie and userId are stored, so observers can
                        // read them.
                        this.viewModel.familyLoadRequested.i(Boolean.valueOf(true));
                        return;
                    }
                    g.e();
                    throw null;
                }
                // A response without a Set-Cookie header ends here by throwing.
                g.e();
                throw null;
            }
        } else {
            g.f("response");
            throw null;
        }
    }
}
