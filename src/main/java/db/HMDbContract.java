/*
 * Holds the table and column names for the app's SQLite schema, with one nested abstract class per
 * table. Other code builds its SQL from these constants, so a renamed string here must match the
 * packaged database file. Each nested class implements BaseColumns, and all but Bookmarks also
 * declare their own "_id" constant.
 */
package db;

import android.provider.BaseColumns;

public class HMDbContract {


   /**
    * is_dua_headline is stored as a number; ChapterListAdapter shows a chapter's serial only when
    * this value is non-zero.
    */
   public static abstract class Chapters implements BaseColumns {

       public static final String TABLE_NAME  = "chapters";
       public static final String COLUMN_NAME_ID  = "_id";
       public static final String COLUMN_NAME_TITLE = "title";
       public static final String COLUMN_NAME_SERIAL_NO = "serial_no";
       public static final String COLUMN_NAME_IS_DUA_HEADLINE = "is_dua_headline";
    }

    /* Inner class that defines the table contents */
    public static abstract class Description implements BaseColumns {
        public static final String TABLE_NAME = "description";
        public static final String COLUMN_NAME_ID  = "_id";
        public static final String COLUMN_NAME_DETAIL = "detail";
        public static final String COLUMN_NAME_REFERENCE = "reference";
        /**
         * chapter_id links each description row to a row in chapters.
         */
        public static final String COLUMN_NAME_CHAPTER_ID ="chapter_id";
    }

    /**
     * Pairs a reference with a description through ref_id and description_id; the detail text sits
     * in ref_detail.
     */
    public static abstract class DescriptionReference implements BaseColumns {
        public static final String TABLE_NAME = "description_reference";
        public static final String COLUMN_NAME_ID  = "_id";
        public static final String COLUMN_NAME_REF_ID ="ref_id";
        /**
         * The constant name keeps this spelling, so any code that refers to it must use it exactly
         * as written.
         */
        public static final String COLUMN_NAME_DESCRIPION_ID = "description_id";
        public static final String COLUMN_NAME_REF_DETAIL = "ref_detail";
    }

    public static abstract class Dua implements BaseColumns {
        public static final String TABLE_NAME = "dua";
        public static final String COLUMN_NAME_ID   = "_id";
        public static final String COLUMN_NAME_INSTRUCTION = "instruction";
        public static final String COLUMN_NAME_PRONOUNCE_BANGLA = "pronounce_bangla";
        public static final String COLUMN_NAME_ARABIC_TEXT = "arabic_text";

        public static final String COLUMN_NAME_TRANSLATION_BANGLA = "translation_bangla";
        public static final String COLUMN_NAME_REFERENCE_BANGLA = "reference_bangla";
        public static final String COLUMN_NAME_COMMENT_BANGLA = "comment_bangla";
        /**
         * fk_chapters_id ties each dua to the chapter it belongs to.
         */
        public static final String COLUMN_NAME_FK_CHAPTERS_ID  = "fk_chapters_id";

    }


    /**
     * A bookmark row stores only the chapter id and dua id; BookmarkListAdapter deletes bookmarks
     * by passing the dua id to BookmarkHandler.
     */
    public static abstract class  Bookmarks implements BaseColumns {
        public static final String TABLE_NAME   = "bookmarks";
        public static final String COLUMN_NAME_CHAPTER_ID   = "chapter_id";
        public static final String COLUMN_NAME_DUA_ID = "dua_id";
    }
}
