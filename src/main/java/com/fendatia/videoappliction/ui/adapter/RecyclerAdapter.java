/*
 * Binds VideoBean rows in the module_include_recycle layout. The only work done per row is setting
 * a click handler on the image that opens VideoDetilsActivity.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;

import java.util.List;

public class RecyclerAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    private Context mContext;
    public RecyclerAdapter(@Nullable List<VideoBean> data, Context mContext) {
        super(R.layout.module_include_recycle, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.getView(R.id.recler_base_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so every row opens the same details screen with
                // nothing that identifies the clicked video.
                mContext.startActivity(new Intent(mContext, VideoDetilsActivity.class));
            }
        });
    }
}
