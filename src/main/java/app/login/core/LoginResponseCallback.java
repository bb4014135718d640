/*
 * Retrofit callback for the login request that turns the server reply into LoginViewModel state. A
 * reply with no body is passed to onFailure as an HttpException. Otherwise the status string picks
 * the outcome. "False" sets loginSuccess false. "true" either sets loginSuccess true for country
 * code 249, or stores the session cookie and user id and then sets sessionReceived. Failures are
 * only logged, after the loading flag is cleared.
 */
package app.login.core;

import android.util.Log;

import com.google.gson.Gson;

import com.telrerio.www.model.res_model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<res_model> {
    public final LoginViewModel viewModel;

    public LoginResponseCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void onFailure(Call<res_model> call, Throwable th) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (th != null) {
            // Only the loading flag changes; loginSuccess and sessionReceived keep their values,
            // so observers see no outcome.
            this.viewModel.isLoading.setValue(Boolean.valueOf(false));
            Log.d("on_error_from_server", th.toString());
        } else {
            Intrinsics.checkParameterIsNotNull(th, "t");
            throw null;
        }
    }

    @Override
    public final void onResponse(Call<res_model> call, Response<res_model> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (response != null) {
            res_model body = response.body();
            // Cleared before any status branch, so loading ends even when the status matches
            // neither case.
            this.viewModel.isLoading.setValue(Boolean.valueOf(false));
            Log.d("on_resp_from_server", new Gson().toJson(body));
            if (body == null) {
                // An HTTP error status leaves no parsed body: it is handled as a failed request.
                onFailure(call, new HttpException(response));
            } else if (Intrinsics.areEqual(body.getStatus(), "False")) {
                // Status comparisons are exact and case-sensitive: any status other than "False"
                // or "true" sets no outcome.
                this.viewModel.loginSuccess.setValue(Boolean.valueOf(false));
            } else if (Intrinsics.areEqual(body.getStatus(), "true")) {
                // For country code 249 a successful reply only sets loginSuccess; no cookie or
                // user id is stored.
                if (Intrinsics.areEqual(this.viewModel.countryCode, "249")) {
                    this.viewModel.loginSuccess.setValue(Boolean.valueOf(true));
                    return;
                }
                Log.d("LoginResponse", new Gson().toJson(response.body()));
                LoginViewModel loginViewModel = this.viewModel;
                String cookieHeader = response.headers().get("Set-Cookie");
                if (cookieHeader != null) {
                    Intrinsics.checkExpressionValueIsNotNull(cookieHeader, "response.headers().get(\"Set-Cookie\")!!");
                    // Keeps the text before the first ';'. Example: "sid=abc; Path=/" gives
                    // "sid=abc"; a header with no ';' is kept whole.
                    String cookie = StringsKt.split(cookieHeader, new String[]{";"}, false, 0).get(0);
                    Intrinsics.checkParameterIsNotNull(cookie, "<set-?>");
                    loginViewModel.cookie = cookie;
                    res_model body2 = response.body();
                    if (body2 != null) {
                        String usr_id = body2.getUsr_id();
                        Intrinsics.checkParameterIsNotNull(usr_id, "<set-?>");
                        loginViewModel.userId = usr_id;
                        // Set last, after cookie and userId are stored, so observers can read
                        // both.
                        this.viewModel.sessionReceived.setValue(Boolean.valueOf(true));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A successful reply without a Set-Cookie header ends in a thrown Kotlin
                // null-pointer exception.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
