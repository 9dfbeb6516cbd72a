/*
 * Backs an ExpandableListView in which each group is a source bean, shown as its name and an up or
 * down arrow. Each group has exactly one child, a GridView of that source's episodes. Grid
 * adapters are cached per source bean, so the chosen episode stays marked when the child view is
 * rebuilt. refresh sends a message to a Handler, and the Handler calls notifyDataSetChanged on the
 * thread that built the adapter.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Points to the grid from the most recent getChildView call only.
     */
    private GridView gridView;
    private Context mContext;//android上下文对象
    private List<VideoBean.DataBean.LaiyuanBean> groupList;
    /**
     * Only getChild reads this list; child views take their episodes from the group bean instead.
     */
    private List<List<VideoBean.DataBean.LaiyuanBean.JishuBean>> itemList;
    private Handler handler;
    /** One grid adapter per source, so a child bound again keeps its highlighted episode. */
    private Map<VideoBean.DataBean.LaiyuanBean, MyGridViewAdapter> gridAdapters = new HashMap<>();


    public MyExpandableListViewAdapter(Context mContext,
                                       List<VideoBean.DataBean.LaiyuanBean> groupList,
                                       List<List<VideoBean.DataBean.LaiyuanBean.JishuBean>> itemList) {
        this.mContext = mContext;
        this.groupList = groupList;
        this.itemList = itemList;


        // A Handler made without a Looper argument binds to the current thread's looper, so the
        // adapter has to be built on a thread that has one, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Runs the redraw on the handler's thread, so refresh can be called from a
                // background thread.
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }

    //当ui需要更新的时候调用该方法
    public void refresh(){
        //发送一个消息到handler里面，由handler刷新数据
        handler.sendMessage(new Message());
    }

    /**
     * 获取组数
     */
    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    /**
     * 获取每个组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    /**
     * 获取组中每个条目数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itemList.get(groupPosition).get(childPosition);
    }

    /**
     * 设置组视图
     * 第一个参数是第几组
     * 第二个参数是展开状态
     * 第三个参数是之前用于复用的组View
     * 第四个参数是父容器
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new view is inflated only when there is none to reuse; a reused view has its arrow
            // and name set again below.
            convertView = View.inflate(mContext, R.layout.expandablelist_group, null);
        }
        ImageView ivGroup = convertView.findViewById(R.id.iv_group);
        TextView tvGroup = convertView.findViewById(R.id.tv_group);
        RelativeLayout    grop_rl= convertView.findViewById(R.id.grop_rl);

        // The arrow points up while the group is expanded and down while it is collapsed.
        if (isExpanded) {
            ivGroup.setImageResource(R.drawable.up);
        } else {
            ivGroup.setImageResource(R.drawable.down);
        }

        //设置组每个条目的数据
        if(groupList.size()!=0){
            tvGroup.setText(groupList.get(groupPosition).getName());
        }
        return convertView;
    }

    /**
     * 设置组中每个条目数据
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.expandablelist_item, null);
        }
        // The cast requires the root of expandablelist_item to be a GridView.
        gridView = (GridView) convertView;

        if (groupList.size() != 0) {
            // A group's grid adapter is made on its first bind and reused, so the highlighted
            // episode stays when the child view is rebuilt. The episodes come from the group
            // bean; itemList is not read here.
            MyGridViewAdapter adapter = gridAdapters.get(groupList.get(groupPosition));
            if (adapter == null) {
                adapter = new MyGridViewAdapter(mContext, groupList.get(groupPosition).getJishu());
                gridAdapters.put(groupList.get(groupPosition), adapter);
            }
            gridView.setAdapter(adapter);
        }
        return convertView;
    }

    /**
     * 设置组中每个条目是否可以被点击 true是可以，false是不可以
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself cannot be selected; taps are handled by the click listeners on the
        // grid cells.
        return false;
    }

    /**
     * 设置组的唯一标识id
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds reports false, so the list does not rely on
        // them staying the same when the data changes.
        return groupPosition;
    }

    /**
     * 获取每个组条目的唯一标识id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 设置组唯一标识id和条目id是否固定
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取组中条目数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, the grid with all of that source's episodes, so
        // childPosition is always 0 and getChild returns the first entry of that group's itemList
        // row.
        return 1;
    }
}
