package covid.di;

import c.c.b.q.n_2;

import covid.api.ApiService;

import retrofit2.Retrofit;

/**
 * provides Api interface instance
 */
public final class ApiProvider implements n.a.a<ApiService> {

    public final n.a.a<Retrofit> retrofitProvider;

    public ApiProvider(n.a.a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }


    /**
     * Each call asks retrofitProvider for a Retrofit and then creates a new ApiService from it.
     */
    @Override
    public ApiService get() {
        Retrofit retrofit = retrofitProvider.get();
        ApiService api = retrofit.create(ApiService.class);
        n_2.k(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
