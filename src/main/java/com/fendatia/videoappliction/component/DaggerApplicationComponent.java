/*
 * Builds the application object graph. The Builder collects the modules, build() checks them and
 * creates the component, and initialize() turns each module method into a Provider through its
 * factory, feeding the OkHttpClient.Builder provider into the BaseApi one. The three getters
 * return Context, BaseApi and MyApp by calling get() on those providers on each call, and nothing
 * here caches a result. Context and MyApp both come from the one ApplicationModule passed to the
 * Builder.
 */
package com.fendatia.videoappliction.component;

import android.content.Context;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.module.ApplicationModule;
import com.fendatia.videoappliction.module.ApplicationModule_ProvideContextFactory;
import com.fendatia.videoappliction.module.ApplicationModule_ProvideMyAppFactory;
import com.fendatia.videoappliction.module.HttpModule;
import com.fendatia.videoappliction.module.HttpModule_ProvideNetEaseApisFactory;
import com.fendatia.videoappliction.module.HttpModule_ProvideOkHttpClientFactory;
import com.fendatia.videoappliction.net.BaseApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is set once in initialize and is only read afterwards, by its getter.
   */
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

  private Provider<BaseApi> provideNetEaseApisProvider;

  private Provider<MyApp> provideMyAppProvider;

  /**
   * All wiring happens once, in the constructor; nothing is created until a provider is asked.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor after build() has ensured that both modules are non-null, so the
   * factories never receive a null module.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // No scope on HttpModule's bindings, so every request builds a new OkHttpClient.Builder.
    this.provideOkHttpClientProvider =
        HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule);

    // The client provider must be assigned before this factory reads it.
    this.provideNetEaseApisProvider =
        HttpModule_ProvideNetEaseApisFactory.create(builder.httpModule, provideOkHttpClientProvider);

    this.provideMyAppProvider = ApplicationModule_ProvideMyAppFactory.create(builder.applicationModule);
  }

  /**
   * The factory behind this throws if provideContext returns null, so callers never get null.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public BaseApi getNetEaseApi() {
    return provideNetEaseApisProvider.get();
  }

  @Override
  public MyApp getApplication() {
    return provideMyAppProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private HttpModule httpModule;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {}

    /**
     * ApplicationModule has no default constructor, so it must be given; HttpModule is created
     * here when it was not.
     */
    public ApplicationComponent build() {
      // Fails here, before any factory is created, rather than later inside a provider call.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A default HttpModule is used when none was given.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at this call
      // rather than at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
