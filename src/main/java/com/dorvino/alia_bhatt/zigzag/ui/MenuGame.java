/*
 * Builds the game menu screen: it shows a native or banner ad picked by the configured network,
 * fills the shared wallpaper list from a bundled JSON asset, and reveals the two game buttons only
 * after a five-second countdown. Each button opens its game activity and then asks the same
 * configured network for an interstitial. onCreate drives everything in order: layout, hidden
 * buttons, ad placement, list loading, then the timer. onDestroy cancels that timer.
 */
package com.dorvino.alia_bhatt.zigzag.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.UtilityPackage.Settings;
import com.dorvino.alia_bhatt.zigzag.model.Wallpaper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuGame extends AppCompatActivity {

    /**
     * Shared, static list of Wallpaper entries. Each onCreate replaces it with a new empty list
     * before the loaders append to it, so entries never pile up across launches of this screen.
     */
    public static ArrayList<Wallpaper> webLists;

    /**
     * Kept as a field so onDestroy can cancel the countdown started in onCreate.
     */
    private CountDownTimer buttonTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_game);

        //initial array slidelist
        webLists = new ArrayList<>();

        Button jigsaw = findViewById(R.id.jigsaw);
        Button slide = findViewById(R.id.slide);

        // Both buttons start hidden and are shown only by the timer's onFinish, so neither game
        // can be opened during the first five seconds.
        jigsaw.setVisibility(View.GONE);
        slide.setVisibility(View.GONE);

        //////jigsaw
        jigsaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names the jigsaw package's MainActivity by its full name, because the bare name
                // MainActivity already refers to this package's class.
                Intent jigsaw = new Intent(MenuGame.this, com.dorvino.alia_bhatt.jigsaw.ui.MainActivity.class);
                startActivity(jigsaw);
                // Runs right after startActivity, so the interstitial is requested while the game
                // screen is opening.
                showIntertitial();

            }
        });

        //////slide
        slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unqualified MainActivity is the one in this same ui package, since no other
                // MainActivity is imported.
                Intent slide = new Intent(MenuGame.this, MainActivity.class);
                startActivity(slide);
                showIntertitial();
            }
        });

        RelativeLayout mainLayout = findViewById(R.id.mainLayout);
        RelativeLayout layNative = findViewById(R.id.layNative);
        CardView cardView = findViewById(R.id.cdNative);

        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it recognises, such as "#RRGGBB".
        layNative.setBackgroundColor(Color.parseColor(Settings.NATIVE_ADS_COLOR));

        // Picks the ad format from the configured network name. A switch on a String throws
        // NullPointerException if SELECT_ADS is null, and any name not listed falls through to
        // default, where no ad is placed.
        switch (Settings.SELECT_ADS)
        {
            case "ADMOB":

                // "1" chooses the stroked native layout, and any other value chooses the
                // non-stroke one. STROKE_LINE_NATIVE_ADS must not be null, or equals throws.
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1")) {

                    // The AdMob native goes into layNative, the view tinted above, and uses the
                    // ADMOB_NATIVE2 unit along with the five keyword settings.
                    AliendroidNative.SmallNativeAdmob(
                            MenuGame.this,
                            layNative,
                            Settings.SELECT_BACKUP_ADS,
                            Settings.ADMOB_NATIVE2,
                            Settings.BACKUP_ADS_BANNER,
                            Settings.HIGH_PAYING_KEYWORD1,
                            Settings.HIGH_PAYING_KEYWORD2,
                            Settings.HIGH_PAYING_KEYWORD3,
                            Settings.HIGH_PAYING_KEYWORD4,
                            Settings.HIGH_PAYING_KEYWORD5
                    );

                }else {

                    AliendroidNative.SmallNativeAdmobNonStroke(
                            MenuGame.this,
                            layNative,
                            Settings.SELECT_BACKUP_ADS,
                            Settings.ADMOB_NATIVE2,
                            Settings.BACKUP_ADS_BANNER,
                            Settings.HIGH_PAYING_KEYWORD1,
                            Settings.HIGH_PAYING_KEYWORD2,
                            Settings.HIGH_PAYING_KEYWORD3,
                            Settings.HIGH_PAYING_KEYWORD4,
                            Settings.HIGH_PAYING_KEYWORD5
                    );
                }

                break;

            case "APPLOVIN-M":

                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1")) {

                    // The AppLovin MAX native is placed in mainLayout and is given ADMOB_NATIVE,
                    // not ADMOB_NATIVE2 as in the AdMob branch.
                    AliendroidNative.SmallNativeMax(
                            MenuGame.this,
                            mainLayout,
                            Settings.SELECT_BACKUP_ADS,
                            Settings.ADMOB_NATIVE,
                            Settings.BACKUP_ADS_BANNER
                    );

                }else {

                    AliendroidNative.SmallNativeMaxNonStroke(
                            MenuGame.this,
                            mainLayout,
                            Settings.SELECT_BACKUP_ADS,
                            Settings.ADMOB_NATIVE,
                            Settings.BACKUP_ADS_BANNER
                    );
                }

                break;

            case "UNITY":

                // The banner networks hide the native card and add a small banner to mainLayout
                // instead, passing the main and backup banner ids.
                cardView.setVisibility(View.GONE);

                AliendroidBanner.SmallBannerUnity(
                        MenuGame.this,
                        mainLayout,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_BANNER,
                        Settings.BACKUP_ADS_BANNER
                );

                break;

            case "IRON":

                cardView.setVisibility(View.GONE);

                AliendroidBanner.SmallBannerIron(
                        MenuGame.this,
                        mainLayout,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_BANNER,
                        Settings.BACKUP_ADS_BANNER
                );

                break;

            // For this name the native card is hidden and no banner is added, so the screen shows
            // no ad in this spot.
            case "APPLOVIN-D-NB":

                cardView.setVisibility(View.GONE);

                break;

            case "APPLOVIN-D":

                cardView.setVisibility(View.GONE);

                AliendroidBanner.SmallBannerApplovinDis(
                        MenuGame.this,
                        mainLayout,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_BANNER,
                        Settings.BACKUP_ADS_BANNER
                );

                break;

            case "STARTAPP":

                cardView.setVisibility(View.GONE);

                AliendroidBanner.SmallBannerStartApp(
                        MenuGame.this,
                        mainLayout,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_BANNER,
                        Settings.BACKUP_ADS_BANNER
                );

                break;

            case "FACEBOOK":

                cardView.setVisibility(View.GONE);

                AliendroidBanner.SmallBannerFAN(
                        MenuGame.this,
                        mainLayout,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_BANNER,
                        Settings.BACKUP_ADS_BANNER
                );

                break;

            // Unlisted names leave the native card visible but place nothing in it.
            default:

                break;
        }

        //ambilDataWall
        ambildatawall();

        //membuat tombol button bisa diklik setelah beberapa detik
        buttonTimer = new CountDownTimer(5000, 1000){
            // The 1000 ms ticks are ignored, and only the end of the 5000 ms countdown matters.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Runs on the main thread when the countdown ends, which makes both game buttons
                // clickable.
                jigsaw.setVisibility(View.VISIBLE);
                slide.setVisibility(View.VISIBLE);
            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onFinish from touching this activity's buttons after the activity
        // is destroyed.
        buttonTimer.cancel();
        super.onDestroy();
    }

    /**
     * Loads the list from the network instead of the asset. It shows a progress dialog, sends a
     * GET request on a new Volley queue, and on a reply parses the "Item" array into Wallpaper
     * entries. Volley runs both listeners on the main thread, so the dialog and the list are
     * touched from the UI thread.
     */
    private void loadUrlDatawall()
    {
        //pendeklarasian libary dialog progress
        final ProgressDialog progressdialog = new ProgressDialog(this);
        //memberi pesan saat pending loading
        progressdialog.setMessage("Loading...");
        //menampilkan dialog progress
        progressdialog.show();

        //create string request dengan tipe method get
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://data.example/json/wallpapers.json",

                //pendeklarasian response
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        //memberhentikan dialog progress
                        progressdialog.dismiss();

                        //cara parsing
                        //membuat json array data berdasarkan response
                        try {

                            //membuat variable object JSON dan mendapatkan json object data
                            JSONObject jsonObject = new JSONObject(s);

                            // The reply must be a JSON object with an "Item" array whose elements
                            // each hold "name" and "image_url" strings. getString throws
                            // JSONException if either key is missing.
                            JSONArray menuItemArray = jsonObject.getJSONArray("Item");

                            //memanggil json object sesuai length item dari id Item
                            for (int i = 0; i < menuItemArray.length(); i++){

                                //membuat variable index untuk json object masing masing
                                JSONObject data = menuItemArray.getJSONObject(i);

                                //membuat variable untuk objek class Wallpaper
                                Wallpaper wallpaper = new Wallpaper(
                                        data.getString("name"),
                                        data.getString("image_url")
                                );

                                //menambahkan data yang sudah diambil dari web
                                webLists.add(wallpaper);
                            }

                        } catch (JSONException e) {
                            // Entries parsed before the failing element stay in webLists, because
                            // each one is added as soon as it is built.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows the Volley error in a short toast.
                Toast.makeText(MenuGame.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created on every call and the request is added to it. Volley sends the
        // request off the main thread.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        requestQueue.add(stringRequest);

    }

    //pendeklarasian load json asset
    public String loadJSONFromAsset(){

        // Stays null unless the asset is read without an IOException, so callers receive either
        // the file text or null.
        String json = null;

        // Opens fake_call.json from the app's assets and sizes the buffer from available(), then
        // decodes the bytes as UTF-8.
        try {

            //membuka json dari asset
            InputStream is = getAssets().open("fake_call.json");

            //mendapatkan ukuran data json
            int size = is.available();

            //membuat array beserta jumlahnya
            byte[] buffer = new byte[size];

            //membaca isi data dari json asset ke dalam array
            is.read(buffer);

            //menutupnya kembali is
            is.close();

            //membuat object data
            json = new String(buffer, "UTF-8");

        } catch (IOException e){
            e.printStackTrace();
            // An unreadable asset gives null after the stack trace is printed, and the callers
            // pass that straight to the JSONObject constructor.
            return null;
        }
        return json;
    }


    /**
     * Parses the asset's "Item" array and appends one Wallpaper per element, using "name" and
     * "image_url" in that order. For example, an array of three objects adds three entries to
     * webLists.
     */
    public void ambildatawall() {
        try {
            //membuat variable object JSON dan menjalankan load json asset untuk mendapatkan array
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());

            //membuat variable array objek untuk variable json object yang array
            JSONArray menuItemArray = jsonObject.getJSONArray("Item");

            //memanggil json object sesuai length item dari id Item
            for (int i = 0; i< menuItemArray.length(); i++){

                //membuat variable index untuk json object masing masing
                JSONObject data = menuItemArray.getJSONObject(i);

                //membuat variable untuk objek class Wallpaper
                Wallpaper wallpaper = new Wallpaper(

                        //mendapatkan nama dari json object
                        data.getString("name"),

                        //mendapatkan url gambar dari json object
                        data.getString("image_url")

                );

                //menambahkan data
                webLists.add(wallpaper);

            }
        } catch (JSONException e){
            // Any JSONException, whether the text is not an object, "Item" is missing or an
            // element lacks a key, is shown in a long toast. Entries already appended before it
            // stay in the list.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as ambildatawall, but it reads the asset's "Wallpaper" array and builds each entry
     * from the "title" and "image" keys.
     */
    public void ambildatawall2() {
        try {
            //membuat variable object JSON dan menjalankan load json asset untuk mendapatkan array
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());

            //membuat variable array objek untuk variable json object yang array
            JSONArray menuItemArray = jsonObject.getJSONArray("Wallpaper");

            //memanggil json object sesuai length item dari id Wallpaper
            for (int i = 0; i< menuItemArray.length(); i++){

                //membuat variable index untuk json object masing masing
                JSONObject data = menuItemArray.getJSONObject(i);

                //membuat variable untuk objek class Wallpaper
                Wallpaper wallpaper = new Wallpaper(

                        //mendapatkan judul dari json object
                        data.getString("title"),

                        //mendapatkan gambar dari json object
                        data.getString("image")

                );

                //menambahkan data
                webLists.add(wallpaper);

            }
        } catch (JSONException e){
            // A parse failure here is reported the same way, and earlier entries stay in webLists.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests an interstitial from the network named by SELECT_ADS, passing the main and backup
     * interstitial ids and the number 1 to each call. Only the AdMob call also takes the five
     * keyword settings.
     */
    private void showIntertitial() {
        switch (Settings.SELECT_ADS)
        {
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1,
                        Settings.HIGH_PAYING_KEYWORD1,
                        Settings.HIGH_PAYING_KEYWORD2,
                        Settings.HIGH_PAYING_KEYWORD3,
                        Settings.HIGH_PAYING_KEYWORD4,
                        Settings.HIGH_PAYING_KEYWORD5
                );

                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.ShowIntertitialApplovinMax(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;

            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;

            // This name, which gets no banner in onCreate, still gets the same AppLovin
            // interstitial call as "APPLOVIN-D".
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.ShowIntertitialApplovinDis(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;

            case "APPLOVIN-D":
                AliendroidIntertitial.ShowIntertitialApplovinDis(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(
                        MenuGame.this,
                        Settings.SELECT_BACKUP_ADS,
                        Settings.MAIN_ADS_INTER,
                        Settings.BACKUP_ADS_INTER,
                        1
                );
                break;
            // For this name, and for any unlisted one, no interstitial is requested.
            case "FACEBOOK":
                break;
            default:
                break;
        }
    }
}
