/*
 * Lets the user choose the Arabic font from a radio group and previews it at once. The stored
 * choice is the checked radio button's view id, read and written through SettingsApp's shared
 * preferences. onCreate checks the stored button and shows the preview; after that each change is
 * saved first, then showArabicPreview reads the font name back from preferences and applies it to
 * the preview text.
 */
package com.example.hisnul_muslim;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

public class SettingsActivity extends ActionBarActivity 
{
	RadioGroup arabicFontRadio;
	Context thisCxt;
	RadioButton rbtn;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);	
		
		thisCxt=this;
		arabicFontRadio=(RadioGroup)findViewById(R.id.arabic_font_radio);
		
		getSharedPreferences(SettingsApp.PREFS_NAME, Context.MODE_PRIVATE);
		
		// SettingsApp has no instance fields, so a fresh instance here and in each callback reads
		// the same stored preference.
		SettingsApp st=new SettingsApp();
		int arabicFont=st.getArabicFont(this);
		
		// An id that is no button of this layout, such as one from an older build, checks the
		// default font button, as getArabicFontName falls back to "default" for it.
		rbtn=(RadioButton) arabicFontRadio.findViewById(arabicFont);
		if(rbtn==null)
			rbtn=(RadioButton) arabicFontRadio.findViewById(R.id.default_font_radio);
		rbtn.setChecked(true);
		
		// Applying the preview once at start makes it match the checked button before any change
		// is made.
		showArabicPreview();
		
		arabicFontRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener (){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				SettingsApp settings=new SettingsApp();
				// The new id is committed before the preview runs; this order matters because
				// showArabicPreview reads the font back from preferences, not from checkedId.
				settings.setArabicFont(SettingsActivity.this, checkedId);
				
				showArabicPreview();
				
			}
			
		});
		
	}
	
	public void showArabicPreview()
	{
		SettingsApp st=new SettingsApp();
		String fontName=st.getArabicFontName(this);
		
		TextView arabicRvw=(TextView)this.findViewById(R.id.arabic_preview_textView);
		st.setArabicFontForTxtVw(arabicRvw, fontName, this);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		new MenuHelper(this,item);
	
		return super.onOptionsItemSelected(item);
	}
}
