/*
 * Home screen that routes six buttons to their destinations. onCreate looks up each id in the ids
 * array and sets this activity as the click listener; onClick then switches on the clicked view's
 * id to start the read, bookmark, search or settings activity, show a fixed Bangla dialog about
 * sharing, or open a help alert through SettingsApp.
 */
package com.example.hisnul_muslim;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

public class HomeActivity extends ActionBarActivity implements View.OnClickListener{
	Button rdDuaBtn, bkmrkBtn, shareBtn, searchBtn;
	/**
	 * Every id here needs a matching case in onClick and must name a Button in activity_home,
	 * since each lookup is cast to Button and given the listener.
	 */
	int[] ids = {R.id.read_dua_btn, R.id.search_btn_on_home, R.id.bookmark_btn, R.id.share_btn, R.id.help_btn, R.id.settings_btn};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		Button[] buttons = new Button[ids.length];
		
		for (int i =0; i<ids.length; i++){
			buttons[i] = (Button)findViewById(ids[i]);
			buttons[i].setOnClickListener(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		new MenuHelper(this, item);
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.read_dua_btn:
				// The toast is shown just before MainActivity is started.
				Toast.makeText(this, "Loading ...", Toast.LENGTH_SHORT).show();
				Intent readI = new Intent(this, MainActivity.class);
				startActivity(readI);
				break;
	
			case R.id.bookmark_btn:
				Intent bkmrkI = new Intent(this, ViewBookmarksActivity.class);
				startActivity(bkmrkI);
				break;
				
			case R.id.share_btn:
				// Declared final so the anonymous button listener below can dismiss this same
				// dialog.
				final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setTitle("\u09a6\u09cb\u0986 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf");
				alertDialog.setMessage("\u09a6\u09cb\u0986 \u09b8\u09c2\u099a\u09c0\u09aa\u09a4\u09cd\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8\u0964 \n\u09e7\u0964 \u09b8\u09c7\u0996\u09be\u09a8 \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09a7\u09cd\u09af\u09be\u09df\u09c7 \u09aa\u09cd\u09b0\u09ac\u09c7\u09b6 \u0995\u09b0\u09c1\u09a8\u0964 \n \u09e8\u0964 \u09a4\u09be\u09b0\u09aa\u09b0 \u09af\u09c7 \u0995\u09cb\u09a8 \u098f\u0995\u099f\u09bf \u09a6\u09cb\u0986\u09b0 \u0989\u09aa\u09b0\u09c7 \u09b2\u0982 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964 \n \u09e9\u0964 \u09aa\u09aa \u0986\u09aa\u09c7 \u0989\u0987\u09a8\u09cd\u09a1\u09cb\u09a4\u09c7 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u0985\u09aa\u09b6\u09be\u09a8 \u0986\u09b8\u09ac\u09c7\u0964");
				// The neutral OK button only dismisses the dialog.
				alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener(){						
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}						
				});			
				alertDialog.show();
				break;
			case R.id.search_btn_on_home:
				Intent searchI = new Intent(this, SearchActivity.class);
				startActivity(searchI);
                break;
                
			case R.id.help_btn:
                (new SettingsApp()).showHelpAlert(this);
                break;

			case R.id.settings_btn:
				Intent settings = new Intent(this, SettingsActivity.class);
				startActivity(settings);
                break;
			}
	}
		
}
