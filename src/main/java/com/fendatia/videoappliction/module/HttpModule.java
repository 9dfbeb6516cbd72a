/*
 * Supplies the networking objects for Dagger. provideOkHttpClient reads the cache preference and
 * returns an OkHttpClient.Builder with a disk cache, connection retry, interceptors and a 10
 * second connect timeout. provideNetEaseApis takes that builder, builds the client and a Retrofit
 * VideoApiService, and passes the service to the BaseApi singleton. The base URL is the
 * videoapp.api system property when it is set, otherwise BaseApi.sIFengApi. Because getInstance
 * keeps the first instance, a service built on a later call is dropped.
 */
package com.fendatia.videoappliction.module;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.RetrofitConfig;
import com.fendatia.videoappliction.net.VideoApiService;
import com.fendatia.videoappliction.utils.PreferenceUtil;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Module标注，有两个作用：
 * @1、表示其为一个工厂类，专门获取对象，这种工厂注定获取的是以来对象
 * @2、被其标注的类即为某些列对象的供应商。
 */
@Module
public class HttpModule {

    /**
     * 方法前加上@Provides注解，以表示提供这个类。
     * 返回的是Client的Builder.
     */
    @Provides
    OkHttpClient.Builder provideOkHttpClient() {
        /*创建拦截器*/
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        //设置缓存配置，大小由"huancun"设置决定
        Cache cache = null;
        // The "huancun" preference picks the cache limit in bytes: 1 gives 104857600 (100 MiB), 2
        // gives 524288000 (500 MiB) and 3 gives 1048576000 (1000 MiB). 0, the default when the
        // preference is unset, and any other value fall back to 100 MiB. Every branch uses the
        // same HttpCache directory under the app cache dir.
        if (PreferenceUtil.getInt("huancun", 0) == 1) {
            cache = new Cache(new File(MyApp.getContext().getCacheDir(), "HttpCache"),
                    104857600L);//缓存目录
        } else if (PreferenceUtil.getInt("huancun", 0) == 2) {
            cache = new Cache(new File(MyApp.getContext().getCacheDir(), "HttpCache"),
                    524288000L);//缓存目录
        } else if (PreferenceUtil.getInt("huancun", 0) == 3) {
            cache = new Cache(new File(MyApp.getContext().getCacheDir(), "HttpCache"),
                    1048576000L);//缓存目录
        } else {
            cache = new Cache(new File(MyApp.getContext().getCacheDir(), "HttpCache"),
                    104857600L);//缓存目录
        }

        // The same cache-control rewrite interceptor is registered twice, once as an application
        // interceptor and once as a network interceptor. It therefore runs around the whole call
        // and again around each real network request. OkHttp skips network interceptors when the
        // response is served from the cache.
        OkHttpClient.Builder client = new OkHttpClient().newBuilder()
                .cache(cache)//设置缓存
                .retryOnConnectionFailure(true)//设置出现错误进行重新连接。
                .addInterceptor(loggingInterceptor)
                .addInterceptor(RetrofitConfig.sLoggingInterceptor)
                .addInterceptor(RetrofitConfig.sRewriteCacheControlInterceptor)
                .addNetworkInterceptor(RetrofitConfig.sRewriteCacheControlInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS);//设置超时
        // Returns the unbuilt builder; the client itself is built in provideNetEaseApis.
        return client;

    }

    /**
     * 提供BaseApi实例
     */
    @Provides
    BaseApi provideNetEaseApis(OkHttpClient.Builder client) {
        //最终得到的就会是BaseApi的实例，只要给他提供Retrofit和VideoService的实现类即可
        return BaseApi.getInstance(//单例
                //通过Dagger方式传递VideoApiService的实现类
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client.build())
                        .baseUrl(System.getProperty("videoapp.api", BaseApi.sIFengApi))
                        .build()
                        .create(VideoApiService.class));
    }

}
