/*
 * Gson fills this class from the word response, mapping the JSON array under the key "Chinese" to
 * wordList for getWordList.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import uz.kf.chinese.uzbek.yao.jiu.hsk.WordItem;

public class FetchWordResponse {

    @SerializedName("Chinese")
    ArrayList<WordItem> wordList;

    public FetchWordResponse(ArrayList<WordItem> wordList) {
        this.wordList = wordList;
    }

    public ArrayList<WordItem> getWordList() {
        return wordList;
    }
}
