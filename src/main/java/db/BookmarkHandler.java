/*
 * Each handler builds its own HMDbHelper, and every call opens the database again through it. A
 * bookmark row pairs a dua id with a chapter id. addToBookmark does not check for an existing row,
 * so adding one dua twice stores two rows. deleteBookmark matches on the dua id alone, so it
 * removes both.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import db.HMDbContract.Bookmarks;

/**
 * Stores, lists and removes bookmarked duas in the packaged database's bookmarks table.
 */
public class BookmarkHandler {
    HMDbHelper dbHelper;

    public BookmarkHandler(Context context) {
        dbHelper = new HMDbHelper(context);
    }

    public void addToBookmark(int duaId, int chapId) {
        ContentValues values = new ContentValues();
        values.put(Bookmarks.COLUMN_NAME_DUA_ID, duaId);
        values.put(Bookmarks.COLUMN_NAME_CHAPTER_ID, chapId);
        dbHelper.getWritableDatabase().insert(Bookmarks.TABLE_NAME, null, values);
    }

    /**
     * The result has chapter_id then dua_id, in table order with no sorting. The caller must close
     * the cursor.
     */
    public Cursor getBookmarks() {
        return dbHelper.getReadableDatabase().query(Bookmarks.TABLE_NAME,
                new String[]{Bookmarks.COLUMN_NAME_CHAPTER_ID, Bookmarks.COLUMN_NAME_DUA_ID}, null, null, null, null, null);
    }

    /**
     * The chapter id plays no part here, so every row for this dua is deleted whatever chapter it
     * was saved under.
     */
    public void deleteBookmark(int duaId) {
        dbHelper.getWritableDatabase().delete(Bookmarks.TABLE_NAME, Bookmarks.COLUMN_NAME_DUA_ID + " = ?",
                new String[]{String.valueOf(duaId)});
    }
}
