/*
 * Holds one dictionary entry as seventeen strings: identifiers, the word with its pinyin and
 * meaning, grammar notes, and three example sentences, each given as character, pinyin and
 * meaning. Implementing Parcelable lets an entry be passed between Android components.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order. CREATOR is how the platform reaches that constructor.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.os.Parcel;
import android.os.Parcelable;

public class WordItem implements Parcelable
{
    /**
     * Every field is a nullable string; Parcel.writeString and readString carry null through
     * unchanged.
     */
    private String id;
    private String data;
    private String character;
    private String pinyin;
    private String meaning;
    private String part_of_speech;
    private String measure_word;
    private String related_word;
    /**
     * Three example slots follow, each a character, pinyin and meaning triple; the slot number is
     * what ties the three fields together.
     */
    private String character_example_1;
    private String pinyin_example_1;
    private String meaning_example_1;
    private String character_example_2;
    private String pinyin_example_2;
    private String meaning_example_2;
    private String character_example_3;
    private String pinyin_example_3;
    private String meaning_example_3;

    /**
     * Leaves every field null, to be filled through the setters. WordAdapter calls toLowerCase on
     * character and meaning, so those two must be set before such an item is shown or searched.
     */
    public WordItem() {
    }

    /**
     * Arguments are assigned by position in field order. All seventeen are strings, so swapped
     * arguments compile without any error and silently land in the wrong fields.
     */
    public WordItem(String id, String data, String character, String pinyin, String meaning, String part_of_speech, String measure_word, String related_word, String character_example_1, String pinyin_example_1, String meaning_example_1, String character_example_2, String pinyin_example_2, String meaning_example_2, String character_example_3, String pinyin_example_3, String meaning_example_3) {
        this.id = id;
        this.data = data;
        this.character = character;
        this.pinyin = pinyin;
        this.meaning = meaning;
        this.part_of_speech = part_of_speech;
        this.measure_word = measure_word;
        this.related_word = related_word;
        this.character_example_1 = character_example_1;
        this.pinyin_example_1 = pinyin_example_1;
        this.meaning_example_1 = meaning_example_1;
        this.character_example_2 = character_example_2;
        this.pinyin_example_2 = pinyin_example_2;
        this.meaning_example_2 = meaning_example_2;
        this.character_example_3 = character_example_3;
        this.pinyin_example_3 = pinyin_example_3;
        this.meaning_example_3 = meaning_example_3;
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel stores values without
     * names; reading one field out of place shifts every later field.
     */
    protected WordItem(Parcel in) {
        id = in.readString();
        data = in.readString();
        character = in.readString();
        pinyin = in.readString();
        meaning = in.readString();
        part_of_speech = in.readString();
        measure_word = in.readString();
        related_word = in.readString();
        character_example_1 = in.readString();
        pinyin_example_1 = in.readString();
        meaning_example_1 = in.readString();
        character_example_2 = in.readString();
        pinyin_example_2 = in.readString();
        meaning_example_2 = in.readString();
        character_example_3 = in.readString();
        pinyin_example_3 = in.readString();
        meaning_example_3 = in.readString();
    }

    /**
     * Required by Parcelable: the platform looks up this static field by name to rebuild entries,
     * for example from Intent extras.
     */
    public static final Creator<WordItem> CREATOR = new Creator<WordItem>() {
        @Override
        public WordItem createFromParcel(Parcel in) {
            return new WordItem(in);
        }

        @Override
        public WordItem[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new WordItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * WordAdapter uses this value for display, filtering and highlighting, so it must not be null
     * there.
     */
    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * WordAdapter also filters and highlights on this value, so it must not be null for items
     * shown in that list.
     */
    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getPart_of_speech() {
        return part_of_speech;
    }

    public void setPart_of_speech(String part_of_speech) {
        this.part_of_speech = part_of_speech;
    }

    public String getMeasure_word() {
        return measure_word;
    }

    public void setMeasure_word(String measure_word) {
        this.measure_word = measure_word;
    }

    public String getRelated_word() {
        return related_word;
    }

    public void setRelated_word(String related_word) {
        this.related_word = related_word;
    }

    public String getCharacter_example_1() {
        return character_example_1;
    }

    public void setCharacter_example_1(String character_example_1) {
        this.character_example_1 = character_example_1;
    }

    public String getPinyin_example_1() {
        return pinyin_example_1;
    }

    public void setPinyin_example_1(String pinyin_example_1) {
        this.pinyin_example_1 = pinyin_example_1;
    }

    public String getMeaning_example_1() {
        return meaning_example_1;
    }

    public void setMeaning_example_1(String meaning_example_1) {
        this.meaning_example_1 = meaning_example_1;
    }

    public String getCharacter_example_2() {
        return character_example_2;
    }

    public void setCharacter_example_2(String character_example_2) {
        this.character_example_2 = character_example_2;
    }

    public String getPinyin_example_2() {
        return pinyin_example_2;
    }

    public void setPinyin_example_2(String pinyin_example_2) {
        this.pinyin_example_2 = pinyin_example_2;
    }

    public String getMeaning_example_2() {
        return meaning_example_2;
    }

    public void setMeaning_example_2(String meaning_example_2) {
        this.meaning_example_2 = meaning_example_2;
    }

    public String getCharacter_example_3() {
        return character_example_3;
    }

    public void setCharacter_example_3(String character_example_3) {
        this.character_example_3 = character_example_3;
    }

    public String getPinyin_example_3() {
        return pinyin_example_3;
    }

    public void setPinyin_example_3(String pinyin_example_3) {
        this.pinyin_example_3 = pinyin_example_3;
    }

    public String getMeaning_example_3() {
        return meaning_example_3;
    }

    public void setMeaning_example_3(String meaning_example_3) {
        this.meaning_example_3 = meaning_example_3;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused because only strings are written. A new field must be added here and in the
     * Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(data);
        dest.writeString(character);
        dest.writeString(pinyin);
        dest.writeString(meaning);
        dest.writeString(part_of_speech);
        dest.writeString(measure_word);
        dest.writeString(related_word);
        dest.writeString(character_example_1);
        dest.writeString(pinyin_example_1);
        dest.writeString(meaning_example_1);
        dest.writeString(character_example_2);
        dest.writeString(pinyin_example_2);
        dest.writeString(meaning_example_2);
        dest.writeString(character_example_3);
        dest.writeString(pinyin_example_3);
        dest.writeString(meaning_example_3);
    }
}
