/*
 * Shows the playback lines of a video as a row of buttons, with exactly one selected button drawn
 * differently. isClicks is a flag list kept in step with the line list. A click reports the
 * position to the listener, clears every flag, sets the clicked one and rebinds all rows. Only
 * rows bound after the listener is set respond to taps.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class XianLuAdapter extends RecyclerView.Adapter<XianLuAdapter.SimHodler> {
    Context context;
    private LayoutInflater mInflater;
    private List<VideoBean.DataBean.XianluBean> list;
    private MoviePopAdapter.OnItemActionListener mOnItemActionListener;
    /**
     * Holds one selection flag per line, at the same index as list.
     */
    private List<Boolean> isClicks;

    public XianLuAdapter(List<VideoBean.DataBean.XianluBean> list, Context context) {
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        isClicks=new ArrayList<>();
        // The flags are sized only here, so the line list must not grow after construction, or
        // isClicks.get in binding would go out of range.
        for (int i = 0; i <list.size() ; i++) {
            isClicks.add(false);
        }
    }

    @Override
    public XianLuAdapter.SimHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_xianlu, null, false);
        SimHodler hodler = new SimHodler(view);
        hodler.setIsRecyclable(true);
        return hodler;
    }

    @Override
    public void onBindViewHolder(final XianLuAdapter.SimHodler holder, final int position) {
        holder.xianlu_btn.setText(list.get(position).getName());
        // The selected line gets the item_a background and every other line gets item_b. Because a
        // click rebinds every row, the selection stays single.
        if (isClicks.get(position)){
            holder.xianlu_btn.setBackgroundResource(R.drawable.item_a);
        }else {
            holder.xianlu_btn.setBackgroundResource(R.drawable.item_b);
        }
        // Rows bound before setOnItemActionListener has run get no click handler until they are
        // rebound.
        if (mOnItemActionListener != null) {
            holder.xianlu_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the holder's current position, but the flag set below uses
                    // the position captured at bind time.
                    mOnItemActionListener.onItemClickListener(view, holder.getPosition());
                    for (int i = 0; i <isClicks.size() ; i++) {
                        isClicks.set(i,false);
                    }
                    isClicks.set(position,true);
                    // Rebinding all rows is needed here: only the clicked row would otherwise
                    // change its background, and the previously selected row would keep item_a.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SimHodler extends RecyclerView.ViewHolder {
        private Button xianlu_btn;
        public SimHodler(View view) {
            super(view);

            xianlu_btn = view.findViewById(R.id.xianlu_btn);
        }
    }

    /**
     * Takes MoviePopAdapter's listener type, so callers pass that interface rather than the one
     * declared below.
     */
    public void setOnItemActionListener(MoviePopAdapter.OnItemActionListener onItemActionListener) {
        mOnItemActionListener = onItemActionListener;
    }

    public interface OnItemActionListener {
        void onItemClickListener(View v, int position);
    }
}
