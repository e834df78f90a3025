/*
 * Robolectric tests of the bookmarks screen and the database helper. A bookmark added through
 * BookmarkHandler must appear on a freshly built ViewBookmarksActivity, open DuaDetailActivity
 * with its dua id, and vanish from both the list and the table when its delete button is pressed.
 * A bookmark pointing at a missing dua and chapter must still render. HMDbHelper.deleteDb must
 * bring back the packaged database, and dropTable must remove all four tables.
 */
package com.example.hisnul_muslim;

import static com.example.hisnul_muslim.ReadingTest.CHAPTER;
import static com.example.hisnul_muslim.ReadingTest.DUA;
import static com.example.hisnul_muslim.ReadingTest.WAKING;
import static com.example.hisnul_muslim.ReadingTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.BookmarkHandler;
import db.HMDbHelper;
import db.HMSqlHandler;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * The main looper is drained after setup so that the list has laid out its rows and
     * getChildAt(0) returns a view.
     */
    static ViewBookmarksActivity bookmarks() {
        ViewBookmarksActivity a = Robolectric.buildActivity(ViewBookmarksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Closes the cursor once its size is read, so callers can count a query inline without leaking
     * it.
     */
    static int count(Cursor c) {
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void bookmarkIsListedOpensItsDuaAndIsDeleted() {
        // With no bookmarks stored, the info view is visible. The bookmark is added only after
        // this screen exists.
        ViewBookmarksActivity empty = bookmarks();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.bookmark_info).getVisibility());
        new BookmarkHandler(empty).addToBookmark(1, 2);

        // A second screen is built so that its list holds the row just added, and the info view is
        // now hidden.
        ViewBookmarksActivity a = bookmarks();
        assertEquals(View.GONE, a.findViewById(R.id.bookmark_info).getVisibility());
        ListView lv = (ListView) a.findViewById(R.id.bookmarksListview);
        View row = lv.getChildAt(0);
        // Chapter id 2 has serial 1, which is shown as a Bangla digit before ")" and the chapter
        // title.
        assertEquals(CHAPTER + "১)" + WAKING, text(row, R.id.chap_title));
        String meaning = new HMSqlHandler(a).getduaBng(1);
        // The dua line is the DUA prefix, the Bangla dua id and ")", then the first
        // SettingsApp.charsInDua characters of the translation, then "..." and a newline. This
        // assumes dua 1's translation is at least that long.
        assertEquals(DUA + "১)" + meaning.substring(0, SettingsApp.charsInDua) + "...\n", text(row, R.id.bn));

        shadowOf(lv).performItemClick(0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DuaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("duaId", 0));

        // The row's own delete button updates the adapter and the table together, so both counts
        // must drop to zero.
        row.findViewById(R.id.delete_bookmark).performClick();
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(0, count(new BookmarkHandler(a).getBookmarks()));
    }

    @Test
    public void bookmarkOfAMissingDuaShowsEmptyTexts() {
        // Neither dua 99 nor chapter 42 exists. The row still builds: the chapter line shows a
        // Bangla zero as serial and no title, and the dua line shows the id with only the
        // ellipsis.
        new BookmarkHandler(RuntimeEnvironment.getApplication()).addToBookmark(99, 42);
        View row = ((ListView) bookmarks().findViewById(R.id.bookmarksListview)).getChildAt(0);
        assertEquals(CHAPTER + "০)", text(row, R.id.chap_title));
        assertEquals(DUA + "৯৯)...\n", text(row, R.id.bn));
    }

    @Test
    public void deleteDbCopiesTheDatabaseAgainAndDropTableDropsTheTables() {
        Context cxt = RuntimeEnvironment.getApplication();
        new BookmarkHandler(cxt).addToBookmark(1, 2);
        // deleteDb discards the bookmark along with the rest of the file. A new helper then sees
        // the packaged copy again, with no bookmarks and three chapters.
        new HMDbHelper(cxt).deleteDb();
        assertEquals(0, count(new BookmarkHandler(cxt).getBookmarks()));
        assertEquals(3, count(new HMSqlHandler(cxt).selectQuery("SELECT * FROM chapters")));

        HMDbHelper helper = new HMDbHelper(cxt);
        SQLiteDatabase db = helper.getWritableDatabase();
        // dropTable reports through a toast. The sqlite_master query then proves that none of the
        // four tables remains.
        helper.dropTable(db);
        assertEquals("Table dropped", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(db.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('chapters', 'description', 'dua', 'bookmarks')", null)));
    }
}
