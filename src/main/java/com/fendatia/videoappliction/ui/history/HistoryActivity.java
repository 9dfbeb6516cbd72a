/*
 * Lists the entries that CollectDao.getChannels returns, showing each entry's title and date.
 * Tapping a row opens VideoDetilsActivity with that entry's video id. The list is read once in
 * onCreate and kept in a field the adapter reads from, so entries recorded while this screen is
 * open appear only after it is recreated.
 */
package com.fendatia.videoappliction.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.CollectionBean;
import com.fendatia.videoappliction.database.CollectDao;
import com.fendatia.videoappliction.ui.adapter.ViewHolder;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;

import java.util.List;

/**
 * 观看历史: the videos CollectDao recorded, newest first; a tap opens the video's details.
 */
public class HistoryActivity extends Activity {
    /**
     * Backing data for the adapter; both the adapter and the click handler index into it by row
     * position.
     */
    private List<CollectionBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_history);
        list = CollectDao.getChannels();
        ListView listView = findViewById(R.id.history_list);
        listView.setAdapter(new BaseAdapter() {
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
                // The row position doubles as the item id.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a row and attaches a ViewHolder only when there is nothing to recycle.
                // Recycled rows reuse the holder stored in their tag, so the cast below relies on
                // every row having come through this branch.
                if (convertView == null) {
                    convertView = LayoutInflater.from(HistoryActivity.this).inflate(R.layout.item_history, parent, false);
                    convertView.setTag(new ViewHolder(convertView));
                }
                ViewHolder holder = (ViewHolder) convertView.getTag();
                holder.setText(R.id.history_title, list.get(position).getTitle());
                holder.setText(R.id.history_date, list.get(position).getDate());
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HistoryActivity.this, VideoDetilsActivity.class);
                // Passes the entry's getVodeoid value under the key "id".
                intent.putExtra("id", list.get(position).getVodeoid());
                startActivity(intent);
            }
        });
    }
}
