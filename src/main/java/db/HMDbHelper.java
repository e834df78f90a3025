/*
 * Opens the app's SQLite database through SQLiteAssetHelper, which provides the database named
 * DATABASE_NAME from the app's packaged assets at the given version. The stored context is used
 * both to delete the database file and to show toasts. onUpgrade passes straight to onCreate and
 * does no per-version migration. dropTable drops the chapters, description, dua and bookmarks
 * tables, in that order.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class HMDbHelper extends SQLiteAssetHelper {
    // If the main dbfile changes increase the version number
    public static final int DATABASE_VERSION = 1;
    /**
     * The same name is passed to the superclass and to deleteDb, so both always refer to one file.
     */
    public static final String DATABASE_NAME = "ResEcom1.db";
    private SQLiteDatabase myDataBase;
    private static String DB_NAME = "ResEcom1.db"; // Database name
    // Drop Table sql query
    private static final String SQL_DELETE_CHAPTERS =
            "DROP TABLE IF EXISTS " + HMDbContract.Chapters.TABLE_NAME;

    private static final String SQL_DELETE_DESCRITION =
            "DROP TABLE IF EXISTS " + HMDbContract.Description.TABLE_NAME;

    private static final String SQL_DELETE_DUA =
            "DROP TABLE IF EXISTS " + HMDbContract.Dua.TABLE_NAME;

    private static final String SQL_DELETE_BOOKMARKS =
            "DROP TABLE IF EXISTS " + HMDbContract.Bookmarks.TABLE_NAME;

    /**
     * The context is kept for deleteDatabase in deleteDb and for the toasts in dropTable.
     */
    final Context myContext;

 public HMDbHelper(Context context) {
            //Attach data base i.e copy database version to master db folder
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            myContext = context;

        }

    /**
     * This deletes the database file through the context, whatever state this helper is in.
     */
    public void deleteDb(){
        myContext.deleteDatabase(DATABASE_NAME);
    }
    @Override
    public synchronized void close() {
    // The field is closed only when it is non-null, and then the superclass closes its own
    // connection.
    if(myDataBase != null)
       myDataBase.close();

        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
        }


    public void dropTable(SQLiteDatabase db){
        // The statements run one after another; if one throws, the rest are skipped and the catch
        // shows the exception message in a long toast.
        try{
            db.execSQL(SQL_DELETE_CHAPTERS);
            db.execSQL(SQL_DELETE_DESCRITION);
            db.execSQL(SQL_DELETE_DUA);
            db.execSQL(SQL_DELETE_BOOKMARKS);
            Toast.makeText(myContext, "Table dropped", Toast.LENGTH_LONG).show();
        }
        catch(Exception e){
            Toast.makeText(myContext, "dropTable()\n" +e.getMessage(),Toast.LENGTH_LONG).show();
        }

        }



    }
