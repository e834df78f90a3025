/*
 * Stores the chosen Arabic font in shared preferences, maps it to a font asset for text views, and
 * also builds the help dialog. The stored value is a radio button view id: getArabicFontName turns
 * it into an asset file name, and setArabicFontForTxtVw loads that asset or resets the typeface
 * when the name is "default".
 */
package com.example.hisnul_muslim;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

public class SettingsApp 
{
	public static final String PREFS_NAME = "MyPrefsFile";
	public static int charsInDua=50;
	public static String arabicFont="default";
	
	public int getArabicFont(Context cxt)
	{
		SharedPreferences settings = cxt.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		
		// With nothing saved yet, the default radio button's id is returned, which maps to the
		// name "default".
		return settings.getInt("arabicFont", R.id.default_font_radio);
	}
	
	public void setArabicFont(Context cxt,int newFont)
	{
		SharedPreferences settings = cxt.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// The key arabicFont must match the one getArabicFont reads; commit writes synchronously,
		// so a read right after it already sees the new id.
		editor.putInt("arabicFont", newFont);

		// Commit the edits!
		editor.commit();
		
	}
	
	public String getArabicFontName(Context cxt)
	{
		int fontId=getArabicFont(cxt);
		
		// An id matching none of the buttons keeps "default". For example, amiri_font_radio gives
		// amiri-quran.ttf, and each name must match an asset file exactly, spaces included.
		String fontName="default";
		
		if(fontId==R.id.default_font_radio)
			fontName="default";
		else if(fontId==R.id.amiri_font_radio)
			fontName="amiri-quran.ttf";
		else if(fontId==R.id.al_mohanad_font_radio)
			fontName="12ae_almohanad.ttf";
		else if(fontId==R.id.hacen_font_radio)
			fontName="149hacen typographer.ttf";
		else if(fontId==R.id.tholoth_font_radio)
			fontName="AF_Tholoth Normal Traditional.ttf";
		else if(fontId==R.id.mushaf_font_radio)
			fontName="Al_Mushaf.ttf";
		else if(fontId==R.id.metal_font_radio)
			fontName="FS_Metal.ttf";
		
		return fontName;
		
	}
	
	public void setArabicFontForTxtVw(TextView arabicRvw,String fontName,Context cxt)
	{
		// The comparison ignores case; a null typeface makes the TextView fall back to the
		// platform default.
		if(fontName.equalsIgnoreCase("default"))
		{
			arabicRvw.setTypeface(null);
		}
		else
		{
			// createFromAsset loads the file anew on each call, and it throws when no asset has
			// that name.
			Typeface font = Typeface.createFromAsset(cxt.getAssets(), fontName);
			arabicRvw.setTypeface(font);
		}
	}
	
	public void showHelpAlert(Context cxt)
	{
		// create() builds the dialog, so the title, message and neutral OK button can be set on it
		// before show().
		AlertDialog alertDialogHelp=new AlertDialog.Builder(cxt).create();
		
		alertDialogHelp.setTitle(cxt.getResources().getString(R.string.help));
		String helpTxt="<b>যেভাবে ফেসবুকে শেয়ার করবেনঃ</b><br>ফেসবুকের প্রাইভেসি পলিসির কারণে ফেসবুক শেয়ার অপশনটি কাজ করছে না, তাই আপনাকে নিম্নলিখিত স্টেপগুলো অনুসরণ করতে হবে। <br>" +
				"১। দোআ সূচীপত্র ওপেন করুন।<br>" +
				"২। সেখান থেকে একটি অধ্যায়ে প্রবেশ করুন। <br> " +
				"৩। তারপর যে কোন একটি দোআর উপরে লং ক্লিক করুন। <br> ৪। পপ আপে দোআ কপি করার অপশন আসবে।<br>" +
				"৫। এবার দোআটি কপি করে আপনার ফেসবুকে পেস্ট করুন।<br> <br> <b>যেভাবে বুকমার্ক এড করবেনঃ</b><br>" +
				"১। দোআ সূচীপত্র ওপেন করুন।<br>" +
				"২। সেখান থেকে একটি অধ্যায়ে প্রবেশ করুন। <br> " +
				"৩। তারপর যে কোন একটি দোআর উপরে লং ক্লিক করুন। <br> ৪। পপ আপে উইন্ডোতে বুকমার্ক করার অপশন আসবে।";
		// Html.fromHtml turns the bold and line-break tags in the text into styled text.
		alertDialogHelp.setMessage(Html.fromHtml(helpTxt));
		alertDialogHelp.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
			}	          		   
		});
		alertDialogHelp.show();
	}
}
