package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.provider.BaseColumns;

/**
 * <h1>Chinese Word Database</h1>
 * <p>
 * Contract class for working with database.
 * <p>
 * This class represent SQLite Database in form of java class.
 * In this app chosen SQLite Database is already created and pre-populated.
 * Database was from assets folder of the app.
 */

public final class Contract {
    /**
     * Private constructor, because the class only holds constants.
     */
    private Contract() {
    }

    /**
     * Column names for the words table. Each example group pairs a character, pinyin and
     * translation column. The MEANING_ constants map to columns named translate_.
     */
    public static class WordsTable implements BaseColumns {
        public final static String TABLE_NAME = "words";
        public final static String DATA = "data";
        public final static String CHARACTER = "character";
        public final static String MEANING = "meaning";
        public final static String PINYIN = "pinyin";

        public static final String PART_OF_SPEECH = "part_of_speech";
        public static final String RELATED_WORD = "related_word";
        public static final String MEASURE_WORD = "measure_word";

        public static final String CHARACTER_ONE = "character_one";
        public static final String PINYIN_ONE = "pinyin_one";
        public final static String MEANING_ONE = "translate_one";

        public static final String CHARACTER_TWO = "character_two";
        public static final String PINYIN_TWO= "pinyin_two";
        public static final String MEANING_TWO = "translate_two";

        public static final String CHARACTER_THREE = "character_three";
        public static final String PINYIN_THREE = "pinyin_three";
        public static final String MEANING_THREE = "translate_three";
    }
}
