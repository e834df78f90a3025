/*
 * Resolves the package's launch intent and checks that it targets HomeActivity. It then starts
 * that activity with the same intent and confirms the read button is on screen and the action bar
 * title is the app name.
 */
package com.example.hisnul_muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

/** The start: the manifest's launcher is the home screen, and it opens. README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherStartsHomeScreen() throws Exception {
        Context cxt = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity.
        // The getComponent call on the next line would then throw and fail the test.
        Intent launch = cxt.getPackageManager().getLaunchIntentForPackage(cxt.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        ActionBarActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertTrue(home.findViewById(R.id.read_dua_btn).isShown());
        assertEquals(cxt.getString(R.string.app_name), home.getSupportActionBar().getTitle());
        // Prints a line to the test output as a visible sign that the start-up succeeded.
        System.out.println("Started " + home.getClass().getSimpleName() + ": " + home.getSupportActionBar().getTitle());
    }
}
