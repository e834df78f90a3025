/*
 * Tests the Arabic font setting end to end. SettingsActivity's radio buttons store the choice
 * through SettingsApp, preview it, and check it again when the screen is reopened. DualistActivity
 * and DuaDetailActivity must apply the stored font to their Arabic text, and the detail screen
 * must pick up a change on resume. A stored id that matches no font button falls back to the
 * default button and typeface.
 */
package com.example.hisnul_muslim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A null typeface means no font was set and is reported as "default". Otherwise the shadow's
     * family name is the asset file name the typeface was created from.
     */
    static String font(TextView view) {
        Typeface t = view.getTypeface();
        return t == null ? "default" : shadowOf(t).getFontDescription().getFamilyName();
    }

    /**
     * Clicking a radio both stores the choice and previews it, so the returned screen has already
     * saved it.
     */
    static SettingsActivity choose(int radio) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(radio).performClick();
        return settings;
    }

    @Test
    public void choosingAFontStoresItPreviewsItAndChecksItAgain() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView preview = (TextView) settings.findViewById(R.id.arabic_preview_textView);
        // With nothing stored, the default button is checked and the preview keeps the platform
        // typeface.
        assertEquals(R.id.default_font_radio, ((RadioGroup) settings.findViewById(R.id.arabic_font_radio)).getCheckedRadioButtonId());
        assertEquals("default", font(preview));

        settings.findViewById(R.id.amiri_font_radio).performClick();
        assertEquals("amiri-quran.ttf", font(preview));
        // The stored value is the radio button's view id, not a font file name.
        assertEquals(R.id.amiri_font_radio, new SettingsApp().getArabicFont(settings));

        // A new screen reads the stored id back to check its radio button and set its preview.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.id.amiri_font_radio, ((RadioGroup) reopened.findViewById(R.id.arabic_font_radio)).getCheckedRadioButtonId());
        assertEquals("amiri-quran.ttf", font((TextView) reopened.findViewById(R.id.arabic_preview_textView)));
    }

    @Test
    public void chosenFontIsTheOneTheDuaListAndDetailUse() {
        choose(R.id.mushaf_font_radio);
        Activity list = Robolectric.buildActivity(DualistActivity.class,
                new Intent().putExtra("chapId", 2).putExtra("serialNo", 1).putExtra("title", "t")).setup().get();
        // The looper is drained so the list rows exist before their Arabic view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) list.findViewById(R.id.duaListView);
        assertEquals("Al_Mushaf.ttf", font((TextView) rows.getChildAt(0).findViewById(R.id.arabic)));

        ActivityController<DuaDetailActivity> detail =
                Robolectric.buildActivity(DuaDetailActivity.class, new Intent().putExtra("duaId", 1)).setup();
        TextView arabic = (TextView) detail.get().findViewById(R.id.arabic);
        assertEquals("Al_Mushaf.ttf", font(arabic));

        // back from Settings with another font, the open detail screen takes it
        detail.pause();
        choose(R.id.metal_font_radio);
        // On resume, the screen sets the newly stored font on the same TextView instance that was
        // read before the pause.
        detail.resume();
        assertEquals("FS_Metal.ttf", font(arabic));
    }

    @Test
    public void storedIdOfNoKnownButtonFallsBackToDefaultFontAndButton() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Stores a view id that belongs to no font radio button, through the same setter the
        // settings screen uses.
        new SettingsApp().setArabicFont(home, R.id.read_dua_btn);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.id.default_font_radio, ((RadioGroup) settings.findViewById(R.id.arabic_font_radio)).getCheckedRadioButtonId());
        DuaDetailActivity detail = Robolectric.buildActivity(DuaDetailActivity.class, new Intent().putExtra("duaId", 1)).setup().get();
        // The detail screen also ignores the unknown id and leaves the platform default typeface
        // on the Arabic text.
        assertEquals("default", font((TextView) detail.findViewById(R.id.arabic)));
    }
}
