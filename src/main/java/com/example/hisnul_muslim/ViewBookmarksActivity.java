/*
 * Shows the user's saved bookmarks as a list. It reads bookmark rows from BookmarkHandler, then
 * uses HMSqlHandler to fetch each chapter's title and serial number and the dua's Bangla text,
 * building one ModelBookmark per row. The finished list feeds a BookmarkListAdapter. Tapping a row
 * opens DuaDetailActivity for that dua.
 */
package com.example.hisnul_muslim;

import Model.ModelBookmark;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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

import listViewAdapter.BookmarkListAdapter;

public class ViewBookmarksActivity extends ActionBarActivity {
    /**
     * Kept as a field so the click listener can read the tapped item back from it.
     */
    ListView bookmarksListView;
    /**
     * Must be created before the bookmark loop, which calls it twice per bookmark.
     */
    HMSqlHandler sqlHandler;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bookmarks);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The font is applied only to the empty-list message below.
        Typeface font = Typeface.createFromAsset(getAssets(), "VRINDA.TTF");
       sqlHandler = new HMSqlHandler(this);

       bookmarksListView =(ListView)findViewById(R.id.bookmarksListview);
       // Stays empty when there are no bookmark rows, which switches on the info message below.
       ArrayList<ModelBookmark> bookmarkList =new ArrayList<>();
       //get bookmarks
       BookmarkHandler bookMarkHandler = new BookmarkHandler(this);
       // Each row supplies the chapter_id and dua_id columns read in the loop.
       Cursor c1 =bookMarkHandler.getBookmarks();
       if(c1!=null & c1.getCount()!=0) {
           if (c1.moveToFirst()) {
               do {
                   int chapId=c1.getInt(c1.getColumnIndex("chapter_id"));
                   int duaId = c1.getInt(c1.getColumnIndex("dua_id"));
                   // These defaults survive when the chapter query finds no row: an empty title
                   // and serial number 0.
                   String chapTitle="";
                   int serialNo = 0;
                   // One chapter query runs per bookmark; its cursor is closed before the next.
                   Cursor ch= sqlHandler.getBookmarkChapInfo(chapId);
                   if(ch!=null & ch.getCount()!=0) {
                       if (ch.moveToFirst()){
                           chapTitle=ch.getString(ch.getColumnIndex("title"));
                           serialNo= ch.getInt(ch.getColumnIndex("serial_no"));
                       }
                   }
                   ch.close();

                   // The string returned for this dua id is stored as the bookmark's Bangla dua
                   // text.
                   String transBng= sqlHandler.getduaBng(duaId);

                   ModelBookmark bkMark = new ModelBookmark();
                   bkMark.setChapterId(chapId);
                   bkMark.setChapTitle(chapTitle);
                   bkMark.setSerialNo(serialNo);
                   bkMark.setDuaBangla(transBng);
                   bkMark.setDuaId(duaId);
                   bookmarkList.add(bkMark);
               }while(c1.moveToNext());
           }
       }
       c1.close();

       // The info text stays visible with the bundled font only when no bookmarks were built;
       // otherwise it is removed from the layout.
       if(bookmarkList.size()==0){
           TextView booKmarkInfo =(TextView)findViewById(R.id.bookmark_info);
           booKmarkInfo.setTypeface(font);
       }else{
           TextView booKmarkInfo =(TextView)findViewById(R.id.bookmark_info);
           booKmarkInfo.setVisibility(View.GONE);
       }

       BookmarkListAdapter bkmarkListAdapter = new BookmarkListAdapter(this,bookmarkList);
       bookmarksListView.setAdapter(bkmarkListAdapter);

       bookmarksListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The adapter returns the same ModelBookmark objects built above, so the cast
               // holds.
               ModelBookmark obj_bkmark =(ModelBookmark)bookmarksListView.getItemAtPosition(position);

               Intent duaDetail = new Intent(ViewBookmarksActivity.this, DuaDetailActivity.class);
               int duaId =obj_bkmark.getDuaId();
               // Only the dua id is passed on, under the key "duaId".
               duaDetail.putExtra("duaId",duaId);
               startActivity(duaDetail);
           }
       });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Building MenuHelper with the item is what acts on the selection; the superclass result is
       // then returned unchanged.
       new MenuHelper(this,item);
        return super.onOptionsItemSelected(item);
    }



}
