/*
 * Copies the bundled quiz database from assets into the app's database folder on every
 * construction, then reads the quiz questions for one difficulty as QuestionModel objects.
 * getQuestions opens the copied file through SQLiteOpenHelper, which calls onUpgrade when the
 * file's stored version is below 2.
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

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.QuestionModel;

public class MyQuizDbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "SavolJavob.db";
    private String DATABASE_LOCATION = "";
    private String DATABASE_FULL_PATH = "";

    private Context mContext;
    public SQLiteDatabase db;

    /**
     * Like the dictionary helper, this overwrites the on-disk file each time, so any rows written
     * to it do not survive the next construction.
     */
    public MyQuizDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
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
            db = SQLiteDatabase.openOrCreateDatabase(DATABASE_FULL_PATH, null);
            db.close();
        } catch (IOException e) {
            // The failure is only printed; getQuestions still opens whatever file is at the path.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("Test", "in onUpgrade. Old is:" + oldVersion + "New is " + newVersion);
        if (newVersion > oldVersion) {
            // Removes the whole file by name; onCreate is empty, so no tables are rebuilt here.
            mContext.deleteDatabase(DATABASE_NAME);
        }

    }


    public ArrayList<QuestionModel> getQuestions(String difficulty) {
        ArrayList<QuestionModel> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // Difficulty is bound as a parameter and must match the stored value exactly, case
        // included; no match gives an empty list.
        String[] selectionArgs = new String[]{difficulty};

        // There is no ORDER BY, so questions come back in whatever order SQLite returns them.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions WHERE difficulty = ?", selectionArgs);

        if (c.moveToFirst()) {
            do {
                QuestionModel question = new QuestionModel();
                // Column 0 is not read; columns 1 to 6 map to the fields by position, so the table
                // layout must keep this order.
                question.setQuestion(c.getString(1));
                question.setOption1(c.getString(2));
                question.setOption2(c.getString(3));
                question.setOption3(c.getString(4));
                question.setAnswerNr(c.getInt(5));
                question.setDifficulty(c.getString(6));
                questionList.add(question);
            } while (c.moveToNext());
        }

        c.close();
        return questionList;
    }
}
