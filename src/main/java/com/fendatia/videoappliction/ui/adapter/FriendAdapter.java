/*
 * Binds each friend to an item_friend row: nickname text and an avatar loaded through
 * ImageLoaderUtil.LoadImagelarge with the constructor Context. content and ivAvatar are registered
 * as child views, so BaseQuickAdapter passes their taps to the host's item-child click listener,
 * which can tell the whole row from the avatar by view id.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.FriendBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 通讯录好友adapter：头像和昵称；整行(content)和头像(ivAvatar)的点击走item-child监听
 */
public class FriendAdapter extends BaseQuickAdapter<FriendBean.DataBean, BaseViewHolder> {
    private Context context;

    public FriendAdapter(@Nullable List<FriendBean.DataBean> data, Context context) {
        super(R.layout.item_friend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.DataBean item) {
        helper.setText(R.id.tvName, item.getFriend_nickname());
        ImageLoaderUtil.LoadImagelarge(context, item.getAvatar(), helper.getView(R.id.ivAvatar));
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.ivAvatar);
    }
}
