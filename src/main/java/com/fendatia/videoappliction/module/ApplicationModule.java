/*
 * Supplies Dagger with the MyApp given to the constructor and, for Context requests, with its
 * application context rather than the MyApp object.
 */
package com.fendatia.videoappliction.module;

import android.content.Context;

import com.fendatia.videoappliction.MyApp;

import dagger.Module;
import dagger.Provides;

/**
 * 提供应用级对象：全局 Context 和 MyApp 本身。
 */
@Module
public class ApplicationModule {

    private MyApp mContext;

    public ApplicationModule(MyApp context) {
        mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext.getApplicationContext();
    }

    @Provides
    MyApp provideMyApp() {
        return mContext;
    }
}
