/*
 * Binds friend-request rows with the user's name, avatar and a state label that depends on status.
 * Status 1 shows a grey added label and no click handling. Any other status shows a blue agree
 * label and registers the label and the avatar as child clicks, which BaseQuickAdapter sends to
 * its item-child-click listener.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.NewFriendsBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 通讯录好友列表adapter
 */
public class NewFriendListAdapter extends BaseQuickAdapter<NewFriendsBean.DataBean, BaseViewHolder> {
    /**
     * Used only to load the avatar.
     */
    private Context context;
    public NewFriendListAdapter(@Nullable List<NewFriendsBean.DataBean> data, Context context) {
        super(R.layout.rs_ada_user_ship, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewFriendsBean.DataBean item) {
        helper.setText(R.id.ship_name,item.getUsername());
        // The status-1 branch puts back the layout's color and drops the listeners that a
        // recycled view may still have from a pending item.
        if(item.getStatus()==1){
            helper.setText(R.id.ship_state,"已添加！");
            ((TextView) helper.getView(R.id.ship_state)).setTextColor(Color.parseColor("#999999"));
            helper.getView(R.id.ship_state).setOnClickListener(null);
            helper.getView(R.id.new_header).setOnClickListener(null);
        }else {
            TextView textview=helper.getView(R.id.ship_state);
            textview.setText("同意");
            textview.setTextColor(Color.parseColor("#64B6D1"));
            // Registering these ids lets the adapter's item-child-click listener receive taps on
            // the label and avatar; this class does not handle the taps itself.
            helper.addOnClickListener(R.id.ship_state);
            helper.addOnClickListener(R.id.new_header);
        }
        // The avatar is loaded for both states.
        ImageLoaderUtil.LoadImagelarge(context,item.getAvatar(),helper.getView(R.id.new_header));
    }
}
