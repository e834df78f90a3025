/*
 * Shows a chapter that has no dua list: the title passed in the intent plus the detail text and
 * reference read from the description table for that chapter id. All three text views use a
 * typeface loaded from the VRINDA.TTF asset.
 */
package com.example.hisnul_muslim;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.HMSqlHandler;

public class NonDuaDescriptionActivity extends ActionBarActivity 
{
	TextView title_txt, desc,ref;
	HMSqlHandler sqlHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_non_dua_description);
		
		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);	
	
		sqlHandler=new HMSqlHandler(this);
		Typeface font = Typeface.createFromAsset(getAssets(), "VRINDA.TTF");
		
		desc=(TextView)this.findViewById(R.id.non_chap_desc);
		title_txt=(TextView)this.findViewById(R.id.non_chap_title);
		ref=(TextView)this.findViewById(R.id.non_chap_ref);
		
		// getExtras() is used without a check, so the activity must be started with chapId and
		// title extras, as MainActivity does.
		int chapId=this.getIntent().getExtras().getInt("chapId");
		String title=this.getIntent().getExtras().getString("title");
		
		// chapId is an int, so the concatenated value is always a number; chapId 12 gives a where
		// clause of chapter_id=12.
		String query= "SELECT * FROM description where chapter_id="+chapId;
		Cursor c1= sqlHandler.selectQuery(query);
		boolean isOK=(c1!=null)&(c1.getCount()!=0);
		if(isOK && c1.moveToFirst())
		{
			// If several description rows match, each pass overwrites the same views, so the last
			// row is what stays on screen.
			do 
			{
				desc.setTypeface(font);
				desc.setText(c1.getString(c1.getColumnIndex("detail")));
				
				title_txt.setTypeface(font);
				// ScrollingMovementMethod lets a long title or reference scroll inside its
				// TextView.
				title_txt.setMovementMethod(new ScrollingMovementMethod());
				title_txt.setText(title);
				
				ref.setTypeface(font);
				ref.setMovementMethod(new ScrollingMovementMethod());
				ref.setText(c1.getString(c1.getColumnIndex("reference")));
				
			}while(c1.moveToNext());
		}
		else
		{
			// With no description row the passed-in title is still shown.
			title_txt.setTypeface(font);
			title_txt.setText(title);
		}
		
		c1.close();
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
