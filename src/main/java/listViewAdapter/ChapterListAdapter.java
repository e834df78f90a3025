/*
 * Shows chapter models as rows of chapters_list_item, with the title set in the VRINDA font from
 * the app's assets. The serial column is filled with Bangla digits only for chapters flagged as
 * dua headlines. The list is shared with the caller and is never changed here.
 */
package listViewAdapter;

import Model.ModelChapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hisnul_muslim.Translation;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import java.util.ArrayList;

public class ChapterListAdapter extends BaseAdapter {
        Context context;
        ArrayList<ModelChapters> chapterList;

        public ChapterListAdapter(Context context, ArrayList<ModelChapters> chapterList) {
            this.context = context;

            this.chapterList = chapterList;
        }

        @Override
        public int getCount() {
            return chapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return chapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, not the chapter's database id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                ModelChapters chapter = chapterList.get(position);

            if(convertView == null){
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.chapters_list_item, parent, false);
            }
            TextView chapTitle = (TextView) convertView.findViewById(R.id.title);
            // The font is created from assets again each time a row is bound.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "VRINDA.TTF");
            chapTitle.setTypeface(font);
            chapTitle.setText(chapter.getTitle());
            TextView chapSl = (TextView) convertView.findViewById(R.id.sl);
            // A non-zero headline flag shows the serial through Translation.getBanglaNumber. Zero
            // clears the field, which keeps a recycled row from showing an earlier chapter's
            // serial.
            if (chapter.getIsDuaHeadline() !=0){
                chapSl.setText(Translation.getBanglaNumber(chapter.getSerialNo()));
            }else chapSl.setText("");
            return convertView;
        }

    }
