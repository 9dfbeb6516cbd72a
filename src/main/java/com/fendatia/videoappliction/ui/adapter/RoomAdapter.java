/*
 * Binds chat-room rows, setting each room's name and loading its picture into the avatar view.
 * Taps on the row container and on the avatar go to the item-child-click listener set on the
 * adapter, not to code in this class.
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
 * 聊天室列表adapter
 */
public class RoomAdapter extends BaseQuickAdapter<FriendBean.ChatroomBean, BaseViewHolder> {
    private Context context;
    public RoomAdapter(@Nullable List<FriendBean.ChatroomBean> data, Context context) {
        super(R.layout.item_room, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.ChatroomBean item) {
        helper.setText(R.id.item_tengqian,item.getName());
        ImageLoaderUtil.LoadImagelarge(context,item.getPoto(),helper.getView(R.id.item_avatar02));
        // Two ids are registered, so the listener can tell row taps from avatar taps by the view
        // id.
        helper.addOnClickListener(R.id.item_room_relate);
        helper.addOnClickListener(R.id.item_avatar02);
    }
}
