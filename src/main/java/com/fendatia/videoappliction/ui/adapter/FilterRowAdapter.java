/*
 * A generic single-choice row for filter popups. Subclasses supply only label(). This class
 * inflates module_pop_movie for each item, keeps the chosen index in selected, paints that row
 * #F68E54 and the rest black, and reports clicks to an optional listener. selected starts at -1,
 * so no row is highlighted before the first click.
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

import java.util.List;

/**
 * 筛选弹窗的一行：每项显示 label()，点中的一项高亮，点击回调位置
 */
public abstract class FilterRowAdapter<T> extends RecyclerView.Adapter<FilterRowAdapter.SimpleHolder> {
    private List<T> list;
    private LayoutInflater mInflater;
    private OnItemActionListener mOnItemActionListener;
    private int selected = -1;

    protected FilterRowAdapter(List<T> list, Context context) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    /** 一项显示的文字 */
    protected abstract String label(T item);

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleHolder(mInflater.inflate(R.layout.module_pop_movie, null, false));
    }

    @Override
    public void onBindViewHolder(final SimpleHolder holder, int position) {
        holder.name.setText(label(list.get(position)));
        holder.name.setTextColor(Color.parseColor(position == selected ? "#F68E54" : "#000000"));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the holder's position at click time rather than the position captured when
                // the row was bound.
                selected = holder.getPosition();
                // Redraws every row, so the old highlight turns black and the new one turns
                // orange.
                notifyDataSetChanged();
                // Without a listener, a click still moves the highlight.
                if (mOnItemActionListener != null) {
                    mOnItemActionListener.onItemClickListener(view, selected);
                }
            }
        });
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

    public static class SimpleHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public SimpleHolder(View view) {
            super(view);
            name = view.findViewById(R.id.card_title_tv);
        }
    }
}
