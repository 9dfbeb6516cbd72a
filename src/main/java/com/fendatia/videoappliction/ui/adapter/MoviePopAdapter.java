/*
 * Lists plain strings in a RecyclerView and keeps at most one row highlighted, using a list of
 * flags indexed like the rows. Row 0 is handled apart from the rest. Every other row is painted
 * orange or black from its flag and gets a click handler when a listener was set before the bind.
 * A click reports the row, clears all flags, marks the clicked row and redraws the whole list.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatia.videoappliction.R;

import java.util.ArrayList;
import java.util.List;

public class MoviePopAdapter extends RecyclerView.Adapter<MoviePopAdapter.SimpleHolder> {
    private List<String> list;
    Context context;
    private LayoutInflater mInflater;
    private OnItemActionListener mOnItemActionListener;
    /**
     * Holds one flag per row, sized at construction and all false at first; the flag at index 0 is
     * cleared by each click but never set, since row 0 has no handler.
     */
    private List<Boolean> isClicks;

    public MoviePopAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        isClicks=new ArrayList<>();
        for (int i = 0; i <list.size(); i++) {
            isClicks.add(false);
        }
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.module_pop_movie, null, false);
        SimpleHolder simpleHolder = new SimpleHolder(view);
        simpleHolder.setIsRecyclable(true);
        return simpleHolder;
    }

    @Override
    public void onBindViewHolder(final SimpleHolder holder, final int position) {
        holder.name.setText(list.get(position).toString());
        // Row 0 is always black and has no click handler, also when its holder was recycled from
        // a later row, so it can never be selected.
        if(position==0){
            holder.name.setTextColor(Color.parseColor("#000000"));
            holder.name.setOnClickListener(null);
            return;
        }

        // Both branches set a color, so a reused holder drops any highlight left from its previous
        // row.
        if(isClicks.get(position)){
            holder.name.setTextColor(Color.parseColor("#F68E54"));
        }else {
            holder.name.setTextColor(Color.parseColor("#000000"));
        }
        // Rows bound before a listener is set stay without a click handler until they are bound
        // again.
        if (mOnItemActionListener != null) {
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told about the click while the previous row is still marked.
                    mOnItemActionListener.onItemClickListener(view, holder.getPosition());
                    //遍历集合把boolean值全部设为false
                    for (int i = 0; i <isClicks.size() ; i++) {
                        isClicks.set(i,false);
                    }
                    // The position comes from the bind that made this handler; for example,
                    // clicking row 2 of 4 gives the flags false, false, true, false.
                    isClicks.set(position,true);
                    // A full redraw is needed so the row that was orange before is repainted
                    // black.
                    notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemActionListener(OnItemActionListener mOnItemActionListener) {
        this.mOnItemActionListener = mOnItemActionListener;
    }

    public interface OnItemActionListener {
        void onItemClickListener(View view, int position);
    }

    public class SimpleHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public SimpleHolder(View view) {
            super(view);
            name = view.findViewById(R.id.card_title_tv);
        }

    }
}
