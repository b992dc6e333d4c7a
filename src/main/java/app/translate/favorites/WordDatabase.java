/*
 * Stores translation pairs with a favorite flag in a translator table inside the MY_DATABASE
 * SQLite file. Callers must call openReadable or openWritable first, because insertFavorite and
 * updateFavorite use the database field those methods set. Each open builds a new version-2
 * helper, whose onCreate makes the table the first time the file is opened. A given pair of source
 * and target strings can appear only once.
 */
package app.translate.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class WordDatabase {

    public WordDatabaseHelper helper;
    public Context context;
    public SQLiteDatabase database;
    
      public WordDatabase(Context context)
  	  {
          this.context = context;
  	  }
    	
      public long insertFavorite(String strLang1, String strLang2, String tagLang1, String tagLang2, String fav)
      {
    	  Log.d("data", strLang1+"..."+strLang2+"....."+tagLang1+"......"+"......"+tagLang2);
    	  ContentValues values = new ContentValues();
    	  values.put("strlang1",strLang1);
    	    values.put("strlang2",strLang2);
        values.put("taglang1",tagLang1);
          values.put("taglang2",tagLang2);
          values.put("fav",fav);

          // With CONFLICT_REPLACE, a row with the same strlang1 and strlang2 is deleted and a new
          // row with a new _id is inserted; the result is that row id, or -1 on failure.
          return database.insertWithOnConflict("translator", null, values, SQLiteDatabase.CONFLICT_REPLACE) ;
      }
    
      public void updateFavorite(String strLang1, String strLang2, String tagLang1, String tagLang2, String fav)
      {
    	  String[] args = new String [5];
    	  args[0]=fav;
          args[1]=strLang1;
          args[2]=strLang2;
          args[3]=tagLang1;
          args[4]=tagLang2;
    	  Log.d("fav", fav+"..."+strLang1+"....."+strLang2+"..........."+tagLang1+"......"+"......"+tagLang2);
          // The args order follows the placeholders, fav first and then the four match values.
          // SQLite matches column names without regard to case, so strLang2 finds strlang2. When
          // no row matches, nothing changes.
          database.execSQL("update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?", args);
      }

    public WordDatabase openReadable()
    {
        helper =  new WordDatabaseHelper(context, "MY_DATABASE", null, 2);

        database = helper.getReadableDatabase();
        return this;
    }
    public WordDatabase openWritable()
    {
        helper =  new WordDatabaseHelper(context, "MY_DATABASE", null, 2);

        database = helper.getWritableDatabase();
        return this;
    }

    public class WordDatabaseHelper extends SQLiteOpenHelper
    {


        public WordDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
        {
            super(context, name, factory, version);
        }

        public void onCreate(SQLiteDatabase db)
        {
            // The UNIQUE pair is what lets insertFavorite replace earlier rows. Because onUpgrade
            // is empty, a version change keeps the existing table as it is.
            db.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null, fav text not null,UNIQUE ( strlang1, strlang2));");


        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        }

    }

}
