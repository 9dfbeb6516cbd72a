/*
 * Shows another user's profile and offers one action on it. bindView reads the id and origin from
 * the intent, builds an IMUser holding that id, and labels the button. initData then asks the
 * presenter for the profile, and load fills the views and adds the avatar and nickname to the
 * IMUser. The button either opens a chat with that IMUser or asks the presenter to send a friend
 * request; the presenter answers through loadmessage.
 */
package com.fendatia.videoappliction.ui.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.FriendDtilsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.contact.contract.FriendDetilsContract;
import com.fendatia.videoappliction.ui.contact.presenter.FriendDetilsPresenter;
import com.fendatia.videoappliction.ui.huihua.ChatActivity;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.mob.imsdk.model.IMUser;

/**
 * 用户资料：extras "id" 是用户 id，"isfrom" 是打开它的界面。从联系人列表打开时可发起聊天，否则可加好友。
 */
public class FriendDetilsActivity extends BaseActivity<FriendDetilsPresenter> implements FriendDetilsContract.View {
    private ImageView head;
    private TextView name;
    private TextView sex;
    private TextView shengri;
    private TextView xingzuo;
    private TextView address;
    private TextView qianming;
    /**
     * User id from the intent, used both to fetch the profile and as the target of the friend
     * request.
     */
    private String id;
    /**
     * True only when the origin extra is exactly "contractfragment"; a missing extra counts as not
     * a friend.
     */
    private boolean isFriend;
    /**
     * Passed to the chat screen. Its avatar and nickname are set only after a successful load, so
     * a chat opened before that carries just the id.
     */
    private IMUser user;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_frienddetils;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        isFriend = "contractfragment".equals(getIntent().getStringExtra("isfrom"));
        user = new IMUser();
        user.setId(id);
        head = findViewById(R.id.frienddetils_head);
        name = findViewById(R.id.frienddetils_name);
        sex = findViewById(R.id.frienddetils_sex);
        shengri = findViewById(R.id.frienddetils_shengri);
        xingzuo = findViewById(R.id.frienddetils_xingzuo);
        address = findViewById(R.id.frienddetils_address);
        qianming = findViewById(R.id.frienddetils_qianming);
        findViewById(R.id.frienddetils_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button button = findViewById(R.id.frienddetils_button);
        button.setText(isFriend ? "发消息" : "加为好友");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFriend) {
                    ChatActivity.gotoUserChatPage(FriendDetilsActivity.this, user);
                } else {
                    // The sender is the signed-in user's id from preferences, or an empty string
                    // if none is stored; the target is the id of the shown user. The result
                    // arrives in loadmessage.
                    mPresenter.sendmessage(PreferenceUtil.getString("id", ""), id);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Runs after bindView, so id has already been read from the intent.
        mPresenter.getdata(id);
    }

    @Override
    public void load(FriendDtilsBean result) {
        // Only status 1 fills the views. Any other status shows the server's message as a toast
        // and leaves the views empty.
        if (result.getStatus() == 1) {
            FriendDtilsBean.DataBean data = result.getData();
            user.setAvatar(data.getAvatar());
            user.setNickname(data.getUsername());
            ImageLoaderUtil.LoadImagelarge(this, data.getAvatar(), head);
            name.setText(data.getUsername());
            // 0 为女
            sex.setText(data.getSex() == 0 ? "女" : "男");
            shengri.setText("生日：" + data.getShengri());
            xingzuo.setText("星座：" + data.getXingzuo());
            // Province, city and district are joined with no separator between them.
            address.setText("地址：" + data.getProvince() + data.getCity() + data.getDistrict());
            qianming.setText("签名：" + data.getQianming());
        } else {
            T.showShort(this, result.getMsg());
        }
    }

    @Override
    public void loadmessage(SendBean result) {
        // Only the message is shown, whether the request succeeded or not.
        T.showShort(this, result.getMsg());
    }
}
