/*
 * Turns a bookmark list into list-view rows. Each row shows the chapter serial and title, a
 * shortened Bangla dua text with the dua id, and a delete button. Delete removes the bookmark from
 * the database, then from the list this adapter shares with its caller, then refreshes the view.
 */
package listViewAdapter;

import Model.ModelBookmark;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.hisnul_muslim.SettingsApp;
import com.example.hisnul_muslim.Translation;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import db.BookmarkHandler;

import java.util.ArrayList;

public class BookmarkListAdapter extends BaseAdapter {
    Context context;
    /**
     * This is the caller's list itself, not a copy, so delBkmark's removal also changes the
     * caller's list.
     */
    ArrayList<ModelBookmark> bkmarkList;


    public BookmarkListAdapter(Context context, ArrayList<ModelBookmark> bkmarkList) {
        this.context = context;
        this.bkmarkList = bkmarkList;
    }

    @Override
    public int getCount() {
        return bkmarkList.size();
    }

    @Override
    public Object getItem(int position) {
        return bkmarkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position; it is not a database id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ModelBookmark bkmark = bkmarkList.get(position);

        // A recycled row is reused; a new row is inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bookmarklist_item, parent, false);
        }


        // The VRINDA.TTF asset is loaded again on every getView call.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "VRINDA.TTF");
        TextView title = (TextView) convertView.findViewById(R.id.chap_title);

        title.setTypeface(font);
        int sl = bkmark.getSerialNo();
        // A serial below the length of Translation.engToBnNum is shown with that table's entry;
        // any larger serial falls back to decimal digits, for example Integer.toString gives
        // "250".
        String slShow =  (sl < Translation.engToBnNum.length )? Translation.engToBnNum[sl] : Integer.toString(sl);
        title.setText("\u0985\u09A7\u09CD\u09AF\u09BE\u09DF\u0983 " +slShow+")" + bkmark.getChapTitle());

        TextView bng = (TextView) convertView.findViewById(R.id.bn);
        bng.setTypeface(font);


        String duaBngShow =  bkmark.getDuaBangla();
        if (duaBngShow != null && !duaBngShow.equals("")) {
            // The text is cut to SettingsApp.charsInDua characters. For example, with a limit of
            // 50, an 80-character text keeps its first 50 characters and a 30-character text is
            // left as it is; null or empty text becomes "", and "..." is added in every case.
            duaBngShow =(SettingsApp.charsInDua < duaBngShow.length())? duaBngShow.substring(0, SettingsApp.charsInDua) : duaBngShow;
        }
        else duaBngShow = "";

        int dId = bkmark.getDuaId();
       // The dua id uses the same table lookup and the same decimal fallback as the chapter
       // serial.
       String  didShow = (dId < Translation.engToBnNum.length)? Translation.engToBnNum[dId] : Integer.toString(dId);
        bng.setText("\u09a6\u09c1\u09df\u09be\u0983 " + didShow+")" + duaBngShow + "...\n");

  // Delete the bookmark on click
        ImageButton del = (ImageButton) convertView.findViewById(R.id.delete_bookmark);
        // A new listener is set on every bind. A recycled row therefore deletes the item at its
        // current position, not the one it showed before.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              delBkmark(position, bkmark.getDuaId());
            }
        });


        return convertView;
    }
    /**
     * The database row is deleted first, then the list entry; position must still be a valid index
     * into bkmarkList, and notifyDataSetChanged redraws the rows that follow.
     */
    public void delBkmark(int position, int duaId){
        BookmarkHandler bookMarkHandler =  new BookmarkHandler(context);
        bookMarkHandler.deleteBookmark(duaId);
        bkmarkList.remove(position);
        notifyDataSetChanged();

    }

}
