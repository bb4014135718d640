package covid.di;

import c.c.b.q.n_2;

import p.x;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * provides Retrofit instance
 */
public final class RetrofitProvider implements n.a.a<Retrofit> {

    /**
     * There is one shared instance of this provider. Every get() call builds a new client and a
     * new Retrofit.
     */
    public static final RetrofitProvider instance = new RetrofitProvider();

    @Override
    public Retrofit get() {
        p.h0.a loggingInterceptor = new p.h0.a();
        // This level is a non-null constant, so the null check below cannot fire here.
        p.h0.a.a_2 level = p.h0.a.a_2.NONE;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.c_4 = level;

        // The interceptor goes into the builder's list before the client is created from that
        // builder.
        x.b clientBuilder = new x.b();
        clientBuilder.e.add(loggingInterceptor);
        x client = new x(clientBuilder);

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(" https://service.example/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(l.c.e0.a.b_3))
            .client(client)
            .build();
        n_2.k(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
