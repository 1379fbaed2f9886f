package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShoppingActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShowAllDataActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper.GetProductDatabaseHelper;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public final TestSupport.ScriptServerRule script = new TestSupport.ScriptServerRule();
    private final MockWebServer server = script.server;
    /** What the product script answers; the word script always fails, so only the shop fetches. */
    private MockResponse products = new MockResponse().setResponseCode(500);

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("PRODUCT_SCRIPT_ID") ? products : new MockResponse().setResponseCode(404);
            }
        });
    }

    private ShoppingActivity openShop() {
        MainActivity main = TestSupport.tapTile(R.id.relative_additional);
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    @Test
    public void refreshFillsTheGridAndProductDbWhichTheReopenedShopShows() throws Exception {
        products = new MockResponse().setBody("{\"Product\":[{\"id\":1,\"productName\":\"Yashil choy\",\"productPrice\":\"45 000 so'm\"},"
                + "{\"id\":2,\"productName\":\"Ipak ro'mol\",\"productPrice\":\"120 000 so'm\"}]}");
        ShoppingActivity shop = openShop();
        RecyclerView grid = shop.findViewById(R.id.product_recycler_view);
        assertEquals(0, grid.getAdapter().getItemCount());

        TestSupport.pullToRefresh(shop);
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, new GetProductDatabaseHelper(RuntimeEnvironment.getApplication()).getData().size());

        RecyclerView reopened = openShop().findViewById(R.id.product_recycler_view);
        assertEquals(2, reopened.getAdapter().getItemCount());
    }

    @Test
    public void aFailingAnswerAndARefusedConnectionShowTheirToastsAndKeepTheStoredProducts() throws Exception {
        GetProductDatabaseHelper helper = new GetProductDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.addData(new ProductModel(5, "2026-12-05", "", "Choynak", "Yiwu", "80 000 so'm", ""));
        ShoppingActivity shop = openShop();
        TestSupport.pullToRefresh(shop);
        TestSupport.idleUntil(() -> "Internet bilan bog'liq muammo! \n VPN".equals(ShadowToast.getTextOfLatestToast()));

        server.shutdown();
        TestSupport.pullToRefresh(shop);
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Muammo!?"));
        assertEquals("Choynak", helper.getData().get(0).getProductName());
    }

    @Test
    public void aStoredProductsAmountIsUpdatedAndReadBack() {
        GetProductDatabaseHelper helper = new GetProductDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.addData(new ProductModel(6, "2026-12-06", "", "Tush", "Suzhou", "30 000 so'm", ""));
        helper.updateData("6", 4);
        assertEquals("DB da taxrirlandi", ShadowToast.getTextOfLatestToast());
        Cursor cursor = helper.readData();
        cursor.moveToFirst();
        assertEquals(4, cursor.getInt(7));
        cursor.close();
    }

    @Test
    public void aTappedProductShowsItsDetailAndEachContactIconCopiesAndOpens() {
        new GetProductDatabaseHelper(RuntimeEnvironment.getApplication()).addData(
                new ProductModel(3, "2026-12-03", server.url("/cup.png").toString(), "Chinni piyola", "Jingdezhen", "60 000 so'm", "Qo'lda bezatilgan"));
        ShoppingActivity shop = openShop();
        RecyclerView grid = shop.findViewById(R.id.product_recycler_view);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(shop).getNextStartedActivity();
        ShowAllDataActivity detail = Robolectric.buildActivity(ShowAllDataActivity.class, intent).setup().get();
        assertEquals("Chinni piyola", ((TextView) detail.findViewById(R.id.product_name_txt)).getText().toString());
        assertEquals("60 000 so'm", ((TextView) detail.findViewById(R.id.product_price_txt)).getText().toString());
        assertEquals("Qo'lda bezatilgan", ((TextView) detail.findViewById(R.id.product_information_txt)).getText().toString());

        detail.findViewById(R.id.img_contact_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        int[] icons = {R.id.img_telegram_copy, R.id.img_wechat_copy, R.id.img_gmail_copy, R.id.img_whatsapp_copy, R.id.img_youtube_copy};
        int[] copied = {R.string.my_phone_number, R.string.my_phone_number, R.string.my_gmail, R.string.my_phone_number, R.string.china_products};
        String[] opened = {"https://t.me/ExampleShopAdmin", null, Intent.ACTION_CHOOSER, "https://api.whatsapp.com/send?phone=8600000000000&text=Assalamu Alaykum!",
                detail.getString(R.string.china_products_youtube)};
        for (int i = 0; i < icons.length; i++) {
            dialog.findViewById(icons[i]).performClick();
            assertEquals(detail.getString(copied[i]), clipboard.getText().toString());
            assertEquals(detail.getString(copied[i]), ShadowToast.getTextOfLatestToast());
            Intent started = shadowOf(detail).getNextStartedActivity();
            if (opened[i] == null) {
                assertEquals(null, started);
            } else if (started.getData() != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(opened[i], started.getData().toString());
            } else {
                assertEquals(opened[i], started.getAction());
                Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(detail.getString(R.string.my_gmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            }
        }
    }
}
