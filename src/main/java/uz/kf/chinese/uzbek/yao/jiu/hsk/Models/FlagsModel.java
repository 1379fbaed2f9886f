/*
 * Holds one flag entry made of an int image value, four name strings (Chinese, pinyin, Uzbek,
 * English) and an int id, with plain getters and setters. It implements Parcelable, so Android can
 * pack it into an Intent or Bundle and rebuild it through CREATOR. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class FlagsModel implements Parcelable {
    private int flag_image;
    private String chinese_name;
    private String chinese_pinyin;
    private String uzbek_name;
    private String english_name;

    private int id;

    public FlagsModel(int flag_image, String chinese_name, String chinese_pinyin, String uzbek_name, String english_name, int id) {
        this.flag_image = flag_image;
        this.chinese_name = chinese_name;
        this.chinese_pinyin = chinese_pinyin;
        this.uzbek_name = uzbek_name;
        this.english_name = english_name;
        this.id = id;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them: an int, four strings,
     * then an int. If either side is reordered, values land in the wrong fields or the reads
     * misalign.
     */
    protected FlagsModel(Parcel in) {
        flag_image = in.readInt();
        chinese_name = in.readString();
        chinese_pinyin = in.readString();
        uzbek_name = in.readString();
        english_name = in.readString();
        id = in.readInt();
    }

    /**
     * The Parcelable machinery looks up this static field to rebuild instances. newArray only
     * allocates a typed array whose slots are null.
     */
    public static final Creator<FlagsModel> CREATOR = new Creator<FlagsModel>() {
        @Override
        public FlagsModel createFromParcel(Parcel in) {
            return new FlagsModel(in);
        }

        @Override
        public FlagsModel[] newArray(int size) {
            return new FlagsModel[size];
        }
    };

    public int getFlag_image() {
        return flag_image;
    }

    public void setFlag_image(int flag_image) {
        this.flag_image = flag_image;
    }

    public String getChinese_name() {
        return chinese_name;
    }

    public void setChinese_name(String chinese_name) {
        this.chinese_name = chinese_name;
    }

    public String getChinese_pinyin() {
        return chinese_pinyin;
    }

    public void setChinese_pinyin(String chinese_pinyin) {
        this.chinese_pinyin = chinese_pinyin;
    }

    public String getUzbek_name() {
        return uzbek_name;
    }

    public void setUzbek_name(String uzbek_name) {
        this.uzbek_name = uzbek_name;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flag_image);
        dest.writeString(chinese_name);
        dest.writeString(chinese_pinyin);
        dest.writeString(uzbek_name);
        dest.writeString(english_name);
        dest.writeInt(id);
    }
}
