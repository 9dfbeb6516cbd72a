/*
 * Sends the provider's account to LoginPresenter.threelogin as soon as initData runs, behind a
 * loading dialog. On a status-1 reply, loaddata saves the user's name, avatar and id to
 * preferences, logs the same user into the MobIM chat service through UserManager and registers it
 * with MobSDK. Any other status shows the server's message. Every outcome, including showFaild,
 * ends in finish().
 */
package com.fendatia.videoappliction.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendatia.videoappliction.UserManager;
import com.fendatia.videoappliction.bean.LoginBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.welcome.contract.LoginContract;
import com.fendatia.videoappliction.ui.welcome.presenter.LoginPresenter;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.mob.MobSDK;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;

/**
 * Third-party login: the sign-in provider hands the account in as the extras openid, nickname,
 * outh and avater; the screen has no layout of its own and closes when the server has answered.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return 0;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Missing extras come back as null and are passed on as they are.
        Intent intent = getIntent();
        showLoadingDialog();
        mPresenter.threelogin(intent.getStringExtra("openid"), intent.getStringExtra("nickname"),
                intent.getStringExtra("outh"), intent.getStringExtra("avater"));
    }

    @Override
    public void loaddata(LoginBean loginBean) {
        hideLoadingDialog();
        if (loginBean.getStatus() == 1) {
            // Stored as MainFragment.getinfo stores the user looked up by IMEI.
            PreferenceUtil.put("username", loginBean.getData().getUsername());
            PreferenceUtil.put("avatar", loginBean.getData().getAvatar());
            // The numeric id is stored as a string because other screens read it with getString;
            // for id 42 the value is "42".
            PreferenceUtil.put("id", "" + loginBean.getData().getId());

            IMUser user = new IMUser();
            user.setId("" + loginBean.getData().getId());
            user.setAvatar(loginBean.getData().getAvatar());
            user.setNickname(loginBean.getData().getUsername());
            UserManager.setUser(user);
            // The callback only shows toasts and uses the application context, since finish() runs
            // right after this call and the reply may come later.
            UserManager.login(new MobIMCallback<IMUser>() {
                @Override
                public void onSuccess(IMUser user) {
                    // A null user in onSuccess is treated as a failed connection to the chat
                    // server.
                    if (user == null) {
                        T.showShort(getApplicationContext(), "连接聊天服务器失败！");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    T.showShort(getApplicationContext(), "code=" + code);
                }
            });
            MobSDK.setUser("" + loginBean.getData().getId(), loginBean.getData().getUsername(), loginBean.getData().getAvatar(), null);
        } else {
            T.showShort(this, loginBean.getMsg());
        }
        // Runs for both outcomes, so a rejected login also closes the screen after its message.
        finish();
    }

    @Override
    public void showFaild() {
        super.showFaild();
        T.showShort(this, "登录失败！");
        finish();
    }
}
