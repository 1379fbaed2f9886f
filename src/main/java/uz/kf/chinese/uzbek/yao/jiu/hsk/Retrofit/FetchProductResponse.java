/*
 * Gson fills this class from the product response, mapping the JSON key "Product" to productList,
 * which getProductList hands out.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;

public class FetchProductResponse {

    @SerializedName("Product")
    List<ProductModel> productList;

    public FetchProductResponse(List<ProductModel> productList) {
        this.productList = productList;
    }

    public List<ProductModel> getProductList() {
        return productList;
    }
}
