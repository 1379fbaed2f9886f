/*
 * Shows one product's image, price, name and description taken from the launching intent, and
 * offers a contact dialog. Each icon in that dialog copies a contact string to the clipboard
 * through setUpCopyButton, which also shows it in a toast. Most icons then open an outside app or
 * a chooser with an intent.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class ShowAllDataActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_data);
        // The launching intent must carry a parcelable ProductModel under the key held in
        // R.string.data_intent, because every view below reads from it.
        ProductModel productModel = getIntent().getParcelableExtra(getString(R.string.data_intent));
        //Bizning malumot pocketga saqlangan shu yerdan yositi kerak.
        ImageView img = findViewById(R.id.product_image);
        // Glide loads the image off the main thread and fills the ImageView when done. It uses the
        // application context, so the load is not tied to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(productModel.getProductImage()).into(img);

        TextView price = findViewById(R.id.product_price_txt);
        price.setText(productModel.getProductPrice());

        TextView name = findViewById(R.id.product_name_txt);
        name.setText(productModel.getProductName());

        TextView information = findViewById(R.id.product_information_txt);
        information.setText(productModel.getProductInformation());

        setUpContactUs();
    }

    private void setUpContactUs() {
        ImageView contact_us = findViewById(R.id.img_contact_us);

        contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of the contact icon, so its listeners are
                // attached afresh each time.
                final Dialog dialog = new Dialog(v.getContext());
                // The title must be removed before setContentView, since window features cannot be
                // requested once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.show_contact_dialog);

                ImageView imageView_telegram = dialog.findViewById(R.id.img_telegram_copy);
                imageView_telegram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The phone number is copied first, then the chat link opens in whichever
                        // app handles it.
                        setUpCopyButton(getString(R.string.my_phone_number));
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleShopAdmin"));
                        startActivity(intent);
                    }
                });

                ImageView wechat_img = dialog.findViewById(R.id.img_wechat_copy);
                wechat_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This icon only copies the phone number and opens nothing.
                        setUpCopyButton(getString(R.string.my_phone_number));
                    }
                });

                ImageView gmail_img = dialog.findViewById(R.id.img_gmail_copy);
                gmail_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setUpCopyButton(getString(R.string.my_gmail));

                        // ACTION_SEND with a chooser lets the user pick any app that accepts the
                        // text/html type, with the address, subject and body already filled in.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/html");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.my_gmail)});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Mavzu");
                        intent.putExtra(Intent.EXTRA_TEXT, "Shu qismga habar yoziladi");
                        startActivity(Intent.createChooser(intent, "Habar yo'natish"));
                    }
                });
                ImageView whatsapp_img = dialog.findViewById(R.id.img_whatsapp_copy);
                whatsapp_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setUpCopyButton(getString(R.string.my_phone_number));
                        // startActivity throws when no installed app can handle the intent, and
                        // the catch turns that into a toast instead of a crash.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?" + "phone=" + "8600000000000" + "&text=" + "Assalamu Alaykum!"));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(ShowAllDataActivity.this, "WhatsApp o'rnatilmaganga o'xshaydi!?", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                ImageView youTube_img = dialog.findViewById(R.id.img_youtube_copy);
                youTube_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the channel name and opens the channel address held in
                        // R.string.china_products_youtube.
                        setUpCopyButton(getString(R.string.china_products));
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.china_products_youtube)));
                        startActivity(intent);
                    }
                });

                // Setting the window size after setContentView and before show makes the dialog
                // span the screen width, while its height follows its content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        });
    }

    /**
     * Puts s on the system clipboard, replacing what was there, and echoes it in a short toast so
     * the user sees what was copied.
     */
    private void setUpCopyButton(String s) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        manager.setText(s);
        Toast.makeText(ShowAllDataActivity.this, "" + s, Toast.LENGTH_SHORT).show();
    }
}
