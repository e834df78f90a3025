/*
 * Turns one options-menu selection into navigation: the constructor reads the item's id and starts
 * the matching activity from the given context, or shows a help dialog. All the work happens at
 * construction and the object keeps no state. Each id is checked in its own if, so an id that
 * matches none of them does nothing.
 */
package com.example.hisnul_muslim.Helper;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.hisnul_muslim.AboutActivity;
import com.example.hisnul_muslim.HomeActivity;
import com.example.hisnul_muslim.MainActivity;
import com.example.hisnul_muslim.SearchActivity;
import com.example.hisnul_muslim.SettingsActivity;
import com.example.hisnul_muslim.SettingsApp;
import com.example.hisnul_muslim.ViewBookmarksActivity;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

public class MenuHelper {
    public MenuHelper(Context cxt, MenuItem item) {



        int id = item.getItemId();
        if (id == R.id.action_home) {
            Intent hm =  new Intent(cxt, HomeActivity.class);
            cxt.startActivity(hm);
        }
        if (id == R.id.action_read_dua) {
            // The toast is shown before the reading screen is started, so it is visible while that
            // screen loads.
            Toast.makeText(cxt, "Loading ..." , Toast.LENGTH_SHORT).show();
            Intent readI =  new Intent(cxt, MainActivity.class);
            cxt.startActivity(readI);
        }
        if (id == R.id.action_settings) {
            Intent i =  new Intent(cxt, SettingsActivity.class);
            cxt.startActivity(i);
        }

        if (id == R.id.action_bookmark) {

            Intent i =  new Intent(cxt, ViewBookmarksActivity.class);

            cxt.startActivity(i);
        }

        if (id == R.id.action_search) {

            Intent i =  new Intent(cxt, SearchActivity.class);

            cxt.startActivity(i);
        }
        // android.R.id.home is the action bar's home/up button, and it opens the same screen as
        // action_home.
        if (id == android.R.id.home) {
            Intent i =  new Intent(cxt, HomeActivity.class);
            cxt.startActivity(i);
        }
        if (id == R.id.action_help) {

            // Help starts no activity; a new SettingsApp is created only to call showHelpAlert
            // with this context.
            SettingsApp st = new SettingsApp();
            st.showHelpAlert(cxt);

        }
        if (id == R.id.action_about) {

            Intent ab =  new Intent(cxt, AboutActivity.class);
            cxt.startActivity(ab);
        }

    }
}
