package covid.di.component;

import covid.api.ApiService;
import covid.di.ApiProvider;
import covid.di.RetrofitProvider;

import k.a.c_2;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    /**
     * Callers reach these providers by casting AppComponent to this class.
     */
    public n.a.a<Retrofit> retrofitProvider;
    public n.a.a<ApiService> apiProvider;

    public AppComponentImpl(Builder builder) {
        // retrofitProvider must be assigned first, because ApiProvider captures it on
        // construction. Swapping these lines would pass null.
        retrofitProvider = c_2.a(RetrofitProvider.instance);
        apiProvider = c_2.a(new ApiProvider(retrofitProvider));
    }

    public static final class Builder {

        public Builder() {
        }

    }

}
