/*
 * Backs the home category grid from a TypeslistBean list held by reference; each cell shows the
 * type name and an icon loaded with ImageLoaderUtil.LoadImage. getItem returns the bean itself, so
 * a click handler can cast it back, and the item id is just the position.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 首页分类宫格adapter：图标和分类名；点击由宿主的OnItemClickListener处理
 */
public class MainGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<MainBean.DataBean.TypeslistBean> list;

    public MainGridViewAdapter(Context mContext, List<MainBean.DataBean.TypeslistBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused as it is; the name and image are set again on every
            // call, so a reused cell shows the current item.
            convertView = View.inflate(mContext, R.layout.item_main_grid, null);
        }
        MainBean.DataBean.TypeslistBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.main_grid_name)).setText(item.getTypes_name());
        ImageLoaderUtil.LoadImage(mContext, item.getImg(), convertView.findViewById(R.id.main_grid_img));
        return convertView;
    }
}
