/*
 * Holds the one Application instance in a static field and builds the Dagger ApplicationComponent
 * once in onCreate, from an ApplicationModule given this object and a new HttpModule. Screens
 * reach the graph through getInstance().getApplicationComponent().
 */
package com.fendatia.videoappliction;

import android.app.Application;
import android.content.Context;

import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerApplicationComponent;
import com.fendatia.videoappliction.module.ApplicationModule;
import com.fendatia.videoappliction.module.HttpModule;

/**
 * 应用入口：保存全局实例，并在启动时建好 ApplicationComponent，供各界面的 initInjector 使用。
 */
public class MyApp extends Application {

    /**
     * Set only in onCreate, so getInstance returns null before that, and getContext dereferences
     * it and must not be called earlier.
     */
    private static MyApp sInstance;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // 只建对象图，不发请求：BaseApi 要等第一次 getNetEaseApi() 时才创建
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
