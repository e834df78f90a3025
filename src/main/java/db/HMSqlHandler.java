package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.HMDbContract.Chapters;
import db.HMDbContract.Dua;

/**
 * Read queries over the packaged database; the caller closes each cursor it gets.
 */
public class HMSqlHandler {
    HMDbHelper dbHelper;

    public HMSqlHandler(Context context) {
        dbHelper = new HMDbHelper(context);
    }

    /**
     * Arguments are bound to ? placeholders, not spliced into the SQL; inside the LIKE patterns
     * below a % or _ in them still acts as a wildcard.
     */
    private Cursor query(String sql, String... args) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(sql, args);
    }

    /**
     * Runs the SQL as written, with no bound arguments.
     */
    public Cursor selectQuery(String query) {
        return query(query);
    }

    /**
     * The dua joined with its chapter: the dua's columns plus the chapter's title and serial_no.
     */
    public Cursor getDuaDetail(int duaId) {
        return query("SELECT d.*, c." + Chapters.COLUMN_NAME_TITLE + ", c." + Chapters.COLUMN_NAME_SERIAL_NO
                + " FROM " + Dua.TABLE_NAME + " d JOIN " + Chapters.TABLE_NAME + " c ON d." + Dua.COLUMN_NAME_FK_CHAPTERS_ID
                + " = c." + Chapters.COLUMN_NAME_ID + " WHERE d." + Dua.COLUMN_NAME_ID + " = ?", String.valueOf(duaId));
    }

    /**
     * Chapters with duas whose title contains txt.
     */
    public Cursor searchChapterTitle(String txt) {
        // An empty txt makes the pattern '%%', which matches every non-null title of a chapter
        // with duas.
        return query("SELECT " + Chapters.COLUMN_NAME_ID + ", " + Chapters.COLUMN_NAME_SERIAL_NO + ", " + Chapters.COLUMN_NAME_TITLE
                + " FROM " + Chapters.TABLE_NAME + " WHERE " + Chapters.COLUMN_NAME_IS_DUA_HEADLINE + " = 1 AND "
                + Chapters.COLUMN_NAME_TITLE + " LIKE '%' || ? || '%' ORDER BY " + Chapters.COLUMN_NAME_SERIAL_NO, txt);
    }

    /**
     * Duas whose Bangla translation contains txt; _id is the chapter's, the dua's own id is dua_id.
     */
    public Cursor searchDuaBn(String txt) {
        // _id stays the chapter's id and the dua's own id is renamed, so the two id columns do not
        // clash.
        return query("SELECT c." + Chapters.COLUMN_NAME_ID + ", c." + Chapters.COLUMN_NAME_SERIAL_NO + ", c." + Chapters.COLUMN_NAME_TITLE
                + ", d." + Dua.COLUMN_NAME_ID + " AS dua_id, d." + Dua.COLUMN_NAME_TRANSLATION_BANGLA
                + " FROM " + Dua.TABLE_NAME + " d JOIN " + Chapters.TABLE_NAME + " c ON d." + Dua.COLUMN_NAME_FK_CHAPTERS_ID
                + " = c." + Chapters.COLUMN_NAME_ID + " WHERE d." + Dua.COLUMN_NAME_TRANSLATION_BANGLA + " LIKE '%' || ? || '%'"
                + " ORDER BY d." + Dua.COLUMN_NAME_ID, txt);
    }

    public Cursor getBookmarkChapInfo(int chapId) {
        // Empty cursor when no chapter has this id; the caller must cope with that.
        return query("SELECT " + Chapters.COLUMN_NAME_TITLE + ", " + Chapters.COLUMN_NAME_SERIAL_NO + " FROM " + Chapters.TABLE_NAME
                + " WHERE " + Chapters.COLUMN_NAME_ID + " = ?", String.valueOf(chapId));
    }

    /**
     * The dua's Bangla translation, or "" when there is no such dua.
     */
    public String getduaBng(int duaId) {
        Cursor c = query("SELECT " + Dua.COLUMN_NAME_TRANSLATION_BANGLA + " FROM " + Dua.TABLE_NAME
                + " WHERE " + Dua.COLUMN_NAME_ID + " = ?", String.valueOf(duaId));
        // moveToFirst is false on an empty result, so a missing dua gives "" rather than an
        // exception; this method closes its own cursor.
        String duaBng = c.moveToFirst() ? c.getString(0) : "";
        c.close();
        return duaBng;
    }
}
