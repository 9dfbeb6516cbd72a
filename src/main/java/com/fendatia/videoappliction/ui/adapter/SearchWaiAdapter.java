/*
 * Shows search results of the WailistBean type in item_search rows, one row per list element, with
 * an image plus title and content text. BaseQuickAdapter calls convert for each row it binds.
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

public class SearchWaiAdapter extends BaseQuickAdapter<SearchBean.DataBean.WailistBean, BaseViewHolder> {

    private Context context;

    public SearchWaiAdapter(@Nullable List<SearchBean.DataBean.WailistBean> data, Context context) {
        super(R.layout.item_search, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean.WailistBean item) {
        // The stored context is used only here, so ImageLoaderUtil can load the item's src URL
        // into the row's image view.
        ImageLoaderUtil.LoadImage(context, item.getSrc(), helper.getView(R.id.search_img));
        helper.setText(R.id.search_title, item.getTitle());
        helper.setText(R.id.search_desrc, item.getContent());
    }
}
