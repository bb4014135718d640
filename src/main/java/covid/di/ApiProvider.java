/*
 * Supplies an ApiService by asking the wrapped Retrofit provider for an instance and having
 * Retrofit generate the interface implementation on each get() call.
 */
package covid.di;

import dagger.internal.Preconditions;

import covid.api.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * provides Api interface instance
 */
public final class ApiProvider implements Provider<ApiService> {

    public final Provider<Retrofit> retrofitProvider;

    public ApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public ApiService get() {
        // Caching happens only when a caller wraps this provider, as AppComponentImpl does with
        // DoubleCheck.
        Retrofit retrofit = retrofitProvider.get();
        ApiService api = retrofit.create(ApiService.class);
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
