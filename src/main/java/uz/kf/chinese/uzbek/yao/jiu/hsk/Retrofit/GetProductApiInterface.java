/*
 * Its single Retrofit call issues a GET and parses the body as FetchProductResponse.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetProductApiInterface {
    @GET("/macros/s/PRODUCT_SCRIPT_ID/exec")
    Call<FetchProductResponse> fetchProduct();
}
