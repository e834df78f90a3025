/*
 * Binds each dua model to a dualist_item row with seven text sections: serial, instruction, Arabic
 * text, Bangla pronunciation, meaning, comment and reference. Every section follows the same rule:
 * a null or empty value sets "" so a recycled row shows no stale text. The last four sections go
 * through Html.fromHtml, with a bold label and a <br> in front of the database text, so any markup
 * in that text is also read as HTML. The Arabic font comes from the user's setting in SettingsApp,
 * while the other sections use VRINDA.TTF from the app's assets.
 */
package listViewAdapter;

import Model.ModelDua;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hisnul_muslim.SettingsApp;
import com.alvevik.dua_jikir_hisnul_muslim_bangla.R;

import java.util.ArrayList;

public class DuaListAdapter extends BaseAdapter {
    Context context;
   ArrayList<ModelDua> duaList;


    public DuaListAdapter(Context context, ArrayList<ModelDua> duaList) {
        this.context = context;
        this.duaList = duaList;
    }

    @Override
    public int getCount() {
        return duaList.size();
    }

    @Override
    public Object getItem(int position) {
        return duaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelDua dua = duaList.get(position);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.dualist_item, parent, false);
        }

        // The Bangla font is loaded from assets again on every bind.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "VRINDA.TTF");
        TextView serial = (TextView) convertView.findViewById(R.id.sl);
        String bnId  = dua.get_bn_id();
        serial.setTypeface(font);

        // The Bangla id is used when present; otherwise the numeric _id is shown, so a null bn_id
        // with id 12 displays "\n12".
        if (bnId != null && !bnId.equals("")){
            serial.setText("\n" + bnId);
        }else {
            int sl = dua.get_id();
            serial.setText("\n" + sl);
        }


        TextView instruction = (TextView) convertView.findViewById(R.id.instruction);
        String ins = dua.getInstruction();
        // A NULL column in the database gives null here, shown as an empty section.
        if (ins != null && !ins.equals("")){
            // The typeface is set only when there is text; an empty section keeps whatever
            // typeface the recycled view had, which does not show because its text is "".
            instruction.setTypeface(font);
            instruction.setText("\n" +ins );
        } else instruction.setText("");


        TextView arabic = (TextView) convertView.findViewById(R.id.arabic);
        String arb = dua.getArabic_text();
        // A new SettingsApp is created for each row to read the chosen Arabic font name and apply
        // it. The font is set even when the Arabic text turns out to be empty.
        SettingsApp st = new SettingsApp();
        String fontName = st.getArabicFontName(context);
        st.setArabicFontForTxtVw(arabic, fontName,context);
        if (arb != null && !arb.equals("")){

            arabic.setText("\n" +arb);
        } else arabic.setText("");


        TextView bangla_pronounce = (TextView) convertView.findViewById(R.id.bangla_pronounce);
        String bngPro = dua.getPronounce_bangla();
        if (bngPro != null && !bngPro.equals("")) {
            bangla_pronounce.setTypeface(font);
            // The <br> inside the bold label gives the leading line break that the plain sections
            // get from "\n".
            bangla_pronounce.setText(Html.fromHtml("<b><br>\u0989\u099a\u09cd\u099a\u09be\u09b0\u09a3\u0983 </b>" + bngPro));
        } else bangla_pronounce.setText("");


        TextView meaning = (TextView) convertView.findViewById(R.id.meaning);
        String mn = dua.getTranslation_bangla();
        if (mn != null && !mn.equals("")) {
            meaning.setTypeface(font);
            meaning.setText(Html.fromHtml("<b><br>\u0985\u09b0\u09cd\u09a5\u0983 </b>" +mn));
        }else meaning.setText("");


        TextView comment = (TextView) convertView.findViewById(R.id.comment);
        String cmt = dua.getComment_bangla();
        if (cmt != null && !cmt.equals("")) {
            comment.setTypeface(font);
            comment.setText(Html.fromHtml("<b><br>\u09ae\u09a8\u09cd\u09a4\u09ac\u09cd\u09af\u0983 </b>"+cmt));
        } else comment.setText("");

        TextView reference = (TextView) convertView.findViewById(R.id.reference);
        String ref = dua.getReference_bangla();
        // The reference follows the same labelled-HTML pattern as pronunciation, meaning and
        // comment.
        if (ref != null && !ref.equals("")) {
            reference.setTypeface(font);
            reference.setText(Html.fromHtml("<b><br>\u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09a8\u09cd\u09b8\u0983 </b>"+ ref));
        } else reference.setText("");

        return convertView;
    }
}
