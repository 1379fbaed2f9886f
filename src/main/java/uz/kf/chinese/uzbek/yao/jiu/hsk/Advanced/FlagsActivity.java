/*
 * Shows a scrollable, searchable list of country flags, each with a Chinese name, pinyin, Uzbek
 * name and English name, and opens a dialog with the full entry when a row is tapped. onCreate
 * first fills the in-memory list and then hands that same list to FlagsAdapter, so the list must
 * exist before the adapter is built. The search box in the options menu forwards every text change
 * to the adapter's filter. A separate path, addToServer, turns one entry's drawable into a
 * resized, Base64-encoded JPEG and posts it with the entry's text fields through a Volley form
 * request. That path passes the picture through the imageToString field, which the request's
 * getParams reads when Volley builds the body.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Adapters.FlagsAdapter;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.FlagsModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

/**
 * Activity holding the flag data, the list UI, the detail dialog and the upload helpers; all of
 * its state lives in instance fields set up in onCreate.
 */
public class FlagsActivity extends AppCompatActivity {

    /**
     * Views of the most recently opened detail dialog; each tap looks them up again in a new
     * dialog and overwrites these fields.
     */
    private TextView textViewPinyinTwo;
    private TextView textViewUzbekTwo;
    private TextView textViewEnglishTwo;
    private TextView textViewCharacterTwo;
    private ImageView imageViewFlagImageTwo;
    private RecyclerView.ItemDecoration divider;
    /**
     * Built once by fillFlagsList and shared by reference with FlagsAdapter, so anything that
     * changes this list changes what the adapter was given.
     */
    private List<FlagsModel> flagModel;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in setUpRecyclerView; onCreateOptionsMenu's search listener uses it, so it must be
     * set before any query text arrives.
     */
    private FlagsAdapter flagAdapter;
    /**
     * Written by addToServer just before the request is queued and read later in getParams when
     * Volley builds the form body.
     */
    private String imageToString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the AppCompat activity is initialised before its
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags);

        // The list must be filled first: setUpRecyclerView passes flagModel to the adapter
        // constructor, and with the calls swapped the adapter would receive null.
        fillFlagsList();

        setUpRecyclerView();

    }

    /**
     * Binds the list to the RecyclerView with a vertical LinearLayoutManager and installs a click
     * handler that shows the chosen entry in a dialog.
     */
    private void setUpRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view_flag);
        // Tells RecyclerView that adapter changes do not change the view's own size, so it can
        // skip a full re-measure when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list object that fillFlagsList built, not a copy made here.
        flagAdapter = new FlagsAdapter(flagModel);
        recyclerView.setAdapter(flagAdapter);

        // Each tap builds a new Dialog, so no dialog state carries over between taps; the clicked
        // FlagsModel supplies every value shown.
        flagAdapter.setOnFlagClickListener(new FlagsAdapter.OnFlagClickListener() {
            @Override
            public void OnFlagClick(FlagsModel item) {
                Dialog dialog = new Dialog(FlagsActivity.this);
                // The no-title feature has to be requested before setContentView, because Android
                // rejects window feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.show_flags_dialog);

                // The view ids belong to show_flags_dialog, so they are looked up on the dialog
                // rather than the activity; on the activity they would not be found.
                imageViewFlagImageTwo = dialog.findViewById(R.id.flags_picture_two);
                // getFlag_image holds a drawable resource id, so the picture comes straight from
                // app resources with no decoding step here.
                imageViewFlagImageTwo.setImageResource(item.getFlag_image());
                textViewCharacterTwo = dialog.findViewById(R.id.tv_character_flag_two);
                textViewCharacterTwo.setText(item.getChinese_name());
                textViewPinyinTwo = dialog.findViewById(R.id.tv_pinyin_flag_two);
                textViewPinyinTwo.setText(item.getChinese_pinyin());
                textViewUzbekTwo = dialog.findViewById(R.id.tv_uzbek_flag_two);
                textViewUzbekTwo.setText(item.getUzbek_name());
                textViewEnglishTwo = dialog.findViewById(R.id.tv_english_flag_two);
                textViewEnglishTwo.setText(item.getEnglish_name());
                // Shown only after all five views are filled, so the dialog never appears with
                // stale or empty fields.
                dialog.show();
            }
        });
    }

    /**
     * Replaces flagModel with a new ArrayList of 198 entries, each holding a drawable id, Chinese
     * name, pinyin, Uzbek name, English name and an integer id.
     */
    private void fillFlagsList() {
        flagModel = new ArrayList<>();
        // Constructor order is drawable, Chinese characters, pinyin, Uzbek name, English name, id;
        // the getters used by the dialog and by getParams read them back in that order.
        flagModel.add(new FlagsModel(R.drawable.afghanistan, "阿富汗", "ā fù hàn", "Afg'oniston", "Afghanistan",1));
        flagModel.add(new FlagsModel(R.drawable.albania, "阿尔巴尼亚", "ā ěr bā ní yǎ", "Albaniya", "Albania", 2));
        flagModel.add(new FlagsModel(R.drawable.algeria, "阿尔及利亚", "ā ěr jí lì yà", "Jazoir", "Algeria",3));
        // Ids don't follow list position: this entry sits fourth but carries 311. Ids are only
        // read when sent as the "id" form field in addToServer.
        flagModel.add(new FlagsModel(R.drawable.american_samoa, "美属萨摩亚", "měi shǔ sà mó yǎ", "Amerika Samoasi", "American Samoa", 311));
        flagModel.add(new FlagsModel(R.drawable.andorra, "安道尔", "ān dào ěr", "Andorra", "Andorra", 4));
        flagModel.add(new FlagsModel(R.drawable.angola, "安哥拉", "ān gē lā", "Angola", "Angola", 5));
        // Another entry whose id sits outside the 1 to 195 run, like the 311 and 811 entries, so
        // the ids stay unique across all 198 items.
        flagModel.add(new FlagsModel(R.drawable.anguilla, "安圭拉", "ān guī lā", "Angilya", "Anguilla", 511));
        flagModel.add(new FlagsModel(R.drawable.antigua_barbuda, "安提瓜和巴布达", "ān tí guā hé bā bù dá", "Antigua va Barbuda", "Antigua and Barbuda", 6));
        flagModel.add(new FlagsModel(R.drawable.argentina, "阿根廷", "ā gēn tíng", "Argentina", "Argentina", 7));
        flagModel.add(new FlagsModel(R.drawable.armenia, "亚美尼亚", "yà měi ní yà", "Armaniston", "Armenia", 8));
        // With 511 and 311, this 811 is one of three ids that break the run; every other entry's
        // id rises by one from 1 up to 195.
        flagModel.add(new FlagsModel(R.drawable.aruba, "阿鲁巴", "ā lǔ bā", "Aruba", "Aruba", 811));
        flagModel.add(new FlagsModel(R.drawable.australia, "澳大利亚", "ào dà lì yà", "Avstraliya","Australia",9));
        flagModel.add(new FlagsModel(R.drawable.austria, "奥地利", "ào dì lì", "Avstriya", "Austria",10));
        flagModel.add(new FlagsModel(R.drawable.azerbaijan, "阿塞拜疆", "ā sài bài jiāng", "Ozarbayjon", "Azerbaijan",11));
        flagModel.add(new FlagsModel(R.drawable.bahamas, "巴哈马", "bā hā mǎ", "Bagama", "Bahamas", 12));
        flagModel.add(new FlagsModel(R.drawable.bahrain, "巴林", "bā lín", "Bahrayn", "Bahrain", 13));
        flagModel.add(new FlagsModel(R.drawable.bangladesh, "孟加拉国", "mèng jiā lā guó", "Bangladesh", "Bangladesh", 14));
        flagModel.add(new FlagsModel(R.drawable.barbados, "巴巴多斯", "bā bā duō sī", "Barbados", "Barbados", 15));
        flagModel.add(new FlagsModel(R.drawable.belarus, "白俄罗斯", "bái è luó sī", "Belorussiya","Belarus", 16));
        flagModel.add(new FlagsModel(R.drawable.belgium, "比利时", "bǐ lì shí", "Belgiya","Belgium", 17));
        flagModel.add(new FlagsModel(R.drawable.belize, "伯利兹", "bó lì zī", "Beliz", "Belize", 18));
        flagModel.add(new FlagsModel(R.drawable.benin, "贝宁", "bèi níng", "Benin", "Benin", 19));
        flagModel.add(new FlagsModel(R.drawable.bhutan, "不丹", "bù dān", "Butan", "Bhutan", 20));
        flagModel.add(new FlagsModel(R.drawable.bolivia, "玻利维亚", "bō lì wéi yà", "Boliviya", "Bolivia", 21));
        flagModel.add(new FlagsModel(R.drawable.bosnia_herzegovina, "波斯尼亚-黑塞哥维那(波黑)", "bō sī ní yà hé hēi sāi gē wéi nà", "Bosniya va Gertsegovina", "Bosnia and Herzegovina", 22));
        flagModel.add(new FlagsModel(R.drawable.botswana, "博茨瓦纳", "bó cí wǎ nà", "Botsvana", "Botswana", 23));
        flagModel.add(new FlagsModel(R.drawable.brazil, "巴西", "bā xī", "Braziliya","Brazil", 24));
        flagModel.add(new FlagsModel(R.drawable.brunei_darussalam, "文莱达鲁萨兰国", "wén lái dá lǔ sà lán guó", "Bruney Dorussalom", "Brunei Darussalam", 25));
        flagModel.add(new FlagsModel(R.drawable.bulgaria, "保加利亚", "bǎo jiā lì yà", "Bolgariya","Bulgaria", 26));
        flagModel.add(new FlagsModel(R.drawable.burkina_faso, "布基纳法索", "bù jī nà fǎ suǒ", "Burkina-Faso","Burkina Faso", 27));
        flagModel.add(new FlagsModel(R.drawable.burundi, "蒲隆地", "bù lóng dí", "Burundi", "Burundi", 28));
        flagModel.add(new FlagsModel(R.drawable.cote_d_ivoire, "科特迪瓦", "kē tè dí wǎ", "Kot-d’Ivuar Respublikasi yoki Fil Suyagi Qirg\u02bbog\u02bbi", "Côte d'Ivoire", 29));
        flagModel.add(new FlagsModel(R.drawable.cabo_verde, "佛得角", "fó dé jiǎo", "Kabo-Verde", "Cabo Verde", 30));
        flagModel.add(new FlagsModel(R.drawable.cambodia, "柬埔寨", "jiǎn pǔ zhài", "Kambodja", "Cambodia", 31));
        flagModel.add(new FlagsModel(R.drawable.cameroon, "喀麦隆", "kā mài lóng", "Kamerun", "Cameroon", 32));
        flagModel.add(new FlagsModel(R.drawable.canada, "加拿大", "jiā ná dà", "Kanada", "Canada",33));
        flagModel.add(new FlagsModel(R.drawable.central_african_republic, "中非共和国", "zhōng fēi gònghéguó", "Markaziy Afrika Respublikasi", "Central African Republic", 34));
        flagModel.add(new FlagsModel(R.drawable.chad, "乍得", "zhà dé", "Chad", "Chad", 35));
        flagModel.add(new FlagsModel(R.drawable.chile, "智利", "zhì lì", "Chili","Chile", 36));
        flagModel.add(new FlagsModel(R.drawable.china, "中国", "zhōng guó", "Xitoy","China", 37));
        flagModel.add(new FlagsModel(R.drawable.colombia, "哥伦比亚", "gē lún bǐ yà", "Kolumbiya", "Colombia", 38));
        flagModel.add(new FlagsModel(R.drawable.comoros, "科摩罗", "kē mó luó", "Komor", "Comoros", 39));
        flagModel.add(new FlagsModel(R.drawable.republic_of_the_congo, "刚果共和国", "gāng guǒ gònghéguó", "Kongo Respublikasi", "Congo (Congo-Brazzaville)", 40));
        flagModel.add(new FlagsModel(R.drawable.costa_rica, "哥斯达黎加", "gē sī dá lí jiā", "Kosta-Rika", "Costa Rica", 41));
        flagModel.add(new FlagsModel(R.drawable.croatia, "克罗地亚", "kè luó dì yà", "Xorvatiya", "Croatia", 42));
        flagModel.add(new FlagsModel(R.drawable.cuba, "古巴", "gǔ bā", "Kuba", "Cuba", 43));
        flagModel.add(new FlagsModel(R.drawable.cyprus, "塞浦路斯", "sài pǔ lù sī", "Kipr", "Cyprus", 44));
        flagModel.add(new FlagsModel(R.drawable.czechia, "捷克", "jié kè", "Chexiya", "Czechia", 45));
        flagModel.add(new FlagsModel(R.drawable.dem_res_congo, "刚果民主共和国", "gāng guǒ mínzhǔ gònghéguó", "Kongo Demokratik Respublikasi", "Democratic Republic of the Congo", 46));
        flagModel.add(new FlagsModel(R.drawable.denmark, "丹麦", "dān mài", "Daniya", "Denmark", 47));
        flagModel.add(new FlagsModel(R.drawable.djibouti, "吉布提", "jí bù tì", "Jibuti", "Djibouti", 48));
        flagModel.add(new FlagsModel(R.drawable.dominica, "多米尼克", "juō mǐ ní kè", "Dominika", "Dominica", 49));
        flagModel.add(new FlagsModel(R.drawable.dominican, "多米尼加共和国", "juō míng ní jiā gònghéguó", "Dominika Respublikasi", "Dominican Republic", 50));
        flagModel.add(new FlagsModel(R.drawable.ecuador, "厄瓜多尔", "è guā duō ěr", "Ekvador", "Ecuador", 51));
        flagModel.add(new FlagsModel(R.drawable.egypt, "埃及", "āi jí", "Misr", "Egypt", 52));
        flagModel.add(new FlagsModel(R.drawable.el_salvador, "萨尔瓦多", "sà ěr wǎ duō", "Salvador", "El Salvador", 53));
        flagModel.add(new FlagsModel(R.drawable.equatorial_guinea, "赤道几内亚", "chì dào jǐ nèi yà", "Ekvatorial Gvineya", "Equatorial Guinea", 54));
        flagModel.add(new FlagsModel(R.drawable.eritrea, "厄立特里亚", "è lì tè lǐ yà", "Eritreya", "Eritrea", 55));
        flagModel.add(new FlagsModel(R.drawable.estonia, "爱沙尼亚", "ài shā ní yà", "Estoniya", "Estonia", 56));
        flagModel.add(new FlagsModel(R.drawable.swaziland_eswatini, "斯威士兰", "sī wēi shì lán", "Svazilend", "Swaziland (Eswatini)", 57));
        flagModel.add(new FlagsModel(R.drawable.ethiopia, "埃塞俄比亚", "āi sài é bǐ yà", "Efiopiya", "Ethiopia", 58));
        flagModel.add(new FlagsModel(R.drawable.fiji, "斐济", "fěi jì", "Fidji", "Fiji", 59));
        flagModel.add(new FlagsModel(R.drawable.finland, "芬兰", "fēn lán", "Finlyandiya","Finland", 60));
        flagModel.add(new FlagsModel(R.drawable.france, "法国", "fǎ guó", "Fransiya", "France", 61));


        flagModel.add(new FlagsModel(R.drawable.gabon, "加蓬", "jiā péng", "Gabon", "Gabon", 62));
        flagModel.add(new FlagsModel(R.drawable.gambia, "冈比亚", "gāng bǐ yà", "Gambiya", "Gambia", 63));
        flagModel.add(new FlagsModel(R.drawable.georgia, "格鲁吉亚", "gé lǔ jì yà", "Gruziya", "Georgia",64));
        flagModel.add(new FlagsModel(R.drawable.germany, "德国", "dé guó", "Germaniya","Germany", 65));
        flagModel.add(new FlagsModel(R.drawable.ghana, "加纳", "jiā nà", "Gana", "Ghana",66));
        flagModel.add(new FlagsModel(R.drawable.greece, "希腊", "xī là", "Gretsiya", "Greece",67));
        flagModel.add(new FlagsModel(R.drawable.grenada, "格林纳达", "gé lín nà dá", "Grenada", "Grenada",68));
        flagModel.add(new FlagsModel(R.drawable.guatemala, "危地马拉", "wēi dì mǎ lā", "Gvatemala","Guatemala", 69));
        flagModel.add(new FlagsModel(R.drawable.guinea, "几内亚", "jǐ nèi yà", "Gvineya","Guinea", 70));
        flagModel.add(new FlagsModel(R.drawable.guinea_bissau, "几内亚比绍", "jǐ nèi yǎ bǐ shào", "Gvineya Bisau", "Guinea-Bissau", 71));
        flagModel.add(new FlagsModel(R.drawable.guyana, "圭亚那", "guī yǎ nà", "Gayana","Guyana", 72));
        flagModel.add(new FlagsModel(R.drawable.haiti, "海地", "hǎi dì", "Gaiti","Haiti", 73));
        flagModel.add(new FlagsModel(R.drawable.holy_see, "罗马教廷", "luó mǎ jiào tíng", "Vatikan", "Holy See", 74));
        flagModel.add(new FlagsModel(R.drawable.honduras, "洪都拉斯", "hóng dū lā sī", "Gonduras", "Honduras", 75));
        flagModel.add(new FlagsModel(R.drawable.hungary, "匈牙利", "xiōng yá lì", "Vengriya","Hungary", 76));
        flagModel.add(new FlagsModel(R.drawable.iceland, "冰岛", "bīng dǎo", "Islandiya","Iceland", 77));
        flagModel.add(new FlagsModel(R.drawable.india, "印度", "yìn dù", "Hindiston","India", 78));
        flagModel.add(new FlagsModel(R.drawable.indonesia, "印度尼西亚", "yìn dùn ní xī yà", "Indoneziya", "Indonesia", 79));
        flagModel.add(new FlagsModel(R.drawable.iran, "伊朗", "yī lǎng", "Eron","Iran", 80));
        flagModel.add(new FlagsModel(R.drawable.iraq, "伊拉克", "yī lā kè", "Iroq","Iraq", 81));
        flagModel.add(new FlagsModel(R.drawable.ireland, "爱尔兰", "ài ěr lán", "Irlandiya","Ireland", 82));
        flagModel.add(new FlagsModel(R.drawable.israel, "以色列", "yǐ sè liè", "Isroil", "Israel", 83));
        flagModel.add(new FlagsModel(R.drawable.italy, "意大利", "yì dà lì", "Italiya","Italy", 84));
        flagModel.add(new FlagsModel(R.drawable.jamaica, "牙买加", "yá mǎi jiā", "Yamayka","Jamaica", 85));
        flagModel.add(new FlagsModel(R.drawable.japan, "日本", "rì běn", "Yaponiya","Japan", 86));
        flagModel.add(new FlagsModel(R.drawable.jordan, "约旦", "yuē dàn", "Iordaniya","Jordan", 87));
        flagModel.add(new FlagsModel(R.drawable.kazakhstan, "哈萨克斯坦", "hā sà kè sī tǎn", "Qozog'iston", "Kazakhstan", 88));
        flagModel.add(new FlagsModel(R.drawable.kenya, "肯尼亚", "kěn ní yà", "Keniya","Kenya", 89));
        flagModel.add(new FlagsModel(R.drawable.kiribati, "基里巴斯", "jī lǐ bā sī", "Kiribati","Kiribati", 90));
        flagModel.add(new FlagsModel(R.drawable.kuwait, "科威特", "kē wēi tè", "Quvayt","Kuwait", 91));
        flagModel.add(new FlagsModel(R.drawable.kyrgyzstan, "吉尔吉斯斯坦", "jí ěr jí sī sī tǎn", "Qirg'iziston", "Kyrgyzstan", 92));
        flagModel.add(new FlagsModel(R.drawable.laos, "老挝", "lǎo wō", "Laos", "Laos", 93));
        flagModel.add(new FlagsModel(R.drawable.latvia, "拉脱维亚", "lā tuō wéi yà", "Latviya","Latvia", 94));
        flagModel.add(new FlagsModel(R.drawable.lebanon, "黎巴嫩", "lí bā nèn", "Livan","Lebanon", 95));
        flagModel.add(new FlagsModel(R.drawable.lesotho, "莱索托", "lái suǒ tuō", "Lesoto", "Lesotho", 96));
        flagModel.add(new FlagsModel(R.drawable.liberia, "利比里亚", "lì bǐ lǐ yà", "Liberiya","Liberia", 97));
        flagModel.add(new FlagsModel(R.drawable.libya, "利比亚", "lì bǐ yà", "Liviya","Libya", 98));
        flagModel.add(new FlagsModel(R.drawable.liechtenstein, "列支敦士登", "liè zhī dūn shì dēng", "Lixtenshteyn","Liechtenstein", 99));
        flagModel.add(new FlagsModel(R.drawable.lithuania, "立陶宛", "lì táo wǎn", "Litva","Lithuania", 100));
        flagModel.add(new FlagsModel(R.drawable.luxembourg, "卢森堡", "lú sēn bǎo", "Luksemburg","Luxembourg", 101));
        flagModel.add(new FlagsModel(R.drawable.madagascar, "马达加斯加", "mǎ dá jiā sī jiā", "Madagaskar","Madagascar", 102));
        flagModel.add(new FlagsModel(R.drawable.malawi, "马拉维", "mǎ lā wéi", "Malavi","Malawi", 103));
        flagModel.add(new FlagsModel(R.drawable.malaysia, "马来西亚", "mǎ lái xī yà", "Malayziya", "Malaysia", 104));
        flagModel.add(new FlagsModel(R.drawable.maldives, "马尔代夫", "mǎ ěr dài fū", "Maldiv Respublikasi", "Maldives", 105));
        flagModel.add(new FlagsModel(R.drawable.mali, "马里", "mǎ lǐ", "Mali", "Mali", 106));
        flagModel.add(new FlagsModel(R.drawable.malta, "马耳他", "mǎ ěr tā", "Maltada","Malta", 107));
        flagModel.add(new FlagsModel(R.drawable.marshall_islands, "马绍尔群岛", "mǎ shàoě r qúndǎo", "Marshall Orollari", "Marshall Islands", 108));
        flagModel.add(new FlagsModel(R.drawable.mauritania, "毛里塔尼亚", "máo lǐ tǎ ní yà", "Mavritaniya", "Mauritania", 109));
        flagModel.add(new FlagsModel(R.drawable.mauritius, "毛里求斯", "máo lǐ qiú sī", "Mavrikiy", "Mauritius", 110));
        flagModel.add(new FlagsModel(R.drawable.mexico, "墨西哥", "mò xī gē", "Meksika","Mexico", 111));
        flagModel.add(new FlagsModel(R.drawable.micronesia, "密克罗尼西亚", "mì kè luó ní xī yà ", "Mikroneziya", "Micronesia", 112));
        flagModel.add(new FlagsModel(R.drawable.moldova, "摩尔多瓦", "mó ěr duō wǎ", "Moldova", "Moldova", 113));
        flagModel.add(new FlagsModel(R.drawable.monaco, "摩纳哥", "mó nà gē", "Monako","Monaco", 114));
        flagModel.add(new FlagsModel(R.drawable.mongolia, "蒙古", "měng gǔ", "Mo'g'uliston","Mongolia", 115));
        flagModel.add(new FlagsModel(R.drawable.montenegro, "黑山", "hēi shān", "Chernogoriya","Montenegro", 116));
        flagModel.add(new FlagsModel(R.drawable.morocco, "摩洛哥", "mó luò gē", "Marokash","Morocco", 117));
        flagModel.add(new FlagsModel(R.drawable.mozambique, "莫桑比克", "mò sāng bǐ kè", "Mozambik", "Mozambique", 118));
        flagModel.add(new FlagsModel(R.drawable.myanmar, "缅甸", "miǎn diàn", "Myanma", "Myanmar (Burma)", 119));
        flagModel.add(new FlagsModel(R.drawable.namibia, "纳米比亚", "mà mǐ bǐ yà", "Namibiya","Namibia", 120));
        flagModel.add(new FlagsModel(R.drawable.nauru, "瑙鲁", "nǎo lǔ", "Nauru","Nauru", 121));
        flagModel.add(new FlagsModel(R.drawable.nepal, "尼泊尔", "ní bó ěr", "Nepal","Nepal", 122));
        flagModel.add(new FlagsModel(R.drawable.netherlands, "荷兰", "hé lán", "Gollandiya","Netherlands", 123));
        flagModel.add(new FlagsModel(R.drawable.new_zealand, "新西兰", "xīn xī lán", "Yangi Zelandiya", "New Zealand", 124));
        flagModel.add(new FlagsModel(R.drawable.nicaragua, "尼加拉瓜", "ní jiā lā guā", "Nikaragua", "Nicaragua", 125));
        flagModel.add(new FlagsModel(R.drawable.niger, "尼日尔", "ní rì ěr", "Niger", "Niger", 126));
        flagModel.add(new FlagsModel(R.drawable.nigeria, "尼日利亚", "ní rì lì yà", "Nigeriya", "Nigeria", 127));
        flagModel.add(new FlagsModel(R.drawable.north_korea, "朝鮮", "cháo xiǎn", "Shimoliy Koreya", "North Korea", 128));
        flagModel.add(new FlagsModel(R.drawable.macedonia, "北马其顿", "běi mǎ qí dùn", "Shimoliy Makedoniya", "North Macedonia", 129));
        flagModel.add(new FlagsModel(R.drawable.norway, "挪威", "nuó wēi", "Norvegiya","Norway", 130));
        flagModel.add(new FlagsModel(R.drawable.oman, "阿曼", "ā màn", "Oman", "Oman", 131));
        flagModel.add(new FlagsModel(R.drawable.pakistan, "巴基斯坦", "bā jī sī tǎn", "Pokiston", "Pakistan", 132));
        flagModel.add(new FlagsModel(R.drawable.palau, "帕劳", "pà láo", "Palau", "Palau", 133));
        flagModel.add(new FlagsModel(R.drawable.palestine, "巴勒斯坦", "bā lè sī tǎn", "Falastin","Palestine", 134));
        flagModel.add(new FlagsModel(R.drawable.panama, "巴拿马", "bā ná mǎ", "Panama","Panama", 135));
        flagModel.add(new FlagsModel(R.drawable.papua_new_guinea, "巴布亚新几内亚", "bā bùyà bīn jǐ nèi yà", "Papua Yangi Gvineya", "Papua New Guinea", 136));
        flagModel.add(new FlagsModel(R.drawable.paraguay, "巴拉圭", "bā lā guī", "Paragvay","Paraguay", 137));
        flagModel.add(new FlagsModel(R.drawable.peru, "秘鲁", "bì lǔ", "Peru","Peru", 138));
        flagModel.add(new FlagsModel(R.drawable.philippines, "菲律宾", "fēi lǜ bīn", "Filippinlar","Philippines", 139));
        flagModel.add(new FlagsModel(R.drawable.poland, "波兰", "bō lán", "Polsha","Poland", 140));
        flagModel.add(new FlagsModel(R.drawable.portugal, "葡萄牙", "pú táo yá", "Portugaliya", "Portugal", 141));
        flagModel.add(new FlagsModel(R.drawable.qatar, "卡塔尔", "kǎ tǎ ěr", "Qatar", "Qatar", 142));
        flagModel.add(new FlagsModel(R.drawable.romania, "罗马尼亚", "luó mǎ ní yà", "Ruminiya", "Romania", 143));
        flagModel.add(new FlagsModel(R.drawable.russia, "俄罗斯", "è luó sī", "Rossiya","Russia", 144));
        flagModel.add(new FlagsModel(R.drawable.rwanda, "卢旺达", "lú wàng dá", "Ruanda", "Rwanda", 145));
        flagModel.add(new FlagsModel(R.drawable.saint_kitts_and_nevis, "圣基茨和尼维斯", "shèng jī cí hé ní wéi sī", "Sent-Kits va Nevis", "Saint Kitts and Nevis", 146));
        flagModel.add(new FlagsModel(R.drawable.saint_lucia, "圣卢西亚", "shèng lú xī yǎ", "Sent Lusiya", "Saint Lucia", 147));
        flagModel.add(new FlagsModel(R.drawable.saint_vincent_and_the_grenadines, "圣文森特和格林纳丁斯", "shèng wén sēn tè hé gé lín nà dīng sī", "Sent Vinsent va Grenadinlar", "Saint Vincent and the Grenadines", 148));
        flagModel.add(new FlagsModel(R.drawable.samoa, "萨摩亚", "sà mó yà", "Samoa", "Samoa", 149));
        flagModel.add(new FlagsModel(R.drawable.san_marino, "圣马力诺", "shèng mǎ lì nuò", "San-Marino", "San Marino", 150));
        flagModel.add(new FlagsModel(R.drawable.sao_tam_principe, "圣多美普林西比", "shèng duō měi hé pǔ lín xī bǐ", "San Tome va Prinsipi", "Sao Tome and Principe", 151));
        flagModel.add(new FlagsModel(R.drawable.saudi_arabia, "沙特阿拉伯", "shā tè ā lā bó", "Saudiya Arabistoni", "Saudi Arabia", 152));
        flagModel.add(new FlagsModel(R.drawable.senegal, "塞内加尔", "sài nèi jiā ěr", "Senegal", "Senegal", 153));
        flagModel.add(new FlagsModel(R.drawable.serbia, "塞尔维亚", "sài ěr wéi yà", "Serbiya","Serbia", 154));
        flagModel.add(new FlagsModel(R.drawable.seychelles, "塞舌尔", "sài shé ěr", "Seyshell orollari", "Seychelles", 155));
        flagModel.add(new FlagsModel(R.drawable.sierra_leone, "塞拉利昂", "sài lā lì áng", "Serra-Leone", "Sierra Leone", 156));
        flagModel.add(new FlagsModel(R.drawable.singapore, "新加坡", "xīn jiā pō", "Singapur","Singapore", 157));
        flagModel.add(new FlagsModel(R.drawable.slovakia, "斯洛伐克", "sī luò fá kè", "Slovakiya", "Slovakia", 158));
        flagModel.add(new FlagsModel(R.drawable.slovenia, "斯洛文尼亚", "sī luò wén ní yà", "Sloveniya", "Slovenia", 159));
        flagModel.add(new FlagsModel(R.drawable.solomon_islands, "所罗门群岛", "suǒ luó mén qún dǎo", "Solomon Orollari", "Solomon Islands", 160));
        flagModel.add(new FlagsModel(R.drawable.somalia, "索马里", "suǒ mǎ lǐ", "Somali", "Somalia", 161));
        flagModel.add(new FlagsModel(R.drawable.south_africa, "南非", "nán fēi", "Janubiy Afrika","South Africa", 162));
        flagModel.add(new FlagsModel(R.drawable.south_korea, "韩国", "hán guó", "Janubiy Koreya", "South Korea", 163));
        flagModel.add(new FlagsModel(R.drawable.south_sudan, "南苏丹", "nán sū dān", "Janubiy Sudan", "South Sudan", 164));
        flagModel.add(new FlagsModel(R.drawable.spain, "西班牙", "xī bān yá", "Ispaniya","Spain", 165));
        flagModel.add(new FlagsModel(R.drawable.sri_lanka, "斯里兰卡", "sī lǐlán kǎ", "Shri-Lanka", "Sri Lanka", 166));
        flagModel.add(new FlagsModel(R.drawable.sudan, "苏丹", "sūdān", "Sudan", "Sudan", 167));
        flagModel.add(new FlagsModel(R.drawable.suriname, "苏里南", "sū lǐ nán", "Surinam", "Suriname", 168));
        flagModel.add(new FlagsModel(R.drawable.sweden, "瑞典", "ruì diǎn", "Shvetsiya", "Sweden", 169));
        flagModel.add(new FlagsModel(R.drawable.switzerland, "瑞士", "ruì shì", "Shveytsariya","Switzerland", 170));
        flagModel.add(new FlagsModel(R.drawable.syria, "叙利亚", "xù lì yà", "Suriya", "Syria", 171));
        flagModel.add(new FlagsModel(R.drawable.tajikistan, "塔吉克斯坦", "tǎ jí kè sī tǎn", "Tojikiston", "Tajikistan", 172));
        flagModel.add(new FlagsModel(R.drawable.tanzania, "坦桑尼亚", "tǎn sāng ní yà", "Tanzaniya", "Tanzania", 173));
        flagModel.add(new FlagsModel(R.drawable.thailand, "泰国", "tài guó", "Tailand", "Thailand", 174));
        flagModel.add(new FlagsModel(R.drawable.timor_leste, "东帝汶", "dōng dì wèn", "Timor-Leste", "Timor-Leste", 175));
        flagModel.add(new FlagsModel(R.drawable.togo, "多哥", "duō gē", "Toga", "Togo", 176));
        flagModel.add(new FlagsModel(R.drawable.tonga, "汤加", "tāng jiā", "Tonga", "Tonga", 177));
        flagModel.add(new FlagsModel(R.drawable.trinidad_and_tobago, "特立尼达和多巴哥", "tè lì ní dá hé duō bā gē", "Trinidad va Tobago", "Trinidad and Tobago", 178));
        flagModel.add(new FlagsModel(R.drawable.tunisia, "突尼斯", "tú ní sī", "Tunis", "Tunisia", 179));
        flagModel.add(new FlagsModel(R.drawable.turkey, "土耳其", "tǔ ěr qí", "Turkiya", "Turkey", 180));
        flagModel.add(new FlagsModel(R.drawable.turkmenistan, "土库曼斯坦", "tǔ kù màn sī tǎn", "Turkmaniston", "Turkmenistan", 181));
        flagModel.add(new FlagsModel(R.drawable.tuvalu, "图瓦卢", "tú wǎ lú", "Tuvalu", "Tuvalu", 182));
        flagModel.add(new FlagsModel(R.drawable.uganda, "乌干达", "wū gān dá", "Uganda", "Uganda", 183));
        flagModel.add(new FlagsModel(R.drawable.ukraine, "乌克兰", "wū kè lán", "Ukraina", "Ukraine", 184));
        flagModel.add(new FlagsModel(R.drawable.united_arab_emirates, "阿拉伯联合酋长国", "ā lā bó liánhé qiúzhǎngguó", "Birlashgan Arab Amirliklari", "United Arab Emirates", 185));
        flagModel.add(new FlagsModel(R.drawable.united_kingdom, "英国", "yīng guó", "Birlashgan Qirollik", "United Kingdom",186));
        flagModel.add(new FlagsModel(R.drawable.america, "美国", "měi guó", "Amerika Qo'shma Shtatlari", "United States of America", 187));
        flagModel.add(new FlagsModel(R.drawable.uruguay, "乌拉圭", "wū lā guī", "Urugvay", "Uruguay", 188));
        flagModel.add(new FlagsModel(R.drawable.uzbekistan_two, "乌兹别克斯坦", "wū zī bié kè sī tǎn", "O'zbekiston", "Uzbekistan", 189));
        flagModel.add(new FlagsModel(R.drawable.vanuatu, "瓦努阿图", "wǎ nǔ ā tú", "Vanuatu", "Vanuatu", 190));
        flagModel.add(new FlagsModel(R.drawable.venezuela, "委内瑞拉", "wěi nèi ruì lā", "Venesuela", "Venezuela", 191));
        flagModel.add(new FlagsModel(R.drawable.vietnam, "越南", "yuè nán", "Vetnam", "Vietnam", 192));
        flagModel.add(new FlagsModel(R.drawable.yemen, "也门", "yě mén", "Yaman", "Yemen", 193));
        flagModel.add(new FlagsModel(R.drawable.zambia, "赞比亚", "zàn bǐ yà", "Zambiya", "Zambia", 194));
        flagModel.add(new FlagsModel(R.drawable.zimbabwe, "津巴布韦", "jīn bā bù wéi", "Zimbabve", "Zimbabwe", 195));

        for (FlagsModel flagsModel : flagModel) {
        }
    }


    // Posts one flag entry, with its picture as a Base64 JPEG, to the remote script.
    private void addToServer(FlagsModel flagsModel) {

        // Decodes the entry's drawable into a full Bitmap so it can be scaled and re-encoded; the
        // resource id comes from the model, not from any view.
        Bitmap bm = BitmapFactory.decodeResource(getApplicationContext().getResources(), flagsModel.getFlag_image());

        // Scales the longer side to exactly 1000 pixels before encoding, so the size of the Base64
        // payload depends on this limit rather than on the drawable's original size.
        bm = getResizedBitmap(bm, 1000);

        // Stored in the field because the anonymous request subclass reads it in getParams, which
        // Volley calls after this method has returned.
        imageToString = getStringImage(bm);

        // POST request whose body comes from getParams as form fields; the success listener and
        // the error listener each report back with a Toast on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Shows the server's response body exactly as returned, so whatever text
                        // the script sends back is what the user sees.
                        Toast.makeText(FlagsActivity.this, response, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any VolleyError, whether a timeout, a network failure or an HTTP error status,
                // ends up at this same fixed message.
                Toast.makeText(FlagsActivity.this, "Internetda muammo bor MainActivity", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body; the keys are the field names the
                // receiving script reads.
                Map<String, String> map = new HashMap<>();
                // Tells the script which operation to run; the other keys carry the data for that
                // operation.
                map.put("action", "addItem");

                // The integer id is sent as decimal text, so the 311, 511 and 811 entries travel
                // as those digits.
                map.put("id", String.valueOf(flagsModel.getId()));
                // Base64 text from getStringImage; with Base64.DEFAULT it contains line breaks,
                // which form encoding escapes along with the other special characters.
                map.put("picture", imageToString);
                map.put("character", flagsModel.getChinese_name());
                map.put("pinyin", flagsModel.getChinese_pinyin());
                map.put("uzbek", flagsModel.getUzbek_name());
                map.put("english", flagsModel.getEnglish_name());
                return map;
            }
        };

        // A new RequestQueue is created for each call, and this request is its only entry.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The timeout argument is 0, while the retry count and backoff multiplier keep Volley's
        // default values.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Turns a Bitmap into Base64 text by compressing it to JPEG in memory and encoding the
     * resulting bytes.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the output stays lossy but has the largest
        // size for the given dimensions.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // Base64.DEFAULT breaks the output into lines and adds padding; a reader has to decode
        // with a compatible Base64 decoder.
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Scales the image so its longer side equals maxSize and keeps the aspect ratio; smaller
     * images are scaled up as well, not only down.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Cast to float first; integer division would turn, for example, 800/1200 into 0 and
        // collapse the width.
        float bitmapRatio = (float)width / (float) height;
        // Landscape case: 1500x1000 gives ratio 1.5, so width becomes 1000 and height becomes
        // (int)(1000/1.5) = 666, with the fraction dropped.
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            // Portrait and square images end up here, since ratio 1 is not greater than 1;
            // 800x1200 gives ratio 0.667, so height 1000 and width 666, and 500x500 becomes
            // 1000x1000.
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        // The filter flag set to true smooths pixels while scaling; the returned bitmap has
        // exactly the computed width and height.
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
    /**
     * Inflates the search menu and links its SearchView to the adapter's filter; flagAdapter is
     * created in onCreate, so it already exists when this runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flags_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.flags_search);
        // The action view is cast to the AndroidX SearchView, so the menu resource has to declare
        // that class as its action view, or the cast fails at runtime.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView; this listener filters only
                // as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Runs on every change, including deletions down to empty text, passing the whole
                // current query each time rather than the change just made.
                flagAdapter.getFilter().filter(s);
                return false;
            }
        });
        // Returning true makes the inflated menu show in the app bar.
        return true;
    }
}
