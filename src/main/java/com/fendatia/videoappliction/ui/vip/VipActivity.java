/*
 * Shows the signed-in device user's VIP status and hosts a SearchFragment below it. bindView looks
 * up the header views and adds the fragment. initData asks VipPresenter for the user by the stored
 * IMEI, and showdata fills the header from the VipBean, or shows the server's message when its
 * status is not 1.
 */
package com.fendatia.videoappliction.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VipBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.search.SearchFragment;
import com.fendatia.videoappliction.ui.vip.contract.VipContract;
import com.fendatia.videoappliction.ui.vip.presenter.VipPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;

/**
 * VIP centre: the device user's VIP info above SearchFragment.
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    /**
     * Header views found in bindView and filled only by showdata.
     */
    private ImageView vipHead;
    private TextView vipName;
    private TextView vipState;
    private TextView vipContent;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_vip;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // These views are looked up by id here rather than bound by annotation, so each one must
        // exist in module_activity_vip.
        vipHead = findViewById(R.id.vip_head);
        vipName = findViewById(R.id.vip_name);
        vipState = findViewById(R.id.vip_state);
        vipContent = findViewById(R.id.vip_content);
        findViewById(R.id.vip_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.vip_fragment, SearchFragment.newInstance()).commit();
        }
    }

    @Override
    public void initData() {
        // The IMEI is read from preferences on each call; if none is stored, an empty string is
        // sent.
        mPresenter.getgeata(PreferenceUtil.getString("imei", ""));
    }

    @Override
    public void showdata(VipBean vipBean) {
        // Only status 1 counts as success; any other status shows msg and leaves the header as
        // laid out.
        if (vipBean.getStatus() == 1) {
            ImageLoaderUtil.LoadImagelarge(this, vipBean.getData().getAvatar(), vipHead);
            vipName.setText(vipBean.getData().getUsername());
            // vip 1 is a member, with the date the membership ends.
            vipState.setText(vipBean.getData().getVip() == 1 ? "会员到期：" + vipBean.getData().getEndtime() : "普通用户");
            vipContent.setText(vipBean.getData().getContent());
        } else {
            T.showShort(this, vipBean.getMsg());
        }
    }
}
