/*
 * Retrofit interface with one GET call whose full URL is given per call and which returns the raw
 * response body. A nested factory builds the client behind it. The factory needs
 * UnsplashUtil.application set first and uses its cache directory for the HTTP cache. It sets
 * 30-second connect, write and read timeouts and chains the header, connectivity and logging
 * interceptors. The base URL goes through LocalServices.webApiUrl.
 */
package app.network;

import android.content.Context;

import app.network2.ConnectivityInterceptor;
import app.network2.LiveDataCallAdapterFactory;
import app.util.UnsplashUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public interface UnsplashApiService {

    @GET
    retrofit2.Call<ResponseBody> fetchPhotos(
            @Url String url
    );

    final class UnsplashApiServiceFactory {

        public static UnsplashApiService createService(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Context application = UnsplashUtil.application;
            // An unset application context throws here; the throw null after it is not reached,
            // because the call before it already throws.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            } else {
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir,
                        "UnsplashUtil.getApplication().cacheDir");
                // 100 × 1024 × 1024 gives a 104,857,600-byte cache limit.
                Cache cache = new Cache(cacheDir, 100L * 1024L * 1024L);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                // As a network interceptor it runs only for requests that reach the network, not
                // for responses served from the cache.
                builder.addNetworkInterceptor(headerInterceptor);
                ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                // Application interceptors run in the order they are added, so the connectivity
                // check runs before the logger and before any network call.
                builder.addInterceptor(connectivityInterceptor);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // BODY level logs headers and full bodies of both requests and responses.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
                builder.cache(cache);
                OkHttpClient client = builder.build();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.client(client);
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("https://api.unsplash.com/"));
                Object service = retrofitBuilder.build().create(UnsplashApiService.class);
                Intrinsics.checkNotNullExpressionValue(service,
                        "retrofit.create(AppNetworkService::class.java)");
                return (UnsplashApiService) service;
            }
        }
    }
}
