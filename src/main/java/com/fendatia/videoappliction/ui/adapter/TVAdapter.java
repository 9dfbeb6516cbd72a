/*
 * Binds the TV-series entries of the main page (DslistBean) into module_include_recycle cells,
 * which YouLikeAdapter also uses. Each cell gets an image, a name and a secondary text line.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

public class TVAdapter extends BaseQuickAdapter<MainBean.DataBean.DslistBean,BaseViewHolder> {
    private Context mContext;

    public TVAdapter(@Nullable List<MainBean.DataBean.DslistBean> data,Context context) {
        super(R.layout.module_include_recycle, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.DataBean.DslistBean item) {
        ImageLoaderUtil.LoadImage(mContext, item.getImgs(), helper.getView(R.id.recler_base_img));
        helper.setText(R.id.recler_base_name,item.getName());
        // The secondary line always shows jishu for these entries; YouLikeAdapter instead picks
        // between two fields by type.
        helper.setText(R.id.recler_base_text,item.getJishu());
    }

}
