/*
 * Lists every row of the chapters table as the app's contents and sends a tapped chapter to one of
 * two screens. onCreate reads all chapters through HMSqlHandler into ModelChapters objects, hands
 * them to ChapterListAdapter and installs a click listener. The listener reads is_dua_headline
 * from the tapped item: 1 opens DualistActivity with id, serial number and title as extras, and
 * any other value opens NonDuaDescriptionActivity with only id and title. The options menu is the
 * shared main menu, and item handling goes to MenuHelper.
 */
package com.example.hisnul_muslim;

import Model.ModelChapters;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.HMSqlHandler;

import java.util.ArrayList;

import listViewAdapter.ChapterListAdapter;

public class MainActivity extends ActionBarActivity {
	
	ListView chapterListView;
	HMSqlHandler sqlHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapters);
		
		sqlHandler= new HMSqlHandler(this);
		
			
		ActionBar actionBar=getSupportActionBar();
		// Enables the action bar home button; its click arrives like any other item through
		// onOptionsItemSelected.
		actionBar.setHomeButtonEnabled(true);	
		try
		{	
			chapterListView=(ListView) this.findViewById(R.id.chapters_listview);
			ArrayList<ModelChapters> chapterList=new ArrayList<ModelChapters>();
			
		
			String query= "SELECT * FROM chapters";
			Cursor c1= sqlHandler.selectQuery(query);	
		
			boolean isOK=(c1!=null)&(c1.getCount()!=0);
			// An empty table skips the loop, so the adapter is still set, just with an empty list.
			if(isOK && c1.moveToFirst())
			{
				do 
				{	
					ModelChapters chapter=new ModelChapters();
					// Columns are looked up by name, so SELECT * may return them in any order;
					// each row becomes one ModelChapters.
					chapter.set_id(c1.getInt(c1.getColumnIndex("_id")));
					chapter.setTitle(c1.getString(c1.getColumnIndex("title")));
					chapter.setSerialNo(c1.getInt(c1.getColumnIndex("serial_no")));
					chapter.setIsDuaHeadline(c1.getInt(c1.getColumnIndex("is_dua_headline")));
					
					chapterList.add(chapter);
				}while(c1.moveToNext());
			}
			
			// The cursor can be closed here because every row has already been copied into model
			// objects, which the adapter uses from then on.
			c1.close();
			
			ChapterListAdapter chapListAdapter=new ChapterListAdapter(MainActivity.this,chapterList);
			chapterListView.setAdapter(chapListAdapter);
			
			chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
					    {
					         // Chapters with duas open the dua list, others open the plain description
							ModelChapters obj_itemDetails = (ModelChapters)chapterListView.getItemAtPosition(position);
					    	if(obj_itemDetails.getIsDuaHeadline()==1)
					    	{
					    		Intent duaListAct=new Intent(MainActivity.this, DualistActivity.class);
					    		int chapId=obj_itemDetails.get_id();
								int serialNo=obj_itemDetails.getSerialNo();
								String title=obj_itemDetails.getTitle();
								
								// These key names and types are the contract with the receiving
								// activity, which reads the extras by the same keys.
								duaListAct.putExtra("chapId", chapId);
								duaListAct.putExtra("serialNo", serialNo);
								duaListAct.putExtra("title", title);
								
					    		startActivity(duaListAct);
					    	}
					    	else
					    	{
					    		Intent nonDuaDesc=new Intent(MainActivity.this,NonDuaDescriptionActivity.class);
					    		
					    		int chapId=obj_itemDetails.get_id();
								String title=obj_itemDetails.getTitle();
								
								// NonDuaDescriptionActivity reads exactly these two keys, chapId
								// with getInt and title with getString, so the types put here must
								// stay int and String.
								nonDuaDesc.putExtra("chapId", chapId);
								nonDuaDesc.putExtra("title", title);
								
								startActivity(nonDuaDesc);
					    	}
							
					    	
						
					    }
				});
		}catch(SQLException sqle){
	   		throw sqle;
	   	}
				
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The MenuHelper instance is not kept; the base class result is still returned, so items
		// it does not act on keep their default handling.
		new MenuHelper(this,item);
		return super.onOptionsItemSelected(item);
	}
	
}
