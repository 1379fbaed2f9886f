package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

/**
 * Builds the product script's API on the same base URL as the word script.
 */
public class ProductRetrofitClient {
    public static GetProductApiInterface getProductRetrofit() {
        return WordRetrofitClient.scriptRetrofit().create(GetProductApiInterface.class);
    }
}
