/*
 * Adapts ApplicationModule.provideMyApp to Dagger's Factory: each get() calls the module again and
 * rejects a null result. DaggerApplicationComponent makes one through create() and keeps it as its
 * MyApp provider.
 */
package com.fendatia.videoappliction.module;

import com.fendatia.videoappliction.MyApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMyAppFactory implements Factory<MyApp> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideMyAppFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public MyApp get() {
        MyApp result = module.provideMyApp();
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyApp> create(ApplicationModule module) {
        return new ApplicationModule_ProvideMyAppFactory(module);
    }
}
