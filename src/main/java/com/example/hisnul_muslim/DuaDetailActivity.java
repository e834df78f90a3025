/*
 * Shows one dua in full. onCreate takes the duaId extra from the launching intent, asks
 * HMSqlHandler.getDuaDetail for its row, copies the chapter and dua columns into local strings,
 * then fills seven TextViews. Bangla fields use the VRINDA.TTF asset font, and all but the
 * instruction get a bold fixed label prepended and are rendered through Html.fromHtml. The Arabic
 * view's font comes from SettingsApp and is applied again in onResume.
 */
package com.example.hisnul_muslim;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.example.hisnul_muslim.Helper.MenuHelper;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.HMSqlHandler;

public class DuaDetailActivity extends ActionBarActivity {
	HMSqlHandler sqlHandler;
	TextView duaHeadline,
	duaInstructionTxt,
	duaArabicTxt,
	duaBnPronounceTxt,
	duaBnTxt,
	duaRefTxt,
	duaCommentTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dua_detail);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		duaRefTxt = (TextView)findViewById(R.id.reference);
		duaBnPronounceTxt = (TextView)findViewById(R.id.bangla_pronounce);
		duaBnTxt = (TextView)findViewById(R.id.meaning);
		duaCommentTxt = (TextView)findViewById(R.id.comment);
		duaHeadline = (TextView)findViewById(R.id.chap_heading);
		duaInstructionTxt = (TextView)findViewById(R.id.instruction);
		duaArabicTxt = (TextView)findViewById(R.id.arabic);
		
		sqlHandler = new HMSqlHandler(this);
		// Bundle.getInt returns 0 when the key is absent, and getExtras() must be non-null or this
		// line throws.
		int duaId = this.getIntent().getExtras().getInt("duaId");
		Cursor c1= sqlHandler.getDuaDetail(duaId);
		// Empty defaults mean a cursor with no rows leaves every field blank and builds the
		// heading with serial 0.
		String chapTitle = "";
		int chapSerial = 0;
		String duaInstruction = "";
		String duaArabic = "";
		String duaBnPronounce = "";
		String duaBn = "";
		String duaComment = "";
		String duaRef = "";
		if(c1 !=null & c1.getCount() !=0)
		{
			if(c1.moveToFirst())
			{
				// The cursor must contain columns with these exact names; getString yields null
				// for an SQL NULL, which the later null checks cover.
				chapTitle = c1.getString(c1.getColumnIndex("title"));
				chapSerial = c1.getInt(c1.getColumnIndex("serial_no"));
				duaInstruction = c1.getString(c1.getColumnIndex("instruction"));
				duaArabic = c1.getString(c1.getColumnIndex("arabic_text"));
				duaBn = c1.getString(c1.getColumnIndex("translation_bangla"));
				duaBnPronounce = c1.getString(c1.getColumnIndex("pronounce_bangla"));
				duaRef = c1.getString(c1.getColumnIndex("reference_bangla"));
				duaComment = c1.getString(c1.getColumnIndex("comment_bangla"));
			}
		}
		c1.close();
		Typeface bnFont = Typeface.createFromAsset(getAssets(), "VRINDA.TTF");
		duaHeadline.setTypeface(bnFont);
		// Heading is a fixed Bangla label, the chapter serial converted by
		// Translation.getBanglaNumber, a dot and the title; for serial 3 and title T it is the
		// label, the converted form of 3, then ". T".
		duaHeadline.setText("\u0985\u09a7\u09cd\u09af\u09be\u09df\u0983 "+Translation.getBanglaNumber(chapSerial)+". "+chapTitle);
		
		//Dua Instruction
		if(duaInstruction != null && !duaInstruction.equals("")){
			// Instruction is set as plain text with no label, unlike the fields below.
			duaInstructionTxt.setTypeface(bnFont);
			duaInstructionTxt.setText(duaInstruction);
		}else{
			duaInstructionTxt.setText("");
		}		
		
	    SettingsApp st = new SettingsApp();
	    String font = st.getArabicFontName(this);
	    st.setArabicFontForTxtVw(duaArabicTxt, font, this);

	    if(duaArabic != null && !duaArabic.equals("")){
			duaArabicTxt.setText(duaArabic);
		}else{
			duaArabicTxt.setText("");
		}
		if(duaBnPronounce != null && !duaBnPronounce.equals("")){
			// The br inside the bold tag starts the label on a new line, and because the whole
			// string goes through Html.fromHtml, any markup in the stored text is rendered too.
			duaBnPronounce = "<b><br>\u0989\u099a\u09cd\u099a\u09be\u09b0\u09a3\u0983  </b>"+duaBnPronounce;
			duaBnPronounceTxt.setTypeface(bnFont);
			duaBnPronounceTxt.setText(Html.fromHtml(duaBnPronounce));
		}else{
			duaBnPronounceTxt.setText("");
		}
		if(duaBn != null && !duaBn.equals("")){
			duaBn = "<b><br>\u0985\u09b0\u09cd\u09a5\u0983 </b>"+duaBn;
			duaBnTxt.setTypeface(bnFont);
			duaBnTxt.setText(Html.fromHtml(duaBn));
		}else{
			duaBnTxt.setText("");
		}
		if(duaComment != null && !duaComment.equals("")){
			duaComment = "<b><br>\u09ae\u09a8\u09cd\u09a4\u09ac\u09cd\u09af\u0983 </b>"+duaComment;
			duaCommentTxt.setTypeface(bnFont);
			duaCommentTxt.setText(Html.fromHtml(duaComment));
		}else{
			duaCommentTxt.setText("");
		}
		if(duaRef != null && !duaRef.equals("")){
			duaRef = "<b><br>\u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09a8\u09cd\u09b8\u0983 </b>"+duaRef;
			duaRefTxt.setTypeface(bnFont);
			duaRefTxt.setText(Html.fromHtml(duaRef));
		}else{
			duaRefTxt.setText("");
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
		// The item is handed to a new MenuHelper; the return value comes from the superclass, not
		// from the helper.
		new MenuHelper(this, item);
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onResume(){
		super.onResume();
	    // Runs on every resume, so the Arabic view is restyled with whatever name
	    // getArabicFontName returns at that moment, not only the one read in onCreate.
	    SettingsApp st = new SettingsApp();
	    String font = st.getArabicFontName(this);
	    st.setArabicFontForTxtVw(duaArabicTxt, font, this);
	}
}
