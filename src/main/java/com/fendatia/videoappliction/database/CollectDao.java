/*
 * Reads and writes the collect table. Every call opens its own SQLHelper and closes it before
 * returning, so no connection is kept between calls. quchong gives a saved video a fresh row with
 * a new AUTOINCREMENT _id, which is why getChannels can sort by _id DESC to list the most recently
 * saved video first.
 */
package com.fendatia.videoappliction.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.bean.CollectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看记录：每部视频只保留最近一次播放的记录。
 */
public class CollectDao {

    /**
     * 全部记录，最近播放的在前。
     */
    public static List<CollectionBean> getChannels() {
        List<CollectionBean> list = new ArrayList<>();
        SQLHelper helper = new SQLHelper(MyApp.getContext());
        Cursor cursor = helper.getReadableDatabase().query(SQLHelper.TABLE_COLLECT, null,
                null, null, null, null, "_id DESC");
        // The finally block closes both the cursor and the helper even when a column lookup
        // throws.
        try {
            while (cursor.moveToNext()) {
                CollectionBean bean = new CollectionBean();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of returning -1.
                bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
                bean.setVodeoid(cursor.getInt(cursor.getColumnIndexOrThrow("vodeoid")));
                bean.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                bean.setImg(cursor.getString(cursor.getColumnIndexOrThrow("img")));
                bean.setLaji(cursor.getString(cursor.getColumnIndexOrThrow("laji")));
                bean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                bean.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                list.add(bean);
            }
        } finally {
            cursor.close();
            helper.close();
        }
        // An empty table gives an empty list, never null.
        return list;
    }

    /**
     * 去重保存：先删掉这部视频原来的记录，再插入新的一条，使它排到最前。
     */
    public static void quchong(CollectionBean bean) {
        // _id is left out so that SQLite assigns the next AUTOINCREMENT value.
        ContentValues values = new ContentValues();
        values.put("vodeoid", bean.getVodeoid());
        values.put("title", bean.getTitle());
        values.put("img", bean.getImg());
        values.put("laji", bean.getLaji());
        values.put("time", bean.getTime());
        values.put("date", bean.getDate());
        SQLHelper helper = new SQLHelper(MyApp.getContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        // An exception thrown before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction also rolls back the delete.
        db.beginTransaction();
        try {
            // Example: saving vodeoid 42 first removes every row with vodeoid 42, so repeated
            // plays of that video leave a single row.
            db.delete(SQLHelper.TABLE_COLLECT, "vodeoid = ?", new String[]{String.valueOf(bean.getVodeoid())});
            db.insert(SQLHelper.TABLE_COLLECT, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            helper.close();
        }
    }
}
