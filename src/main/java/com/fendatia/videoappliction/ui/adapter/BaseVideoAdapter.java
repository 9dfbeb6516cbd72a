/*
 * Binds each list entry to the shared module_include_recycle card: a poster through
 * ImageLoaderUtil.LoadImage with the constructor Context, then the name, then one lower line that
 * shows either jishu or ping.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.TvMovieBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 电影、电视剧、动漫列表adapter：海报、名称，有集数显示集数，否则显示评分
 */
public class BaseVideoAdapter extends BaseQuickAdapter<TvMovieBean.DataBean.DylistBean, BaseViewHolder> {
    private Context context;

    public BaseVideoAdapter(@Nullable List<TvMovieBean.DataBean.DylistBean> data, Context context) {
        super(R.layout.module_include_recycle, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TvMovieBean.DataBean.DylistBean item) {
        ImageLoaderUtil.LoadImage(context, item.getImgs(), helper.getView(R.id.recler_base_img));
        helper.setText(R.id.recler_base_name, item.getName());
        // Example: jishu "12" shows 12, while a jishu of null or "" shows ping, because
        // TextUtils.isEmpty is true for both.
        helper.setText(R.id.recler_base_text, TextUtils.isEmpty(item.getJishu()) ? item.getPing() : item.getJishu());
    }
}
