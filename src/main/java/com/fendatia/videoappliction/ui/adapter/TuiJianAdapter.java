/*
 * Shows recommended friends in item_tuijian rows with an avatar and a user name. Each row also has
 * an add button whose taps go back to the host.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.TuiJianFriendBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

public class TuiJianAdapter extends BaseQuickAdapter<TuiJianFriendBean.DataBean,BaseViewHolder> {
    private Context context;

    public TuiJianAdapter(@Nullable List<TuiJianFriendBean.DataBean> data,Context context) {
        super(R.layout.item_tuijian, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianFriendBean.DataBean item) {
        ImageLoaderUtil.LoadImagelarge(context, item.getAvatar(), helper.getView(R.id.tuijian_head));
        helper.setText(R.id.tuijian_name,item.getUsername());
        // Registering the add button as a child view makes BaseQuickAdapter report its taps
        // through the item-child click listener, which the host has to set to react.
        helper.addOnClickListener(R.id.tuijian_add);
    }
}
