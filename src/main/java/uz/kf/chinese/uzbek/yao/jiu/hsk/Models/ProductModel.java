/*
 * Holds one product record and lets it pass between activities as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the seven fields in the same order and with the same types.
 * CREATOR is the static entry the platform uses to rebuild an object by calling that constructor.
 * The no-argument constructor lets an instance be created empty and filled through its setters,
 * while the full constructor sets everything at once.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shop product. Gson fills it by these field names, and it travels to the detail screen as a
 * Parcelable.
 */
public class ProductModel implements Parcelable {
    /**
     * The only int field; it is written with writeInt and read with readInt, first in both places.
     */
    private int id;
    private String date;
    private String productImage;
    private String productName;
    private String productAddress;
    /**
     * Kept as text and shown as it is; nothing here parses it as a number.
     */
    private String productPrice;
    private String productInformation;

    public ProductModel() {
    }

    public ProductModel(int id, String date, String productImage, String productName, String productAddress, String productPrice, String productInformation) {
        this.id = id;
        this.date = date;
        this.productImage = productImage;
        this.productName = productName;
        this.productAddress = productAddress;
        this.productPrice = productPrice;
        this.productInformation = productInformation;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ProductModel(Parcel in) {
        // A Parcel holds no field names, so each read takes the next value in sequence; one
        // missing or extra read shifts every later field.
        id = in.readInt();
        date = in.readString();
        productImage = in.readString();
        productName = in.readString();
        productAddress = in.readString();
        productPrice = in.readString();
        productInformation = in.readString();
    }

    /**
     * The platform finds this field by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            // Used when an array of products is unparcelled; the slots start null and are filled
            // afterwards.
            return new ProductModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductInformation() {
        return productInformation;
    }

    public void setProductInformation(String productInformation) {
        this.productInformation = productInformation;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors; the fields are one int and six Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: id, date, image, name, address, price, information. A
        // new field has to be added at the same place in the Parcel constructor. writeString
        // accepts null and readString gives it back as null, so unset fields survive the trip.
        dest.writeInt(id);
        dest.writeString(date);
        dest.writeString(productImage);
        dest.writeString(productName);
        dest.writeString(productAddress);
        dest.writeString(productPrice);
        dest.writeString(productInformation);
    }
}
