package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the word script's API. The base URL is the system property script.url, so a run or a
 * test can point it at another server.
 */
public class WordRetrofitClient {
    static Retrofit scriptRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("script.url", "https://script.google.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static GetWordApiInterface getRetrofit() {
        return scriptRetrofit().create(GetWordApiInterface.class);
    }
}
