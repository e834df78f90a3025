/*
 * Turns search results into searchlist_item rows. Each row shows the chapter serial in Bangla
 * digits with the chapter title. A result that matched a title hides the dua line completely. Any
 * other result shows the dua id and the dua text, cut to SettingsApp.charsInDua characters and
 * followed by "...".
 */
package listViewAdapter;

import Model.ModelSearchResult;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hisnul_muslim.SettingsApp;
import com.example.hisnul_muslim.Translation;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter {

        Context context;
        ArrayList<ModelSearchResult>  searchList;


        public SearchListAdapter(Context context, ArrayList<ModelSearchResult>  searchList) {
            this.context = context;
            this.searchList = searchList;
        }

        @Override
        public int getCount() {
            return searchList.size();
        }

        @Override
        public Object getItem(int position) {
            return searchList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position in the result list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ModelSearchResult searchRes = searchList.get(position);

            if(convertView == null){
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.searchlist_item, parent, false);
            }


            // The font is created from assets on every bind, and it is used for both the title and
            // the dua line.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "VRINDA.TTF");
            TextView title = (TextView) convertView.findViewById(R.id.chap_title_search);

            title.setTypeface(font);
            // getBanglaNumber changes the serial to Bangla digits, and the title is placed after
            // the ")".
            title.setText("\u0985\u09a7\u09cd\u09af\u09be\u09df\u0983 "+Translation.getBanglaNumber(searchRes.getSerialNo())+")" + searchRes.getChapTitle());
            TextView bng = (TextView) convertView.findViewById(R.id.bn_search);

            if(searchRes.isSearchTitle()){
                // GONE removes the dua line from the layout and takes up no space, so a title-only
                // result is a single line tall.
                bng.setVisibility(View.GONE);
            }else {
                // Recycled rows may have been hidden for a title result
                bng.setVisibility(View.VISIBLE);
                bng.setTypeface(font);
                String duaBngShow = searchRes.getDuaBangla();
                // This branch calls length() directly, so a result that is not a title match must
                // carry non-null dua text. With a limit of 50, a 120-character text is cut to 50
                // characters, and a shorter text is left as it is.
                duaBngShow = (SettingsApp.charsInDua < duaBngShow.length())? duaBngShow.substring(0, SettingsApp.charsInDua) : duaBngShow;
                bng.setText("\u09a6\u09c1\u09df\u09be\u0983 "+Translation.getBanglaNumber(searchRes.getDuaId())+")"+ duaBngShow + "...\n");

            }

            return convertView;
        }
}
