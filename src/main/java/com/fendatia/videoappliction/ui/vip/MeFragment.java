/*
 * Profile screen: the first time it is shown with the device-id permission granted, it reads the
 * IMEI, stores it, shows a loading dialog and asks the presenter for user info. getinfo fills
 * counts, avatar, name, sex icon and an unread badge, and persists profile fields through
 * PreferenceUtil. A MainEvent titled "更新用户信息" on EventBus repeats the request; registration
 * happens in bindView and removal in onDestroyView. Row clicks open other activities, and one row
 * opens a cache-size dialog that stores a choice from 1 to 3 under "huancun".
 */
package com.fendatia.videoappliction.ui.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.history.HistoryActivity;
import com.fendatia.videoappliction.ui.vip.contract.MeContract;
import com.fendatia.videoappliction.ui.vip.presenter.MePresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MeFragment  extends BaseFragment<MePresenter> implements MeContract.View {
    @BindView(R.id.me_head_img)
    CircleImageView meHeadImg;
    @BindView(R.id.me_setting)
    RelativeLayout meSetting;
    @BindView(R.id.me_tiezi)
    TextView meTiezi;
    @BindView(R.id.me_teizi_liner)
    LinearLayout meTeiziLiner;
    @BindView(R.id.me_dianzan)
    TextView meDianzan;
    @BindView(R.id.me_dianzan_liner)
    LinearLayout meDianzanLiner;
    @BindView(R.id.me_message)
    TextView meMessage;
    @BindView(R.id.me_message_liner)
    LinearLayout meMessageLiner;
    @BindView(R.id.me_liner_01)
    RelativeLayout meLiner01;
    @BindView(R.id.me_liner_02)
    RelativeLayout meLiner02;
    @BindView(R.id.me_liner_03)
    RelativeLayout meLiner03;
    @BindView(R.id.me_vip_liner)
    RelativeLayout meVipLiner;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_sex)
    ImageView meSex;
    /**
     * Set in onCreateView and released in onDestroyView, which clears the ButterKnife-bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.me_comment_liner)
    RelativeLayout meCommentLiner;
    @BindView(R.id.reate_setting)
    RelativeLayout reateSetting;
    @BindView(R.id.me_shop_liner)
    RelativeLayout meShopLiner;
    @BindView(R.id.main_unread_msg_number)
    TextView mainUnreadMsgNumber;

    @Override
    public int getContentLayout() {
        return R.layout.module_frament_me;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

        // Builds the component from the app component and injects this fragment, which fills
        // mPresenter through MeFragment_MembersInjector.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Arguments are an empty Bundle; nothing reads them here.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();

        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String avatar = "";
    private String username = "";
    /**
     * Stays empty until onHiddenChanged reads it, so the me_liner_01 click and event-driven
     * reloads see "" before that.
     */
    String imei = "";
    /**
     * Cleared only after the permission check passes, so while permission is missing every reshow
     * retries the check.
     */
    private boolean isfrist = true;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroyView; registering twice without
        // that would deliver events to the same handler more than once.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs when the hidden state flips; loading only happens on the change to visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (isfrist) {
                // If the check fails, nothing is loaded and isfrist stays true, so the next time
                // the fragment is shown the check runs again.
                if (Utils.checkimeiermission(getContext())) {
                    isfrist = false;
                    imei = RxDeviceTool.getIMEI(getActivity());
                    PreferenceUtil.put("imei", imei);
                    showLoadingDialog();
                    PreferenceUtil.put("imei", imei);
                    // With no presenter the request is skipped.
                    if (mPresenter != null) {
                        mPresenter.info(imei);
                    }
                }
            }
        }
    }

    @OnClick({R.id.me_setting, R.id.me_teizi_liner, R.id.me_dianzan_liner, R.id.me_liner_03, R.id.me_message_liner, R.id.me_liner_01, R.id.me_liner_02, R.id.me_comment_liner, R.id.me_vip_liner,R.id.me_shop_liner,R.id.reate_setting})
    public void onViewClicked(View view) {
        // The clicked view's id selects the branch; me_teizi_liner, me_dianzan_liner, me_liner_02
        // and me_shop_liner break without doing anything.
        switch (view.getId()) {
            case R.id.me_setting:
                Intent intent = new Intent(getActivity(), PersonSettingActivity.class);
                startActivity(intent);
                // Must follow startActivity to apply to that transition; me_setting and
                // reate_setting both open PersonSettingActivity with the same animations.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                break;
            case R.id.me_teizi_liner:
                break;
            case R.id.me_dianzan_liner:
                break;
            case R.id.me_liner_03:
                Intent intent2 = new Intent(getActivity(), HistoryActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.me_message_liner:
                Intent intent3 = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.me_liner_01:
                // An empty imei means the first load has not yet succeeded; a notice about the
                // missing imei permission is shown instead of opening ShenTieActivity.
                if (TextUtils.isEmpty(imei)) {
                    T.showShort(getActivity(), "未获取到imei权限，无法使用此功能！请从设置打开授予权限！");
                } else {
                    Intent intent1 = new Intent(getActivity(), ShenTieActivity.class);
                    startActivity(intent1);
                    getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.me_liner_02:
                break;
            case R.id.me_comment_liner:
                showhuancun();
                break;
            case R.id.me_vip_liner:
                Intent intent4 = new Intent(getActivity(), VipActivity.class);
                startActivity(intent4);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                break;
            case R.id.me_shop_liner:

                break;
            case R.id.reate_setting:
                Intent intent5 = new Intent(getActivity(), PersonSettingActivity.class);
                startActivity(intent5);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                break;
        }
    }


    /**
     * Label at index i corresponds to stored "huancun" value i + 1.
     */
    private String[] huancunArry = new String[]{"100M", "1G", "3G"};

    private void showhuancun() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Stored cache setting 1..3 maps to list index 0..2
        int q = 0;
        // Maps the stored value to the preselected index: 1→0, 2→1, 3→2; unset (0) or any other
        // value leaves q at 0, preselecting "100M".
        if (PreferenceUtil.getInt("huancun", 0) == 1) {
            q = 0;
        } else if (PreferenceUtil.getInt("huancun", 0) == 2) {
            q = 1;
        } else if (PreferenceUtil.getInt("huancun", 0) == 3) {
            q = 2;
        }

        builder.setSingleChoiceItems(huancunArry, q, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the chosen label back to its value, e.g. picking index 2 ("3G") skips both
                // checks and stores 3; any label not matched earlier stores 3.
                if (huancunArry[which].equals("100M")) {
                    PreferenceUtil.put("huancun", 1);
                    T.showShort(getActivity(), "设置成功！");
                } else if (huancunArry[which].equals("1G")) {
                    PreferenceUtil.put("huancun", 2);
                    T.showShort(getActivity(), "设置成功！");
                } else {
                    PreferenceUtil.put("huancun", 3);
                    T.showShort(getActivity(), "设置成功！");
                }
                // Dismissed after every choice, so one tap both saves and closes.
                dialog.dismiss();
            }

        });
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; binding must come after so the fields resolve
        // against it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Ignores null events and any title other than "更新用户信息"; the reload uses the current imei,
     * which is "" if the first load never ran.
     */
    @Subscriber
    private void gomovie(MainEvent event) {
        if (event == null) {
            return;
        }
        switch (event.title) {
            case "更新用户信息":
                if (mPresenter != null) {
                    mPresenter.info(imei);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus and unbinds views so no later event or callback touches
        // released views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Hides the loading dialog first, whatever the result; only status 1 updates the screen, any
     * other status shows the server message through T.showShort.
     */
    @Override
    public void getinfo(final UseInfoBean bean) {
        hideLoadingDialog();
        if (bean.getStatus() == 1) {
            int num = PreferenceUtil.getInt("number", 0);
            if (num < bean.getData().getMsgnum()) {
                mainUnreadMsgNumber.setVisibility(View.VISIBLE);
                mainUnreadMsgNumber.setText("" + (bean.getData().getMsgnum() - num));
            } else {
                mainUnreadMsgNumber.setVisibility(View.GONE);
            }
            meTiezi.setText("" + bean.getData().getTies());
            meDianzan.setText("" + bean.getData().getZansnum());
            meMessage.setText("" + bean.getData().getMsgnum());
            // Avatar URL is loaded into the circular image and also saved under "avatar" below.
            ImageLoaderUtil.LoadImagelarge(getActivity(), bean.getData().getAvatar(), meHeadImg);
            PreferenceUtil.put("email", bean.getData().getEmail());
            PreferenceUtil.put("username", bean.getData().getUsername());
            PreferenceUtil.put("avatar", bean.getData().getAvatar());
            PreferenceUtil.put("number", bean.getData().getMsgnum());
            Log.i("touxiang01", "ulr=" + bean.getData().getAvatar());
            meName.setText(bean.getData().getUsername());
            // Sex value 0 picks the wuman drawable; every other value picks man.
            if (bean.getData().getSex() == 0) {
                meSex.setBackgroundResource(R.drawable.wuman);
            } else {
                meSex.setBackgroundResource(R.drawable.man);
            }
        } else {
            T.showShort(getActivity(), bean.getMsg());
        }
    }
}
