/*
 * Holds two shared OkHttp interceptors as static fields, neither keeping any state of its own. The
 * cache interceptor branches on chain.connection(), which OkHttp sets only in the network
 * interceptor chain, so the same instance behaves differently depending on where HttpModule adds
 * it.
 */
package com.fendatia.videoappliction.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpModule 用到的 OkHttp 拦截器。
 */
public class RetrofitConfig {

    private static final String TAG = "RetrofitConfig";

    /**
     * 打印每个请求的方法、地址、返回码和耗时。
     */
    public static final Interceptor sLoggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            // The log line is written only after proceed returns, so a request that throws is not
            // logged.
            Response response = chain.proceed(request);
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            return response;
        }
    };

    /**
     * 缓存策略。作为网络拦截器时改写响应的 Cache-Control，让响应写入 HttpCache 但每次仍先走网络；
     * 作为应用拦截器时，网络请求失败就改用缓存里的旧数据，缓存里也没有时抛出原来的错误。
     */
    public static final Interceptor sRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (chain.connection() != null) {
                return chain.proceed(request).newBuilder()
                        .header("Cache-Control", "public, max-age=0")
                        .removeHeader("Pragma")
                        .build();
            }
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                Response cached = chain.proceed(request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build());
                // OkHttp answers a FORCE_CACHE request that it cannot serve from the cache with a
                // 504, so this code means no stored copy exists.
                if (cached.code() == 504) {
                    cached.close();
                    throw e;
                }
                return cached;
            }
        }
    };
}
