/*
 * Copies the bundled dictionary database from assets into the app's database folder and reads word
 * rows from it as WordItem objects. Each construction overwrites the on-disk file with the asset.
 * getAllWords then opens that file through SQLiteOpenHelper and maps columns by position.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 19;
    public static final String DATABASE_NAME = "dictionaryRamazon.sqlite";
    private String DATABASE_LOCATION = "";
    private String DATABASE_FULL_PATH = "";

    private Context mContext;
    public SQLiteDatabase mDatabase;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        // Takes the parent folder of the path Android assigns to this name, so the copy lands
        // where getReadableDatabase will look.
        DATABASE_LOCATION = mContext.getDatabasePath(DATABASE_NAME).getParent() + "/";
        DATABASE_FULL_PATH = DATABASE_LOCATION + DATABASE_NAME;
        try {
            new File(DATABASE_LOCATION).mkdirs();
            InputStream inputStream = mContext.getAssets().open(DATABASE_NAME);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            File file = new File(DATABASE_FULL_PATH);

            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int length;
            while ((length = bufferedInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();
            // Opens the copied file once and closes it at once; queries reopen it through
            // getReadableDatabase.
            mDatabase = SQLiteDatabase.openOrCreateDatabase(DATABASE_FULL_PATH, null);
            mDatabase.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("Test", "in onUpgrade. Old is:" + oldVersion + "New is " + newVersion);
        // Drops the whole file by name rather than altering tables.
        if (newVersion > oldVersion) {
            mContext.deleteDatabase(DATABASE_NAME);
        }
    }

    public ArrayList<WordItem> getAllWords(String text) {
        ArrayList<WordItem> wordItemArrayList = new ArrayList<>();
        mDatabase = getReadableDatabase();
        // The search text is wrapped in % and bound as a parameter, so "ab" becomes %ab% and
        // matches it anywhere in the joined text.
        String[] selectionArgs = new String[]{"%" + text + "%"};
        // || joins character and meaning before LIKE is applied, so a match may span the two; if
        // either is NULL, the joined value is NULL and the row is skipped.
        String query = "SELECT * FROM tableWords where character || meaning Like ?";


        Cursor cursor = mDatabase.rawQuery(query, selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                WordItem wordItem = new WordItem();

                // Columns are read by position 0 to 16, so the table's column order must match
                // these setters.
                wordItem.setId(cursor.getString(0));
                wordItem.setData(cursor.getString(1));
                wordItem.setCharacter(cursor.getString(2));
                wordItem.setPinyin(cursor.getString(3));
                wordItem.setMeaning(cursor.getString(4));
                wordItem.setPart_of_speech(cursor.getString(5));
                wordItem.setMeasure_word(cursor.getString(6));
                wordItem.setRelated_word(cursor.getString(7));

                wordItem.setCharacter_example_1(cursor.getString(8));
                wordItem.setPinyin_example_1(cursor.getString(9));
                wordItem.setMeaning_example_1(cursor.getString(10));

                wordItem.setCharacter_example_2(cursor.getString(11));
                wordItem.setPinyin_example_2(cursor.getString(12));
                wordItem.setMeaning_example_2(cursor.getString(13));

                wordItem.setCharacter_example_3(cursor.getString(14));
                wordItem.setPinyin_example_3(cursor.getString(15));
                wordItem.setMeaning_example_3(cursor.getString(16));

                wordItemArrayList.add(wordItem);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return wordItemArrayList;
    }
}
