/*
 * Hands out Retrofit services from one shared Retrofit instance. The instance is built lazily and
 * rebuilt when the base URL setting changes. Its OkHttp client adds the stored access token to
 * each request, and calls return RxJava Observables with Gson bodies.
 */
package com.welvenor.baselib.api.retrofit;

import android.text.TextUtils;

import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.common.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiFactory {
    private static Retrofit retrofit;

    public static <T> T createApi(Class<T> cls) {
        return retrofit().create(cls);
    }

    /**
     * The server address ending in "/": the system property "ncommodity.baseUrl" when set, else
     * Constant.BASE_API. Read on each call, so a changed setting takes effect.
     */
    public static String baseUrl() {
        return Constant.trimSlash(System.getProperty("ncommodity.baseUrl", Constant.BASE_API)) + "/";
    }

    /**
     * Synchronized, so two threads cannot build separate instances at the same time.
     */
    private static synchronized Retrofit retrofit() {
        String url = baseUrl();
        // Services made before a rebuild keep the old instance and its URL.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on each request, so a new login or a cleared token
                        // applies without a rebuild.
                        String token = AccessTokenCache.get().getToken();
                        // The access token travels on every request as "Authorization: Bearer <token>".
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
