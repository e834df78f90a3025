/*
 * Robolectric tests of the reading paths over the sample database: the chapter index, a chapter's
 * dua list, long-press actions, the dua detail screen, non-dua descriptions, NULL text columns and
 * Bangla numbering. The constants and static helpers here are shared with BookmarksTest and
 * SearchTest. The tests rely on these sample facts: three chapters, chapter 1 holding a
 * description and no duas, chapter 2 holding two duas with dua 1 first, and dua 3 under the
 * chapter with serial 2.
 */
package com.example.hisnul_muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.BookmarkHandler;
import db.HMDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * CHAPTER and DUA are the label prefixes that chapter and dua lines begin with across the
     * screens.
     */
    static final String CHAPTER = "\u0985\u09a7\u09cd\u09af\u09be\u09df\u0983 ";
    static final String DUA = "\u09a6\u09c1\u09df\u09be\u0983 ";
    static final String WAKING = "ঘুম থেকে জেগে ওঠার দোআ";

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Calling getView with a null convertView inflates a fresh row. It needs no layout pass,
     * unlike ListView.getChildAt.
     */
    static View row(Activity a, int list, int position) {
        ListView lv = (ListView) a.findViewById(list);
        return lv.getAdapter().getView(position, null, lv);
    }

    /**
     * Sends the same three extras that the chapter index and title search put on their
     * DualistActivity intents.
     */
    static DualistActivity duaList(int chapId, int serialNo, String title) {
        return Robolectric.buildActivity(DualistActivity.class, new Intent()
                .putExtra("chapId", chapId).putExtra("serialNo", serialNo).putExtra("title", title)).setup().get();
    }

    /**
     * The looper is drained so the list has a child to long-press. Robolectric shows the context
     * menu as a dialog, and the option index picks its item: 0 bookmarks, 1 shares, 2 copies.
     */
    static void longPressFirstDuaAndChoose(DualistActivity a, int option) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = (ListView) a.findViewById(R.id.duaListView);
        lv.showContextMenuForChild(lv.getChildAt(0));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(option);
    }

    @Test
    public void chapterIndexListsChaptersAndOpensDuaListOrDescription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = (ListView) main.findViewById(R.id.chapters_listview);
        // The first row shows no serial, while the third shows the Bangla digit two.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("", text(row(main, R.id.chapters_listview, 0), R.id.sl));
        assertEquals("দোআর ফযীলত", text(row(main, R.id.chapters_listview, 0), R.id.title));
        assertEquals("২", text(row(main, R.id.chapters_listview, 2), R.id.sl));

        // Position 1 is chapter id 2, which has duas, so it opens the dua list with that chapter's
        // id, serial and title.
        shadowOf(lv).performItemClick(1);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(DualistActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("chapId", 0));
        assertEquals(1, list.getIntExtra("serialNo", 0));
        assertEquals(WAKING, list.getStringExtra("title"));

        // Position 0 is the chapter without duas, so it opens the description screen instead, with
        // no serial extra checked.
        shadowOf(lv).performItemClick(0);
        Intent desc = shadowOf(main).getNextStartedActivity();
        assertEquals(NonDuaDescriptionActivity.class.getName(), desc.getComponent().getClassName());
        assertEquals(1, desc.getIntExtra("chapId", 0));
        assertEquals("দোআর ফযীলত", desc.getStringExtra("title"));
    }

    @Test
    public void duaListShowsHeadingAndEachDuaWithItsSections() {
        DualistActivity a = duaList(2, 1, WAKING);
        // The heading is built from the extras: the CHAPTER prefix, the Bangla serial, ". " and
        // the title.
        assertEquals(CHAPTER + "১. " + WAKING, text(a.getWindow().getDecorView(), R.id.chap_heading));
        assertEquals(2, ((ListView) a.findViewById(R.id.duaListView)).getAdapter().getCount());
        View first = row(a, R.id.duaListView, 0);
        // List rows put a newline before each section. The detail screen's sections have no
        // newline.
        assertEquals("\n১", text(first, R.id.sl));
        assertEquals("\nঘুম থেকে জেগে উঠে এই দোআ পড়বে।", text(first, R.id.instruction));
        assertTrue(text(first, R.id.arabic).startsWith("\nالْحَمْدُ لِلَّهِ الَّذِي أَحْيَانَا"));
        assertTrue(text(first, R.id.bangla_pronounce).contains("আলহামদু লিল্লা-হিল্লাযী আহইয়া-না"));
        assertTrue(text(first, R.id.meaning).contains("যিনি আমাদের মৃত্যুর পর জীবিত করেছেন"));
        assertTrue(text(first, R.id.reference).contains("বুখারী"));
        assertEquals("", text(first, R.id.comment));
        View second = row(a, R.id.duaListView, 1);
        assertEquals("", text(second, R.id.instruction));
        assertTrue(text(second, R.id.comment).contains("রাতে জেগে উঠলেও"));
    }

    @Test
    public void longPressBookmarksSharesAndCopiesTheDua() {
        DualistActivity a = duaList(2, 1, WAKING);
        // Option 0 stores exactly one bookmark, pairing dua 1 with its chapter id 2.
        longPressFirstDuaAndChoose(a, 0);
        Cursor bookmarks = new BookmarkHandler(a).getBookmarks();
        assertTrue(bookmarks.moveToFirst());
        assertEquals(1, bookmarks.getInt(bookmarks.getColumnIndex("dua_id")));
        assertEquals(2, bookmarks.getInt(bookmarks.getColumnIndex("chapter_id")));
        assertEquals(1, bookmarks.getCount());

        longPressFirstDuaAndChoose(a, 1);
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text joins the chapter title, the instruction and the Arabic text with
        // newlines, and ends with the app name.
        assertTrue(shared.startsWith(WAKING + "\nঘুম থেকে জেগে উঠে এই দোআ পড়বে।\nالْحَمْدُ"));
        assertTrue(shared.endsWith(a.getString(R.string.app_name)));

        longPressFirstDuaAndChoose(a, 2);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Option 2 puts the same text that sharing sent onto the clipboard.
        assertEquals(shared, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void duaDetailShowsItsChapterAndSections() {
        // Only the dua id is passed, so the chapter heading has to come from the join with the
        // chapters table.
        DuaDetailActivity a = Robolectric.buildActivity(DuaDetailActivity.class, new Intent().putExtra("duaId", 3)).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals(CHAPTER + "২. পোশাক পরার দোআ", text(v, R.id.chap_heading));
        assertEquals("নতুন বা পুরনো পোশাক পরার সময় পড়বে।", text(v, R.id.instruction));
        assertEquals("الْحَمْدُ لِلَّهِ الَّذِي كَسَانِي هَذَا", text(v, R.id.arabic));
        assertTrue(text(v, R.id.bangla_pronounce).contains("কাসা-নী হা-যা"));
        assertTrue(text(v, R.id.meaning).contains("যিনি আমাকে এই পোশাক পরিয়েছেন"));
        assertTrue(text(v, R.id.reference).contains("আবু দাউদ"));
        assertEquals("", text(v, R.id.comment));
    }

    @Test
    public void nullTextColumnsShowAsEmptySections() {
        // the sample's columns are NOT NULL; a copy of the table without constraints may hold NULL
        SQLiteDatabase db = new HMDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // CREATE TABLE AS SELECT copies the columns without their constraints. Swapping the names
        // keeps the table name that the queries use, so the NULL update that follows is accepted.
        db.execSQL("CREATE TABLE loose AS SELECT * FROM dua");
        db.execSQL("DROP TABLE dua");
        db.execSQL("ALTER TABLE loose RENAME TO dua");
        db.execSQL("UPDATE dua SET instruction = NULL, arabic_text = NULL,"
                + " pronounce_bangla = NULL, translation_bangla = NULL, comment_bangla = NULL, reference_bangla = NULL WHERE _id = 3");
        int[] sections = {R.id.instruction, R.id.arabic, R.id.bangla_pronounce, R.id.meaning, R.id.comment, R.id.reference};
        View detail = Robolectric.buildActivity(DuaDetailActivity.class, new Intent().putExtra("duaId", 3)).setup().get().getWindow().getDecorView();
        // Builds the list for the chapter holding dua 3, whose first row is the changed dua.
        View listed = row(duaList(3, 2, "t"), R.id.duaListView, 0);
        for (int id : sections) {
            assertEquals("", text(detail, id));
            assertEquals("", text(listed, id));
        }

        // The bookmark row for a dua with a NULL translation shows only its id and the ellipsis.
        new BookmarkHandler(RuntimeEnvironment.getApplication()).addToBookmark(3, 3);
        View bookmark = ((ListView) BookmarksTest.bookmarks().findViewById(R.id.bookmarksListview)).getChildAt(0);
        assertEquals(DUA + "৩)...\n", text(bookmark, R.id.bn));
    }

    @Test
    public void descriptionShowsDetailReferenceAndTitle() {
        // The description screen is opened with the chapter id and title alone, the same extras
        // the chapter index sends.
        Activity a = Robolectric.buildActivity(NonDuaDescriptionActivity.class,
                new Intent().putExtra("chapId", 1).putExtra("title", "দোআর ফযীলত")).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals("দোআর ফযীলত", text(v, R.id.non_chap_title));
        assertTrue(text(v, R.id.non_chap_desc).startsWith("দোআ হলো আল্লাহর কাছে"));
        assertEquals("সূরা আল-বাকারা, আয়াত ১৮৬", text(v, R.id.non_chap_ref));
    }

    @Test
    public void banglaNumbersFallBackToWesternDigitsPastTheTable() {
        // 267 still converts to Bangla digits. 268 comes back in Western digits, which marks where
        // the conversion table ends.
        assertEquals("২৬৭", Translation.getBanglaNumber(267));
        assertEquals("268", Translation.getBanglaNumber(268));
    }
}
