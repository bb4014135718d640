/*
 * A Retrofit callback for the register request that turns the server's reply into updates on the
 * shared RegisterViewModel. A parsed body clears updateState. It then either posts the reason as a
 * toast, when the status is "failed" or "500", or picks a success flag from the view model's
 * source and countryCode. A reply with no body goes to onFailure, which only clears updateState
 * and logs.
 */
package app.account.register;

import android.util.Log;

import com.google.gson.Gson;

import com.telrerio.www.model.res_model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class RegisterCallback implements Callback<res_model> {
    public final RegisterViewModel viewModel;

    @Override
    public void onResponse(Call<res_model> call, Response<res_model> response) {
        res_model result = response.body();
        // An HTTP error status leaves no parsed body: it is handled as a failed request.
        if (result == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // The busy flag is cleared before branching, so every parsed reply, whether it succeeds or
        // not, ends the pending state.
        viewModel.updateState.setValue(false);
        Log.d("on_resp_from_server", new Gson().toJson(result));
        String status = result.getStatus();
        if (status.equals("failed") || status.equals("500")) {
            viewModel.toastMessage.setValue(result.getReason());
        } else {
            // Only the sources "from_login" and "from_main" lead to a success flag; any other
            // source value stops after the busy flag is cleared.
            if ("from_login".equals(viewModel.source)) {
                // With code "249" the login path sets loginSuccess alone and stores neither cookie
                // nor user id; any other code stores both and reports registerSuccess.
                if ("249".equals(viewModel.countryCode)) {
                    viewModel.loginSuccess.setValue(true);
                }
                else {
                    // keep only the name=value part of the session cookie
                    viewModel.cookie = response.headers().get("Set-Cookie").split(";", -1)[0];
                    viewModel.setUserId(response.body().getId());
                    viewModel.registerSuccess.setValue(true);
                }
            } else if ("from_main".equals(viewModel.source)) {
                if ("249".equals(viewModel.countryCode)) {
                    viewModel.setUserId(response.body().getId());
                    viewModel.mainSuccess.setValue(true);
                }
                else {
                    viewModel.setUserId(response.body().getId());
                    viewModel.registerSuccess.setValue(true);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<res_model> call, Throwable t) {
        viewModel.updateState.setValue(false);
        Log.d("on_error_from_server", t.toString());
    }

    public RegisterCallback(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
