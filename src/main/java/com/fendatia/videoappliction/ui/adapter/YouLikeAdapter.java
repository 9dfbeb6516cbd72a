/*
 * Binds the "you may also like" entries of a video's detail data into module_include_recycle
 * cells. Each cell gets an image and a name, and the text line depends on the entry's type.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

public class YouLikeAdapter extends BaseQuickAdapter<VideoBean.DataBean.LikelistBean,BaseViewHolder> {
    private Context mContext;

    public YouLikeAdapter(@Nullable List<VideoBean.DataBean.LikelistBean> data,Context context) {
        super(R.layout.module_include_recycle, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.DataBean.LikelistBean item) {
        ImageLoaderUtil.LoadImage(mContext, item.getImgs(), helper.getView(R.id.recler_base_img));
        helper.setText(R.id.recler_base_name,item.getName());
        // An entry whose type is the string "电影" (movie) shows getPing. Every other type, such as
        // a series, shows getJishu. The equals call is made on getType, so a missing type is not
        // handled here.
        if(item.getType().equals("电影")){
            helper.setText(R.id.recler_base_text,item.getPing());
        }else{
            helper.setText(R.id.recler_base_text,item.getJishu());
        }
    }
}
