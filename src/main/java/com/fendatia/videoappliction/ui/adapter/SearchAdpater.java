/*
 * Binds search result rows by loading each result's image and setting its name and description.
 * This adapter registers no click handling of its own, so row taps depend on listeners attached to
 * the adapter.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.SearchBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 搜索adapter
 */
public class SearchAdpater extends BaseQuickAdapter<SearchBean.DataBean.BenlistBean, BaseViewHolder> {
    private Context context;
    public SearchAdpater(@Nullable List<SearchBean.DataBean.BenlistBean> data, Context context) {
        super(R.layout.item_search, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean.BenlistBean item) {
        ImageLoaderUtil.LoadImage(context,item.getImgs(),helper.getView(R.id.search_img));
        helper.setText(R.id.search_title,item.getName());
        helper.setText(R.id.search_desrc,item.getContent());

    }
}
