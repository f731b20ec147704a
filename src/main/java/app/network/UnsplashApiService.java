package app.network;

import android.content.Context;

import app.network2.ConnectivityInterceptor;
import app.network2.LiveDataCallAdapterFactory;
import app.util.UnsplashUtil;

import hk.z;

import java.io.File;
import java.util.concurrent.TimeUnit;

import jk.f_2;
import jk.y_2;

import kotlin.jvm.internal.Intrinsics;

import qj.b0_2;
import qj.c_2;
import qj.w_2;

public interface UnsplashApiService {

    /**
     * The full request URL is given on each call.
     */
    @f_2
    hk.b_2<b0_2> fetchPhotos(
            @y_2 String url
    );

    final class UnsplashApiServiceFactory {

        public static UnsplashApiService createService(Context context) {
            // The cache directory comes from UnsplashUtil.application; the context passed in is
            // used only by the connectivity interceptor.
            Intrinsics.checkNotNullParameter(context, "context");
            Context application = UnsplashUtil.application;
            if (application == null) {
                // This call always throws; the throw below only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            } else {
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir,
                        "UnsplashUtil.getApplication().cacheDir");
                // Cache limit is 100 MiB: 100 × 1024 × 1024 = 104,857,600 bytes.
                c_2 cache = new c_2(cacheDir, 100L * 1024L * 1024L);
                w_2.a_2 builder = new w_2.a_2();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.a(unit);
                builder.c(unit);
                builder.b(unit);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                builder.d.add(headerInterceptor);
                ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                builder.c.add(connectivityInterceptor);
                dk.b_2 loggingInterceptor = new dk.b_2();
                loggingInterceptor.c = 4;
                builder.c.add(loggingInterceptor);
                builder.k = cache;
                w_2 client = new w_2(builder);
                z.b_2 retrofitBuilder = new z.b_2();
                retrofitBuilder.b = client;
                retrofitBuilder.b(ik.a_2.c());
                LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                retrofitBuilder.a(callAdapterFactory);
                // Every request relative to the service uses this base URL.
                retrofitBuilder.c("https://api.unsplash.com/");
                Object service = retrofitBuilder.d().b(UnsplashApiService.class);
                Intrinsics.checkNotNullExpressionValue(service,
                        "retrofit.create(AppNetworkService::class.java)");
                return (UnsplashApiService) service;
            }
        }
    }
}
