/*
 * Lists every dua of one chapter and offers per-dua actions by long press. onCreate reads the
 * chapId, serialNo and title extras, selects the matching rows of the dua table, turns each row
 * into a ModelDua and hands the list to DuaListAdapter. A context menu on the list offers
 * bookmark, share, copy and cancel; share and copy use the same plain-text block built from the
 * title and the chosen dua's fields.
 */
package com.example.hisnul_muslim;

import Model.ModelDua;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.BookmarkHandler;
import db.HMSqlHandler;

import java.util.ArrayList;

import listViewAdapter.DuaListAdapter;

public class DualistActivity extends ActionBarActivity {
	HMSqlHandler sqlHandler;
	ListView duaListView;
	DuaListAdapter duaListAdapter;
	TextView duaHeadline;
	/**
	 * Kept as a field because onContextItemSelected puts it on the first line of the shared text.
	 */
	String title;
	/**
	 * Context menu item ids; onCreateContextMenu adds items with these ids and
	 * onContextItemSelected switches on them, so both must use the same constants.
	 */
	public static final int BOOKMARK_ID = Menu.FIRST+1;
	public static final int SHARE_DUA = Menu.FIRST+2;
	public static final int COPY_DUA = Menu.FIRST+3;
	public static final int CANCEL = Menu.FIRST+4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dualist);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);	
		
		int chapId = this.getIntent().getExtras().getInt("chapId");
		int serialNo = this.getIntent().getExtras().getInt("serialNo");		
		title = this.getIntent().getExtras().getString("title");
		
		Typeface bnFont = Typeface.createFromAsset(getAssets(), "VRINDA.TTF");
		duaHeadline = (TextView) findViewById(R.id.chap_heading);
		duaHeadline.setTypeface(bnFont);
		duaHeadline.setText("\u0985\u09a7\u09cd\u09af\u09be\u09df\u0983 "+Translation.getBanglaNumber(serialNo)+". "+title);
		sqlHandler = new HMSqlHandler(this);
		duaListView = (ListView) findViewById(R.id.duaListView);
		// Registration makes a long press on a row call onCreateContextMenu.
		registerForContextMenu(duaListView);
		ArrayList<ModelDua> duaList = new ArrayList<ModelDua>();

		// chapId is an int, so the query ends in a plain number, e.g. chapId 5 gives
		// fk_chapters_id=5.
		String query = "SELECT * FROM dua where fk_chapters_id="+chapId;
		Cursor c1= sqlHandler.selectQuery(query);
		if(c1 !=null & c1.getCount() !=0)
		{
			if(c1.moveToFirst())
			{
				// moveToFirst already placed the cursor on row one, so the do-while reads it
				// before the first moveToNext.
				do
				{
					ModelDua dua = new ModelDua();
					int duaId = c1.getInt(c1.getColumnIndex("_id"));
					dua.set_id(duaId);
					// bnId is filled only when the id indexes inside engToBnNum; an id equal to or
					// above its length leaves bnId null.
					if(duaId < Translation.engToBnNum.length)
						dua.set_bn_id(Translation.engToBnNum[duaId]);
					dua.setArabic_text(c1.getString(c1.getColumnIndex("arabic_text")));
					dua.setComment_bangla(c1.getString(c1.getColumnIndex("comment_bangla")));
					dua.setFk_chapters_id(c1.getInt(c1.getColumnIndex("fk_chapters_id")));
					dua.setInstruction(c1.getString(c1.getColumnIndex("instruction")));
					dua.setPronounce_bangla(c1.getString(c1.getColumnIndex("pronounce_bangla")));
					dua.setReference_bangla(c1.getString(c1.getColumnIndex("reference_bangla")));
					dua.setTranslation_bangla(c1.getString(c1.getColumnIndex("translation_bangla")));
					duaList.add(dua);
				}while(c1.moveToNext());			
			}
		}
		c1.close();
		duaListAdapter = new DuaListAdapter(this, duaList);
		duaListView.setAdapter(duaListAdapter);
		duaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			}
		});		
	}

	@Override
	@SuppressLint("NewApi")
	public boolean onContextItemSelected(MenuItem item) {		
	    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The cast requires the adapter to return the ModelDua stored at that row position.
		ModelDua obj_duaDetails = (ModelDua)duaListView.getItemAtPosition(info.position);
		// Built for every choice, including bookmark and cancel: the title, then each dua field on
		// its own line, a blank line, and an attribution line with the app_name string.
		String sendData = title+'\n'+
				obj_duaDetails.getInstruction()+'\n'+
				obj_duaDetails.getArabic_text()+'\n'+
				obj_duaDetails.getPronounce_bangla()+'\n'+
				obj_duaDetails.getTranslation_bangla()+'\n'+
				obj_duaDetails.getComment_bangla()+'\n'+
				obj_duaDetails.getReference_bangla()+'\n'+'\n'+
				"Shared via android app: "+getResources().getString(R.string.app_name);
		
	    switch (item.getItemId()) {
	    case BOOKMARK_ID:
	    	BookmarkHandler bookMarkHandler = new BookmarkHandler(this);
	    	// Bookmark stores the dua id with its chapter id and returns true, consuming the
	    	// selection; the other cases break and fall through to the superclass call.
	    	bookMarkHandler.addToBookmark(obj_duaDetails.get_id(), obj_duaDetails.getFk_chapters_id());
	        return true;
	    case SHARE_DUA:
			Intent sendIntent = new Intent();
			// ACTION_SEND with type text/plain lets any app that accepts plain text receive the
			// block.
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, sendData);
			sendIntent.setType("text/plain");	    	
			startActivity(sendIntent);
	        break;
	    case COPY_DUA:
			// Before HONEYCOMB only the older android.text.ClipboardManager with setText exists;
			// newer systems take a ClipData through android.content.ClipboardManager, and the
			// NewApi lint suppression covers that guarded branch.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			{
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(sendData);
			}else
			{
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
					getSystemService(Context.CLIPBOARD_SERVICE); 
				ClipData clip = ClipData.newPlainText("text label", sendData);
				clipboard.setPrimaryClip(clip);
			}
	        break;
	    case CANCEL:
	        break;
	    }
	    return super.onContextItemSelected(item);
	}
	
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, v, menuInfo);
      // The third argument sets display order, so the items appear as bookmark, share, copy,
      // cancel.
      menu.add(Menu.NONE, BOOKMARK_ID, 0, "Bookmark it");
      menu.add(Menu.NONE, SHARE_DUA, 1, "Share");
      menu.add(Menu.NONE, COPY_DUA, 2, "Copy");
      menu.add(Menu.NONE, CANCEL, 3, "Cancel");
      menu.setHeaderTitle("Select an option");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		new MenuHelper(this, item);
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// Reattaches the adapter built in onCreate and asks it to redraw; the database is not
		// queried again, so the rows are those loaded at creation.
		if(duaListView != null && duaListAdapter != null){
			duaListView.setAdapter(duaListAdapter);
			duaListAdapter.notifyDataSetChanged();
		}
	}	
}
