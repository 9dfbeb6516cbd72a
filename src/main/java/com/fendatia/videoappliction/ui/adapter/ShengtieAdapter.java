/*
 * Shows the user's own posts in item_shengtie rows: avatar, user name, content, time and a
 * review-status label. Each row's label is chosen from the item's numeric status on every bind.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.ShengtieBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

public class ShengtieAdapter extends BaseQuickAdapter<ShengtieBean.DataBean,BaseViewHolder> {
    private Context context;

    public ShengtieAdapter(@Nullable List<ShengtieBean.DataBean> data,Context context) {
        super(R.layout.item_shengtie, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengtieBean.DataBean item) {
        // The avatar goes through LoadImagelarge, while the search and list adapters use
        // LoadImage.
        ImageLoaderUtil.LoadImagelarge(context, item.getAvatar(), helper.getView(R.id.shengtie_user_head));
        helper.setText(R.id.me_shengtie_name, item.getUsername());
        helper.setText(R.id.me_shengtie_comment, item.getContent());
        helper.setText(R.id.me_shengtie_time, item.getTime());
        // Status 1 shows the approved label and 2 the in-review label. Any other value, such as 0,
        // 3 or a negative number, falls through to the review-failed label.
        if (item.getStatus()==1){
            helper.setText(R.id.item_shengtie_isagree,"已审核！");
        }else if (item.getStatus()==2){
            helper.setText(R.id.item_shengtie_isagree,"审核中！");
        }else {
            helper.setText(R.id.item_shengtie_isagree,"审核失败！");
        }
    }
}
