/*
 * Shows the about layout with the action bar's home button enabled and the shared main menu. Each
 * menu selection goes to MenuHelper first and then to the default handling.
 */
package com.example.hisnul_muslim;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

/**
 * Shows the app's name and a line about it.
 */
public class AboutActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Enabling the home button lets android.R.id.home arrive in onOptionsItemSelected like any
		// menu item, where MenuHelper receives it.
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The helper is created only for what its constructor does with the item. The superclass
		// result is what the menu framework receives.
		new MenuHelper(this, item);
		return super.onOptionsItemSelected(item);
	}
}
