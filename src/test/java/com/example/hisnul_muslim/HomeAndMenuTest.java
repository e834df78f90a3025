/*
 * Tests the navigation wiring. Each home-screen button and each options-menu item must start the
 * expected activity or show a dialog, and this is checked by reading the next started intent from
 * the Robolectric shadow. Where a dialog appears instead, next returning null proves that no
 * screen was opened. The last step follows the About item into a real AboutActivity and reads the
 * first text of its layout.
 */
package com.example.hisnul_muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue. Each click is therefore
     * checked against exactly one started activity, and an empty queue gives null.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Takes the title of the most recently shown dialog, as an AlertDialog.
     */
    static CharSequence dialogTitle() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndDialogs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Pairs of view id and expected activity class, walked one click at a time.
        Object[][] screens = {
                {R.id.read_dua_btn, MainActivity.class}, {R.id.search_btn_on_home, SearchActivity.class},
                {R.id.bookmark_btn, ViewBookmarksActivity.class}, {R.id.settings_btn, SettingsActivity.class}};
        for (Object[] s : screens) {
            home.findViewById((Integer) s[0]).performClick();
            assertEquals(((Class<?>) s[1]).getName(), next(home));
        }
        home.findViewById(R.id.share_btn).performClick();
        // The share button opens a dialog rather than a screen. Its title is compared against this
        // exact escaped string.
        assertEquals("\u09a6\u09cb\u0986 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf", dialogTitle());
        home.findViewById(R.id.help_btn).performClick();
        assertEquals(home.getString(R.string.help), dialogTitle());
        // Null here confirms that neither the share button nor the help button started an
        // activity.
        assertNull(next(home));
    }

    @Test
    public void optionsMenuItemsAndUpOpenTheirScreens() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The last entry is the action bar's Up button, which is also expected to open
        // HomeActivity.
        Object[][] items = {
                {R.id.action_home, HomeActivity.class}, {R.id.action_read_dua, MainActivity.class},
                {R.id.action_settings, SettingsActivity.class}, {R.id.action_bookmark, ViewBookmarksActivity.class},
                {R.id.action_search, SearchActivity.class}, {R.id.action_about, AboutActivity.class},
                {android.R.id.home, HomeActivity.class}};
        for (Object[] item : items) {
            shadowOf(screen).clickMenuItem((Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), next(screen));
        }
        // Help shows a dialog whose title is the help string, not a new screen.
        shadowOf(screen).clickMenuItem(R.id.action_help);
        assertEquals(screen.getString(R.string.help), dialogTitle());
        assertNull(next(screen));

        shadowOf(screen).clickMenuItem(R.id.action_about);
        // The About intent that the menu started is used to build the real screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The first child of the content frame is the layout root. Its first child must be a
        // TextView showing the app name.
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
    }
}
