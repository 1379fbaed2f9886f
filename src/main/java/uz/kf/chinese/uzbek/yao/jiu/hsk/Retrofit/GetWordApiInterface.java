/*
 * Both Retrofit calls issue a GET on the same path and parse the body as FetchWordResponse.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetWordApiInterface {
    @GET("/macros/s/WORD_SCRIPT_ID/exec")
    Call<FetchWordResponse> fetchWords();

    @GET("/macros/s/WORD_SCRIPT_ID/exec")
    Call<FetchWordResponse> fetchProduct();
}
