/*
 * Declares the application-wide graph that supplies a Context, a BaseApi and the MyApp instance,
 * assembled from ApplicationModule and HttpModule.
 */
package com.fendatia.videoappliction.component;

import android.content.Context;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.module.ApplicationModule;
import com.fendatia.videoappliction.module.HttpModule;
import com.fendatia.videoappliction.net.BaseApi;

import dagger.Component;

@Component(modules = {ApplicationModule.class, HttpModule.class })
public interface ApplicationComponent {

    Context getContext();

    BaseApi getNetEaseApi();

    MyApp getApplication();
}
