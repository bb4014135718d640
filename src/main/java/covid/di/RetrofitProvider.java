/*
 * Builds a new Retrofit client on every get(), combining an OkHttp client that carries a logging
 * interceptor with JSON conversion and an RxJava 2 adapter. The single shared instance holds no
 * state, so any reuse of the result comes from callers caching it.
 */
package covid.di;

import dagger.internal.Preconditions;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * provides Retrofit instance
 */
public final class RetrofitProvider implements Provider<Retrofit> {

    public static final RetrofitProvider instance = new RetrofitProvider();

    @Override
    public Retrofit get() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE leaves the interceptor in place but logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();

        // Gson converts request and response bodies, and createWithScheduler makes Observables
        // subscribe on the io scheduler, so callers need no subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
            // The setting "api.base.url" points the app at another server (the stand-in, for runs and tests).
            .baseUrl(System.getProperty("api.base.url", " https://service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build();
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
