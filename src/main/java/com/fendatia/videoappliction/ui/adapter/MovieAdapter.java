/*
 * Binds each home movie entry to the shared module_include_recycle card: a poster through
 * ImageLoaderUtil.LoadImage with the constructor Context, then the name, with the ping value in
 * recler_base_text where AnimeAdapter shows jishu.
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

/**
 * 首页电影adapter：海报、名称和评分
 */
public class MovieAdapter extends BaseQuickAdapter<MainBean.DataBean.DlistBean, BaseViewHolder> {
    private Context context;

    public MovieAdapter(@Nullable List<MainBean.DataBean.DlistBean> data, Context context) {
        super(R.layout.module_include_recycle, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.DataBean.DlistBean item) {
        ImageLoaderUtil.LoadImage(context, item.getImgs(), helper.getView(R.id.recler_base_img));
        helper.setText(R.id.recler_base_name, item.getName());
        helper.setText(R.id.recler_base_text, item.getPing());
    }
}
