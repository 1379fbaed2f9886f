/*
 * Keeps a local SQLite table of product records. addData inserts one product, updateData sets the
 * amount on rows with a given id, readData and readAllData return open cursors, getData turns
 * every row into a ProductModel, and deleteOldCache empties the table. The write methods open the
 * database through the helper, and addData and deleteOldCache close it afterwards, so the next
 * call reopens it. getData reads values by position, so it depends on the column order set in
 * onCreate.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;

public class GetProductDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept so the toasts about inserts and updates have a context to show in.
     */
    private final Context context;
    private static final String DATABASE_NAME = "product.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, and
     * onUpgrade throws away their rows.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_NAME = "productTable";
    /**
     * The id column is plain TEXT with no key or uniqueness rule, so several rows may share one
     * id.
     */
    private static final String ID = "id";
    private static final String DATE = "date";
    private static final String PRODUCT_PICTURE = "productPicture";
    private static final String PRODUCT_NAME = "productName";
    private static final String PRODUCT_LOCATION = "productLocation";
    private static final String PRODUCT_PRICE = "productPrice";
    private static final String PRODUCT_INFORMATION = "productInformation";

    private static final String AMOUNT = "amount";
    private static final String WEIGHT = "weight";
    
    public GetProductDatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order id, date, picture, name, location, price, information,
        // amount, weight, and getData reads indexes 0 to 6 in this order.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
                ID + " TEXT, " + DATE + " TEXT, " +
                PRODUCT_PICTURE + " BLOB, " + PRODUCT_NAME + " TEXT, " + PRODUCT_LOCATION + " TEXT, " + PRODUCT_PRICE + " TEXT, " +
                PRODUCT_INFORMATION + " TEXT, " + AMOUNT + " INTEGER, " + WEIGHT + " TEXT )";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On upgrade every stored product is lost, because the table is dropped and rebuilt empty
        // rather than migrated.
        db.execSQL("DROP TABLE " + TABLE_NAME);
        onCreate(db);
    }

    public void deleteOldCache(){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Removes every row but keeps the table, so later inserts need no schema work.
        String query = "DELETE FROM " + TABLE_NAME;
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }


    /**
     * Inserts one row from the model. Amount and weight are not put, so they stay NULL until
     * updateData sets the amount.
     */
    public void addData(ProductModel productModel){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ID, productModel.getId());
        contentValues.put(DATE, productModel.getDate());
        contentValues.put(PRODUCT_PICTURE, productModel.getProductImage());
        contentValues.put(PRODUCT_NAME, productModel.getProductName());
        contentValues.put(PRODUCT_LOCATION, productModel.getProductAddress());
        contentValues.put(PRODUCT_PRICE, productModel.getProductPrice());
        contentValues.put(PRODUCT_INFORMATION, productModel.getProductInformation());

        // insert returns the new row id, or -1 when SQLite rejects the row, and only -1 shows a
        // toast.
        long result = sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        if (result == -1){
            Toast.makeText(context, "Saqlashda muammo?", Toast.LENGTH_SHORT).show();
        }
        sqLiteDatabase.close();
    }

    public void updateData(String id, int amount){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(AMOUNT, amount);

        // update returns how many rows matched. Since id is not unique, every row sharing this id
        // gets the new amount, and 0 means no row matched.
        long result = sqLiteDatabase.update(TABLE_NAME, contentValues, "id=?", new String[]{id});
        if (result == 0){
            Toast.makeText(context.getApplicationContext(), "Muammo yuzaga keldi", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context.getApplicationContext(), "DB da taxrirlandi", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The explicit projection fixes the column order of the returned cursor. The caller owns the
     * cursor and must close it.
     */
    public Cursor readData(){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String[] projection ={ID, DATE, PRODUCT_PICTURE, PRODUCT_NAME, PRODUCT_LOCATION, PRODUCT_PRICE,
                PRODUCT_INFORMATION, AMOUNT, WEIGHT};
        return sqLiteDatabase.query(TABLE_NAME, projection, null, null, null, null, null);
    }

    /**
     * Returns a cursor over all columns in table order, or null if no database came back. The
     * caller closes it.
     */
    public Cursor readAllData(){
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = null;
        if (sqLiteDatabase != null){
            cursor = sqLiteDatabase.rawQuery(query, null);
        }
        return cursor;
    }

    public ArrayList<ProductModel> getData(){
        ArrayList<ProductModel> arrayList = new ArrayList<>();
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()){
            do {
                ProductModel productModel = new ProductModel();
                // The TEXT id is read as an int through SQLite conversion, so non-numeric text
                // comes back as 0. Amount and weight, at indexes 7 and 8, are not read.
                productModel.setId(cursor.getInt(0));
                productModel.setDate(cursor.getString(1));
                productModel.setProductImage(cursor.getString(2));
                productModel.setProductName(cursor.getString(3));
                productModel.setProductAddress(cursor.getString(4));
                productModel.setProductPrice(cursor.getString(5));
                productModel.setProductInformation(cursor.getString(6));
                arrayList.add(productModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

}
