/*
 * Opens video.db at schema version 1 and creates its one collect table on first open; CollectDao
 * reads and writes that table by column name.
 */
package com.fendatia.videoappliction.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：观看记录（collect 表）。
 */
public class SQLHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "video.db";
    /**
     * Raising VERSION makes SQLiteOpenHelper call onUpgrade instead of onCreate on devices that
     * already have the database.
     */
    private static final int VERSION = 1;

    public static final String TABLE_COLLECT = "collect";

    public SQLHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_COLLECT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " vodeoid INTEGER, title TEXT, img TEXT, laji TEXT, time TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
