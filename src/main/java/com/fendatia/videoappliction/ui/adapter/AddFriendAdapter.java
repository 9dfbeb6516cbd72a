/*
 * Binds each found user to an item_addfriend row: name text and an avatar loaded through
 * ImageLoaderUtil.LoadImagelarge with the Context given at construction. add_button and add_header
 * are registered as child views, so BaseQuickAdapter sends their taps to the host's item-child
 * click listener, which can tell the two apart by view id.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.FindFriendsBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 查找好友结果adapter：头像、昵称和加好友按钮；按钮(add_button)和头像(add_header)的点击走item-child监听
 */
public class AddFriendAdapter extends BaseQuickAdapter<FindFriendsBean.DataBean, BaseViewHolder> {
    private Context context;

    public AddFriendAdapter(@Nullable List<FindFriendsBean.DataBean> data, Context context) {
        super(R.layout.item_addfriend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFriendsBean.DataBean item) {
        helper.setText(R.id.add_name, item.getUsername());
        ImageLoaderUtil.LoadImagelarge(context, item.getAvatar(), helper.getView(R.id.add_header));
        helper.addOnClickListener(R.id.add_button);
        helper.addOnClickListener(R.id.add_header);
    }
}
