/*
 * Caches dictionary words in a local SQLite table, one row per WordItem. A row holds the
 * character, pinyin, meaning, part of speech, measure word, related word, three example sentences
 * and a data field. A caller empties the table with deleteOldCache, calls addData once per word,
 * and later rebuilds the list with getData. Each addData call opens and closes the database, so n
 * words mean n separate inserts with no shared transaction. getData reads columns by position, so
 * it depends on the column order written in onCreate.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import uz.kf.chinese.uzbek.yao.jiu.hsk.WordItem;

public class OnlineDatabaseHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Chinese.db";
    private static final String TABLE_NAME = "words";
    /**
     * _id is an autoincrementing integer key, so SQLite assigns it and addData never sets it.
     */
    private static final String ID = "_id";
    private static final String CHARACTER = "character";
    private static final String PINYIN = "pinyin";
    private static final String MEANING = "meaning";
    private static final String PART_OF_SPEECH = "part_of_speech";
    private static final String MEASURE_WORD = "measure_word";
    private static final String RELATED_WORD = "related_word";
    private static final String CHARACTER_ONE = "character_one";
    private static final String PINYIN_ONE = "pinyin_one";
    private static final String TRANSLATE_ONE = "translate_one";
    private static final String CHARACTER_TWO = "character_two";
    private static final String PINYIN_TWO = "pinyin_two";
    private static final String TRANSLATE_TWO = "translate_two";
    private static final String CHARACTER_THREE = "character_three";
    private static final String PINYIN_THREE = "pinyin_three";
    private static final String TRANSLATE_THREE = "translate_three";
    private static final String DATA = "data";

    public OnlineDatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns come in this order: _id, then character, pinyin, meaning, part_of_speech,
        // measure_word and related_word, then three character/pinyin/translate example triples,
        // then data. That gives getData indexes 0 to 16.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + CHARACTER + " TEXT, "
                + PINYIN + " TEXT, " + MEANING + " TEXT, " + PART_OF_SPEECH + " TEXT, "
                + MEASURE_WORD + " TEXT,"
                + RELATED_WORD + " TEXT,"
                + CHARACTER_ONE + " TEXT,"
                + PINYIN_ONE + " TEXT,"
                + TRANSLATE_ONE + " TEXT,"
                + CHARACTER_TWO + " TEXT,"
                + PINYIN_TWO + " TEXT,"
                + TRANSLATE_TWO + " TEXT,"
                + CHARACTER_THREE + " TEXT,"
                + PINYIN_THREE + " TEXT,"
                + TRANSLATE_THREE + " TEXT,"
                + DATA + " TEXT)";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with every cached word and recreates it empty, and it fills
        // again only when words are fetched and added anew.
        db.execSQL("DROP TABLE " + TABLE_NAME);
        onCreate(db);
    }

    public void deleteOldCache(){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Clears all cached words but keeps the table. An AUTOINCREMENT counter is not reset by
        // DELETE, so new rows get ids after the old ones.
        String query = "DELETE FROM " + TABLE_NAME;
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }


    /**
     * Stores one word as a new row, with example getters 1, 2 and 3 mapped to the ONE, TWO and
     * THREE columns.
     */
    public void addData(WordItem wordItem){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CHARACTER, wordItem.getCharacter());
        contentValues.put(PINYIN, wordItem.getPinyin());
        contentValues.put(MEANING, wordItem.getMeaning());
        contentValues.put(PART_OF_SPEECH, wordItem.getPart_of_speech());
        contentValues.put(MEASURE_WORD, wordItem.getMeasure_word());
        contentValues.put(RELATED_WORD, wordItem.getRelated_word());
        contentValues.put(CHARACTER_ONE, wordItem.getCharacter_example_1());
        contentValues.put(PINYIN_ONE, wordItem.getPinyin_example_1());
        contentValues.put(TRANSLATE_ONE, wordItem.getMeaning_example_1());
        contentValues.put(CHARACTER_TWO, wordItem.getCharacter_example_2());
        contentValues.put(PINYIN_TWO, wordItem.getPinyin_example_2());
        contentValues.put(TRANSLATE_TWO, wordItem.getMeaning_example_2());
        contentValues.put(CHARACTER_THREE, wordItem.getCharacter_example_3());
        contentValues.put(PINYIN_THREE, wordItem.getPinyin_example_3());
        contentValues.put(TRANSLATE_THREE, wordItem.getMeaning_example_3());
        contentValues.put(DATA, wordItem.getData());

        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        // Closing after each insert means a loop over many words reopens the database for every
        // row.
        sqLiteDatabase.close();
    }

    public ArrayList<WordItem> getData(){
        ArrayList<WordItem> arrayList = new ArrayList<>();
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // SELECT * returns columns in creation order, and the index-based reads below assume it.
        // Adding or moving a column in onCreate shifts every index after it.
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);

        // An empty table skips the loop and returns an empty list, which the caller treats as
        // having no cached words.
        if (cursor.moveToFirst()){
            do {
                WordItem wordItem = new WordItem();
                // The integer _id is read back as a string.
                wordItem.setId(cursor.getString(0));
                wordItem.setCharacter(cursor.getString(1));
                wordItem.setPinyin(cursor.getString(2));
                wordItem.setMeaning(cursor.getString(3));
                wordItem.setPart_of_speech(cursor.getString(4));
                wordItem.setMeasure_word(cursor.getString(5));
                wordItem.setRelated_word(cursor.getString(6));
                wordItem.setCharacter_example_1(cursor.getString(7));
                wordItem.setPinyin_example_1(cursor.getString(8));
                wordItem.setMeaning_example_1(cursor.getString(9));
                wordItem.setCharacter_example_2(cursor.getString(10));
                wordItem.setPinyin_example_2(cursor.getString(11));
                wordItem.setMeaning_example_2(cursor.getString(12));
                wordItem.setCharacter_example_3(cursor.getString(13));
                wordItem.setPinyin_example_3(cursor.getString(14));
                wordItem.setMeaning_example_3(cursor.getString(15));
                wordItem.setData(cursor.getString(16));
                arrayList.add(wordItem);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

}
