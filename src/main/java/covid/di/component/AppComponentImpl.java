/*
 * Wires the providers with DoubleCheck so the first get() builds the object and later calls on the
 * same component return that one, with the ApiService built from this component's cached Retrofit.
 */
package covid.di.component;

import covid.api.ApiService;
import covid.di.ApiProvider;
import covid.di.RetrofitProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiService> apiProvider;

    public AppComponentImpl(Builder builder) {
        retrofitProvider = DoubleCheck.provider(RetrofitProvider.instance);
        apiProvider = DoubleCheck.provider(new ApiProvider(retrofitProvider));
    }

    public static final class Builder {

        public Builder() {
        }

    }

}
