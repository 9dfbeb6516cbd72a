/*
 * Shows search results in two layouts picked by item type. Type 0 uses item_seachvip_have and
 * loads an image, and type 1 uses item_seachvip without one. BaseMultiItemQuickAdapter chooses the
 * layout from each bean's type, and convert fills in the title, content and source.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VipSeachBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

public class SeachVipAdapter extends BaseMultiItemQuickAdapter<VipSeachBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public SeachVipAdapter(List<VipSeachBean.DataBean> data, Context mContext) {
        super(data);
        this.mContext=mContext;
        // Types 0 and 1 are the only ones given layouts, and convert's switch handles the same two
        // values.
        addItemType(0, R.layout.item_seachvip_have);
        addItemType(1, R.layout.item_seachvip);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipSeachBean.DataBean item) {
        // Each branch uses its own layout's view ids; for example, content goes to
        // item_seachvip_have_content for type 0 and item_seachvip_content for type 1, and each
        // type registers a different source tap target.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.item_seachvip_title,item.getTitle());
                helper.setText(R.id.item_seachvip_have_content,item.getContent());
                helper.setText(R.id.item_seachvip_have_from,item.getLaiyuan());
                helper.addOnClickListener(R.id.item_seachvip_from_text);
                // Only type 0 has an image view to fill.
                ImageLoaderUtil.LoadImage(mContext,item.getImgs(),helper.getView(R.id.seachvip_have_img));
                break;
            case 1:
                helper.setText(R.id.item_seachvip_title,item.getTitle());
                helper.setText(R.id.item_seachvip_content,item.getContent());
                helper.setText(R.id.item_seachvip_from,item.getLaiyuan());
                helper.addOnClickListener(R.id.item_seachvip_from_text02);
                break;
        }
    }
}
