/*
 * Specializes FilterRowAdapter for the type list; only the row text, which is the type name, comes
 * from here, while highlighting, clicks and holders stay in the base class.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;

import com.fendatia.videoappliction.bean.TvMovieBean;

import java.util.List;

/**
 * 筛选弹窗的类型行：类型名，点中的一项高亮，点击回调位置
 */
public class MoiveTypeAdapter extends FilterRowAdapter<TvMovieBean.DataBean.TypesListBean> {

    public MoiveTypeAdapter(List<TvMovieBean.DataBean.TypesListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String label(TvMovieBean.DataBean.TypesListBean item) {
        return item.getName();
    }
}
