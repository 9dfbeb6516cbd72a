package com.fendatia.videoappliction.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.SplashBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.welcome.contract.WelcomContract;
import com.fendatia.videoappliction.ui.welcome.presenter.WelcomPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.Utils;

/**
 * Launcher: shows the splash image from getlogo for a moment, then opens MainActivity and
 * finishes; a failed request goes on at once.
 */
public class WelcomeActivity extends BaseActivity<WelcomPresenter> implements WelcomContract.View {
    /**
     * How long the splash image stays, in milliseconds.
     */
    private static final long SPLASH_MILLIS = 2000;
    private ImageView welcomeImg;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Each activity gets its own component built on the app-wide one; mPresenter stays unset
        // until this injection has run.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_welcome;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        welcomeImg = findViewById(R.id.welcome_img);
    }

    @Override
    public void initData() {
        // The home screen looks the user up by the stored IMEI, so it is stored before it starts.
        if (Utils.checkimeiermission(this)) {
            PreferenceUtil.put("imei", RxDeviceTool.getIMEI(this));
        }
        mPresenter.getlogo();
    }

    @Override
    public void loadlogo(SplashBean splashBean) {
        // A status other than 1, or no data, leaves the image empty, but the delay below still
        // runs, so the home screen opens either way.
        if (splashBean.getStatus() == 1 && splashBean.getData() != null) {
            ImageLoaderUtil.LoadImage(this, splashBean.getData().getPic(), welcomeImg);
        }
        // The 2000 ms count starts when the reply arrives, not at launch, so the image may still
        // be downloading when it ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gomain();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public void showFaild() {
        // With no reply there is nothing to show, so the home screen opens without waiting.
        gomain();
    }

    private void gomain() {
        // finish keeps this screen off the back stack, so Back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
