/*
 * Caches child views of one row by id, so repeated lookups skip findViewById; setText builds on
 * that cache for text views.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
        views=new SparseArray<>();
    }

    public <T extends View> T getView(int id){

        View view = views.get(id);

        // A missing id is cached as null, so that lookup repeats on every call.
        if (view==null){
            view=convertView.findViewById(id);

            views.put(id,view);

        }
        // Unchecked cast to the caller's T; a wrong type fails where the result is used.
        return (T)view;

    }

    public void setText(int viewId,String str){
        TextView view=getView(viewId);

        view.setText(str);
    }
}
