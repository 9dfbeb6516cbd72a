/*
 * Adapts HttpModule.provideOkHttpClient to Dagger's Factory: each get() calls the module again and
 * returns its OkHttpClient.Builder, throwing NullPointerException if the module returns null.
 * DaggerApplicationComponent passes this factory into the BaseApi factory.
 */
package com.fendatia.videoappliction.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final HttpModule module;

    public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        OkHttpClient.Builder result = module.provideOkHttpClient();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient.Builder> create(HttpModule module) {
        return new HttpModule_ProvideOkHttpClientFactory(module);
    }
}
