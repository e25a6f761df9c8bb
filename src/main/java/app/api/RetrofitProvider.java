/*
 * Keeps one cached Retrofit instance per backend. Each is rebuilt only when it is absent or when a
 * different base URL is asked for, so the getters and ApiErrorParser reuse the same converters.
 */
package app.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static Retrofit primaryRetrofit;
    private static Retrofit secondaryRetrofit;

    public static Retrofit createPrimaryRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        // The reuse check ignores letter case in the base URL and also ignores okHttpClient, so a
        // new client with an unchanged URL does not replace the cached instance.
        if (primaryRetrofit == null || !primaryRetrofit.baseUrl().toString().equalsIgnoreCase(baseUrl)) {
            // ResponseConverterFactory is registered before Gson, and Retrofit offers each type to
            // the factories in that order.
            primaryRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(ResponseConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return primaryRetrofit;
    }

    public static Retrofit createSecondaryRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        if (secondaryRetrofit == null || !secondaryRetrofit.baseUrl().toString().equalsIgnoreCase(baseUrl)) {
            secondaryRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(ResponseConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return secondaryRetrofit;
    }

    /**
     * Returns null until createSecondaryRetrofit has run.
     */
    public static Retrofit getSecondaryRetrofit() {
        return secondaryRetrofit;
    }

    public static Retrofit getPrimaryRetrofit() {
        return primaryRetrofit;
    }
}
