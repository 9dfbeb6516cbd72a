/*
 * Specializes FilterRowAdapter for the age list; only the row text comes from here, while
 * highlighting, clicks and holders stay in the base class.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;

import com.fendatia.videoappliction.bean.TvMovieBean;

import java.util.List;

/**
 * 筛选弹窗的年代行：年代，点中的一项高亮，点击回调位置
 */
public class MoiveAgeAdapter extends FilterRowAdapter<TvMovieBean.DataBean.AgesListBean> {

    public MoiveAgeAdapter(List<TvMovieBean.DataBean.AgesListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String label(TvMovieBean.DataBean.AgesListBean item) {
        return item.getAges();
    }
}
