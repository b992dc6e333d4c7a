package app.translate.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The database field is null until openReadable or openWritable runs, so call one of them before
 * insert or update.
 */
public class WordDatabase {

    public WordDatabaseHelper helper;
    public Context context;
    public SQLiteDatabase database;
    
      public WordDatabase(Context paramContext)
  	  {
          context = paramContext;
  	  }
    	
      /**
       * Arguments go, in order, to strlang1, strlang2, taglang1, taglang2 and fav. On a clash with
       * an existing (strlang1, strlang2) pair, REPLACE deletes the old row and inserts a new one
       * with a new _id. Returns the row id, or -1 on failure.
       */
      public long insertFavorite(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
      {
    	  Log.d("data", paramString1+"..."+paramString2+"....."+paramString3+"......"+"......"+paramString4);
    	  ContentValues localContentValues = new ContentValues();
    	  localContentValues.put("strlang1",paramString1);
    	    localContentValues.put("strlang2",paramString2);
        localContentValues.put("taglang1",paramString3);
          localContentValues.put("taglang2",paramString4);
          localContentValues.put("fav",paramString5);

          return database.insertWithOnConflict("translator", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE) ;
      }
    
      /**
       * fav is bound first to match the first placeholder, and the other four pick the row. SQLite
       * column names ignore case, so strLang2 matches strlang2.
       */
      public void updateFavorite(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
      {
    	  String[] arrayOfString = new String [5];
    	  arrayOfString[0]=paramString5;
          arrayOfString[1]=paramString1;
          arrayOfString[2]=paramString2;
          arrayOfString[3]=paramString3;
          arrayOfString[4]=paramString4;
    	  Log.d("fav", paramString5+"..."+paramString1+"....."+paramString2+"..........."+paramString3+"......"+"......"+paramString4);
          database.execSQL("update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?", arrayOfString);
      }

    public WordDatabase openReadable()
    {
        // Both open methods use the same file name and version, so they reach the same database.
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

        public void onCreate(SQLiteDatabase paramSQLiteDatabase)
        {
            paramSQLiteDatabase.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null, fav text not null,UNIQUE ( strlang1, strlang2));");


        }

        public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
        {
        }

    }

}
