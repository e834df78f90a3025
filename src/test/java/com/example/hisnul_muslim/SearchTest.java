/*
 * Drives SearchActivity through its two search fields. Title search lists chapters that hold duas
 * and opens their dua list. Translation search lists the matching duas and opens the dua detail.
 * Each check builds a fresh screen, types into one field and clicks that field's button, then
 * reads the count label and the list adapter. An empty query sets neither.
 */
package com.example.hisnul_muslim;

import static com.example.hisnul_muslim.ReadingTest.CHAPTER;
import static com.example.hisnul_muslim.ReadingTest.DUA;
import static com.example.hisnul_muslim.ReadingTest.WAKING;
import static com.example.hisnul_muslim.ReadingTest.row;
import static com.example.hisnul_muslim.ReadingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The text is set before the click, so it is the only query that screen ever runs.
     */
    static SearchActivity search(int field, int button, String txt) {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) a.findViewById(field)).setText(txt);
        a.findViewById(button).performClick();
        return a;
    }

    static String count(SearchActivity a) {
        return text(a.getWindow().getDecorView(), R.id.count_search_res);
    }

    @Test
    public void titleSearchListsDuaChaptersAndOpensTheirDuaList() {
        // Two dua chapters match. The description chapter is left out even though it would match
        // other words.
        SearchActivity a = search(R.id.searchTitleText, R.id.titleSeatchBtn, "দোআ");
        assertEquals("মোট ফলাফলঃ ২ টি", count(a));
        View first = row(a, R.id.searchListview, 0);
        assertEquals(CHAPTER + "১)" + WAKING, text(first, R.id.chap_title_search));
        // Title hits hide the translation line, which only translation hits fill.
        assertEquals(View.GONE, first.findViewById(R.id.bn_search).getVisibility());

        // A title hit sends the same chapter id, serial and title extras as the chapter index
        // does.
        shadowOf((ListView) a.findViewById(R.id.searchListview)).performItemClick(0);
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(DualistActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("chapId", 0));
        assertEquals(1, list.getIntExtra("serialNo", 0));
        assertEquals(WAKING, list.getStringExtra("title"));
    }

    @Test
    public void translationSearchListsDuasAndOpensTheDua() {
        SearchActivity a = search(R.id.bnSearchEditTxt, R.id.bnTranslateSearchBtn, "প্রশংসা");
        assertEquals("মোট ফলাফলঃ ২ টি", count(a));
        View second = row(a, R.id.searchListview, 1);
        assertEquals(CHAPTER + "২)পোশাক পরার দোআ", text(second, R.id.chap_title_search));
        // The hit line is the DUA prefix, the Bangla dua id, ")" and the start of the translation.
        assertTrue(text(second, R.id.bn_search).startsWith(DUA + "৩)সকল প্রশংসা আল্লাহর, যিনি আমাকে"));

        shadowOf((ListView) a.findViewById(R.id.searchListview)).performItemClick(1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DuaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The dua id comes from the dua_id alias, because _id in these rows is the chapter's.
        assertEquals(3, detail.getIntExtra("duaId", 0));
    }

    @Test
    public void emptyFieldDoesNothingAndNoHitCountsZero() {
        // An empty field leaves the count label blank and sets no adapter at all, hence the null.
        SearchActivity a = search(R.id.bnSearchEditTxt, R.id.bnTranslateSearchBtn, "");
        assertEquals("", count(a));
        assertNull(((ListView) a.findViewById(R.id.searchListview)).getAdapter());

        // a chapter without duas is no title hit
        SearchActivity none = search(R.id.searchTitleText, R.id.titleSeatchBtn, "ফযীলত");
        // A search that runs but finds nothing shows a Bangla zero count and an empty adapter
        // rather than a missing one.
        assertEquals("মোট ফলাফলঃ ০ টি", count(none));
        assertEquals(0, ((ListView) none.findViewById(R.id.searchListview)).getAdapter().getCount());
    }
}
