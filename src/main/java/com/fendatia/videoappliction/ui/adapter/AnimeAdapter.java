/*
 * Binds each anime entry to the shared module_include_recycle card: a poster through
 * ImageLoaderUtil.LoadImage with the constructor Context, the name, and the jishu value in
 * recler_base_text. MovieAdapter and BaseVideoAdapter use the same layout and ids and differ only
 * in what fills that lower text.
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
 * 首页动漫adapter：海报、名称和集数
 */
public class AnimeAdapter extends BaseQuickAdapter<MainBean.DataBean.DmlistBean, BaseViewHolder> {
    private Context context;

    public AnimeAdapter(@Nullable List<MainBean.DataBean.DmlistBean> data, Context context) {
        super(R.layout.module_include_recycle, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.DataBean.DmlistBean item) {
        ImageLoaderUtil.LoadImage(context, item.getImgs(), helper.getView(R.id.recler_base_img));
        helper.setText(R.id.recler_base_name, item.getName());
        helper.setText(R.id.recler_base_text, item.getJishu());
    }
}
