/*
 * Shows city names in a RecyclerView and keeps at most one row highlighted, using a list of flags
 * that runs parallel to the rows. Each bind paints its row orange when the row's flag is set and
 * black when it is not. A click handler is attached only if a listener was set before that bind. A
 * click reports the row to the listener, clears every flag, sets the clicked row's flag and
 * redraws all rows.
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
import com.fendatia.videoappliction.bean.TvMovieBean;

import java.util.ArrayList;
import java.util.List;

public class MovieCityAdapter extends RecyclerView.Adapter<MovieCityAdapter.SimpleHolder> {
    private List<TvMovieBean.DataBean.CityListBean> list;
    Context context;
    private LayoutInflater mInflater;
    private OnItemActionListener mOnItemActionListener;
    /**
     * Holds one flag per row, matched to list by index and sized when the adapter is built; all
     * flags start false, so no city is highlighted until the first click.
     */
    private List<Boolean> isClicks;

    public MovieCityAdapter(List<TvMovieBean.DataBean.CityListBean> list, Context context) {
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
        holder.name.setText(list.get(position).getCity());
        // Both branches set a color, so a recycled holder never keeps the highlight of the row it
        // showed before.
        if(isClicks.get(position)){
            holder.name.setTextColor(Color.parseColor("#F68E54"));
        }else {
            holder.name.setTextColor(Color.parseColor("#000000"));
        }
        // Rows bound before setOnItemActionListener is called get no click handler until they are
        // bound again.
        if (mOnItemActionListener != null) {
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the flags change, so it sees the old highlight
                    // still in place.
                    mOnItemActionListener.onItemClickListener(view, holder.getPosition());
                    //遍历集合把boolean值全部设为false
                    for (int i = 0; i <isClicks.size() ; i++) {
                        isClicks.set(i,false);
                    }
                    // Uses the position captured at bind time; for example, a click on row 3 of 5
                    // leaves the flags as false, false, false, true, false.
                    isClicks.set(position,true);
                    // Rebinds every row, so the old highlight turns black and the new one orange.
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
