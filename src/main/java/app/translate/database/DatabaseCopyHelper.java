/*
 * Copies a prebuilt SQLite file from the app's assets into its database folder on first use, then
 * opens that file directly by path. The constructor sets the shared static DB_PATH, so it has to
 * run before checkDatabase or openDatabase. checkDatabase copies only when the file is missing.
 * openDatabase then puts the opened file into the database field, which close shuts along with the
 * helper.
 */
package app.translate.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseCopyHelper extends SQLiteOpenHelper {

    public static String DB_NAME = "hindidb.sqlite";
    public static String DB_PATH;

    public SQLiteDatabase database;
    public Context context;

    public DatabaseCopyHelper(Context context) {
        super(context, DB_NAME, null, 1);
        // The folder where the helper keeps DB_NAME, so the copy lands on the file it opens.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent()+"/";
        this.context = context;
    }

    public void checkDatabase(){
        if(!new File(DB_PATH + DB_NAME).exists()){

                // Opening and closing through the helper first makes the database folder exist, so
                // the FileOutputStream below can create the file that the copy then overwrites.
                this.getReadableDatabase();
                this.close();
                try {
                    copyDatabase();
                    Log.e("DB", "createDatabase database created");
                } catch (IOException e) {
                    // An IOException during the copy becomes an Error, which catch (Exception)
                    // blocks do not catch.
                    throw new Error("ErrorCopyingDataBase");
                }
        }
    }

    public final void copyDatabase() throws IOException{
        InputStream inputStream = context.getAssets().open("database/"+DB_NAME);
        String path = DB_PATH+DB_NAME;
        FileOutputStream outputStream = new FileOutputStream(path);

        byte[] bytes = new byte[1024];
        int length;

        // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the asset.
        while ((length = inputStream.read(bytes)) > 0){
            outputStream.write(bytes, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    @SuppressLint("WrongConstant")
    public boolean openDatabase(){
        String path = DB_PATH + DB_NAME;
        // CREATE_IF_NECESSARY makes an empty database if no copied file is there yet.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }

    @Override
    public synchronized void close() {
        if(database!=null) {
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
