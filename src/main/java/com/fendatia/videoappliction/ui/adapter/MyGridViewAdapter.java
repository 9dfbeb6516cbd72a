/*
 * Shows one source's episodes as grid cells labelled with the episode name, and keeps a single
 * highlighted cell through a list of flags. Selected cells are orange and the others white. A cell
 * click clears all flags and posts a MainEvent carrying the episode's urls and label on the
 * default EventBus. It then marks the clicked cell and redraws the grid.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.event.MainEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoBean.DataBean.LaiyuanBean.JishuBean> itemGridList;
    /**
     * Holds one flag per episode, sized at construction; all are false until a cell is clicked.
     */
    private List<Boolean> isClicks;

    public MyGridViewAdapter(Context mContext, List<VideoBean.DataBean.LaiyuanBean.JishuBean> itemGridList) {
        this.mContext = mContext;
        this.itemGridList = itemGridList;
        isClicks=new ArrayList<>();
        for (int i = 0; i <itemGridList.size() ; i++) {
            isClicks.add(false);
        }
    }

    /**
     * 获取条目总数
     */
    @Override
    public int getCount() {
        return itemGridList.size();
    }

    /**
     * 获取每条目数据
     */
    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }

    /**
     * 获取条目id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置每个条目视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.gridview_item, null);
        }

        TextView textView = convertView.findViewById(R.id.tv_gridview);
        textView.setText(itemGridList.get(position).getLaiji());

        // Both branches set a color, so a reused cell does not keep another episode's highlight.
        if(isClicks.get(position)){
            textView.setTextColor(Color.parseColor("#F68E54"));
        }else {
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        // A new listener is attached on each getView call and captures this call's position, so a
        // reused cell reports the episode it shows now.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i <isClicks.size() ; i++) {
                    isClicks.set(i,false);
                }
                // Posted after the old flags are cleared but before the new flag is set; the grid
                // redraws only on the notifyDataSetChanged below.
                EventBus.getDefault().post(new MainEvent(itemGridList.get(position).getUrls(),itemGridList.get(position).getLaiji()));

                isClicks.set(position,true);
                //刷新数据
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
