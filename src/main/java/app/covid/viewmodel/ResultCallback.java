/*
 * Retrofit callback for one results_model request, bound to a CovidViewModel. onResponse writes
 * the server's reason into viewModel.reason, choosing the Arabic or the default reason by the view
 * model's language. A response without a body is passed on to onFailure. onFailure sets isLoading
 * to false and logs the throwable under the "on_error_from_server" tag. applyResults is not called
 * here, and isLoading changes only on failure.
 */
package app.covid.viewmodel;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.telrerio.www.model.results_model;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResultCallback implements Callback<results_model> {
    @Override
    public void onFailure(Call<results_model> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            throw null;
        } else {
            viewModel.isLoading.setValue(false);
            Log.d("on_error_from_server", t.toString());
        }
    }

    @Override
    public void onResponse(Call<results_model> call, Response<results_model> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else {
            // An HTTP error status leaves no parsed body: it is handled as a failed request.
            if (response.body() == null) {
                // HttpException takes its status code and message from the response, and the call
                // is then reported as failed with it.
                onFailure(call, new HttpException(response));
                return;
            }
            MutableLiveData<String> reason;
            String reasonText;
            // The "ar" branch reads getReason_ar and every other language reads getReason.
            if (StringsKt.equals(viewModel.language, "ar", false)) {
                reason = viewModel.reason;
                results_model body = response.body();
                if (body != null) {
                    reasonText = body.getReason_ar();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                reason = viewModel.reason;
                results_model body = response.body();
                if (body != null) {
                    reasonText = body.getReason();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Only reason changes on success; risks and texts are set through applyResults
            // instead.
            reason.setValue(reasonText);
        }
    }

    public ResultCallback(CovidViewModel covidViewModel) {
        this.viewModel = covidViewModel;
    }

    public final CovidViewModel viewModel;
}
