/*
 * Dagger factory for BaseApi. Each get() takes an OkHttpClient.Builder from the builder provider,
 * passes it to HttpModule.provideNetEaseApis and rejects a null result. create() only pairs a
 * module with a provider.
 */
package com.fendatia.videoappliction.module;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideNetEaseApisFactory implements Factory<BaseApi> {
    private final HttpModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public HttpModule_ProvideNetEaseApisFactory(HttpModule module,
                                                Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public BaseApi get() {
        BaseApi result = module.provideNetEaseApis(builderProvider.get());
        // Throws NullPointerException with this message if the module method returns null, because
        // that method is not marked @Nullable.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseApi> create(HttpModule module,
                                          Provider<OkHttpClient.Builder> builderProvider) {
        return new HttpModule_ProvideNetEaseApisFactory(module, builderProvider);
    }
}
