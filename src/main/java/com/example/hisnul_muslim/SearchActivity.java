/*
 * Runs two searches, one over chapter titles and one over the Bangla dua translations, and lists
 * the matches under a result count. Each button's listener reads its own text box and, when it is
 * not empty, gets a cursor from HMSqlHandler through searchTitle or searchBn. showSearchResList
 * then turns the rows into ModelSearchResult objects, sets the list adapter and installs a click
 * listener. A flag passed along with the cursor decides both which columns are read and which
 * screen a tapped result opens.
 */
package com.example.hisnul_muslim;

import Model.ModelSearchResult;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.HMSqlHandler;

import java.util.ArrayList;

import listViewAdapter.SearchListAdapter;

public class SearchActivity extends ActionBarActivity 
{	
	Button searchTitleBttn,searchBnBttn;
	EditText titleSearchEditText, bnSearchEditText;
	HMSqlHandler sqlHandler;
	
	ListView searchResListview;
	TextView resCountTxt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		
		getSupportActionBar().setHomeButtonEnabled(true);
		
		
		// One handler serves both searches for the life of the activity.
		sqlHandler=new HMSqlHandler(this);
		
		titleSearchEditText=(EditText)findViewById(R.id.searchTitleText);
		bnSearchEditText=(EditText)findViewById(R.id.bnSearchEditTxt);
		searchTitleBttn=(Button)findViewById(R.id.titleSeatchBtn);
		searchBnBttn=(Button)findViewById(R.id.bnTranslateSearchBtn);
		resCountTxt=(TextView)findViewById(R.id.count_search_res);
		
		searchTitleBttn.setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					
					String searchStr=titleSearchEditText.getText().toString();
					// An empty box does nothing: no query runs and the previous results and count
					// stay on screen.
					if(!searchStr.equals("") && searchStr!=null)
					{
						// true marks a title search, so only the chapter columns are read from the
						// cursor.
						Cursor c1=searchTitle(searchStr);
						showSearchResList(c1,true);
					}
				}
			}
					
		);
		
		
		searchBnBttn.setOnClickListener(new View.OnClickListener()
			{	
				@Override
					public void onClick(View v) 
					{	
						
						String searchStr=bnSearchEditText.getText().toString();
						if(!searchStr.equals("") && searchStr!=null)
						{
							Cursor c1=searchBn(searchStr);
							// false makes showSearchResList also read dua_id and
							// translation_bangla, so the translation search cursor has to contain
							// those columns.
							showSearchResList(c1,false);
						}
					}
			}
			);
		
	}
	
	public Cursor searchTitle(String txt)
	{
		return sqlHandler.searchChapterTitle(txt);
	}
	
	public Cursor searchBn(String txt)
	{
		return sqlHandler.searchDuaBn(txt);
	}
	
	
	public void showSearchResList(Cursor c1, boolean isSearchTitle)
	{
		// Each search sets a new adapter and listener on this view, which replaces the previous
		// results instead of adding to them.
		searchResListview=(ListView)findViewById(R.id.searchListview);
		
		ArrayList<ModelSearchResult> searchList=new ArrayList<ModelSearchResult>();
		// totRes stays 0 when the cursor has no rows, so the label still appears with a zero
		// count.
		int totRes=0;
		
		boolean isOK=(c1!=null)&(c1.getCount()!=0);
		if(isOK)
			totRes=c1.getCount();
		
		// The count passes through Translation.getBanglaNumber before being placed between the
		// label's prefix and suffix.
		resCountTxt.setText("মোট ফলাফলঃ "+Translation.getBanglaNumber(totRes)+" টি");
		
		if(isOK && c1.moveToFirst())
		{
			do{
				int chapId,serialId;
				String chapTitle;
				
				// Both search cursors must expose _id, serial_no and title; a missing column makes
				// getColumnIndex return -1, and the get call then throws.
				chapId=c1.getInt(c1.getColumnIndex("_id"));
				serialId=c1.getInt(c1.getColumnIndex("serial_no"));
				chapTitle=c1.getString(c1.getColumnIndex("title"));
				
				ModelSearchResult searchRes=new ModelSearchResult();
				searchRes.setChapterId(chapId);
				searchRes.setChapTitle(chapTitle);
				searchRes.setSerialNo(serialId);
				// The flag is stored on every result so the click listener can still tell the two
				// kinds apart after the cursor is closed.
				searchRes.setIsSearchTitle(isSearchTitle);
				
				if(!isSearchTitle)
				{
					int duaId;
					String duaBn;
					
					duaId=c1.getInt(c1.getColumnIndex("dua_id"));
					duaBn=c1.getString(c1.getColumnIndex("translation_bangla"));
					
					searchRes.setDuaId(duaId);
					searchRes.setDuaBangla(duaBn);
				}
				
				searchList.add(searchRes);
				
			}while(c1.moveToNext());
		}
		
		// Closing is possible because the adapter works only from the copied ModelSearchResult
		// list.
		c1.close();
		
		
		SearchListAdapter searchListAdapter=new SearchListAdapter(SearchActivity.this,searchList);
		searchResListview.setAdapter(searchListAdapter);
		
		searchResListview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			    {
			         // Title hits open the chapter's dua list, translation hits open the dua itself
					ModelSearchResult obj_itemDetails = (ModelSearchResult)searchResListview.getItemAtPosition(position);
			    	if(obj_itemDetails.isSearchTitle())
			    	{
			    		Intent duaListAct=new Intent(SearchActivity.this, DualistActivity.class);
			    		int chapId=obj_itemDetails.getChapterId();
						int serialNo=obj_itemDetails.getSerialNo();
						String title=obj_itemDetails.getChapTitle();
						
						duaListAct.putExtra("chapId", chapId);
						duaListAct.putExtra("serialNo", serialNo);
						duaListAct.putExtra("title", title);
						
			    		startActivity(duaListAct);
			    	}
			    	else
			    	{
			    		Intent duaDetail=new Intent(SearchActivity.this, DuaDetailActivity.class);
		    			
						// Only the dua id is passed; the chapter id and title stored on the result
						// are not sent to the detail screen.
						int duaId=obj_itemDetails.getDuaId();
						
						
						duaDetail.putExtra("duaId",duaId);
						startActivity(duaDetail);
			    	}
			    	
			    }
		});
					
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		new MenuHelper(this,item);
		return super.onOptionsItemSelected(item);
	}
}
