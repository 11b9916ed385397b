/*
 * Builds the app's home screen. It shows a timed loading dialog, asks for an in-app review, may
 * run a license check, and may send the user to a redirect link. Buttons open the call, chat,
 * wallpaper, game and privacy screens. The provider key Settings.SELECT_ADS picks both the ad SDK
 * setup and which banner, native or interstitial ads load. A horizontal list of other apps is
 * filled from a JSON feed fetched with Volley, and onDestroy stops the timer, dialog and request
 * queue. The back key and the four public View handlers work on an exit panel held in a static
 * field of MenuActivity.
 */
package com.dorvino.alia_bhatt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.dorvino.alia_bhatt.Activity.MenuActivity;
import com.dorvino.alia_bhatt.Activity.MenuActivityChat;
import com.dorvino.alia_bhatt.UtilityPackage.Settings;
import com.dorvino.alia_bhatt.panggilan.activity.MainActivity;
import com.dorvino.alia_bhatt.panggilan.adapter.FakeAdapter;
import com.dorvino.alia_bhatt.panggilan.adapter.MoreAdapter;
import com.dorvino.alia_bhatt.panggilan.model.Item;
import com.dorvino.alia_bhatt.panggilan.model.MoreList;
import com.dorvino.alia_bhatt.zigzag.ui.MenuGame;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pertama extends AppCompatActivity {

    /**
     * Set to this instance in onCreate and never cleared in this class, so it keeps referring to
     * the last created instance.
     */
    public static Activity fa;
    private RecyclerView recyclerView, recFake ;
    private MoreAdapter adapter;
    private FakeAdapter adapterFake;
    /**
     * Held as fields because the review callbacks use manager to launch the flow with the
     * ReviewInfo returned by the first request.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;
    private LinearLayout laymore;
    private ProgressDialog progressDoalog;
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still run after the screen is
     * gone.
     */
    private CountDownTimer loadingTimer;
    /**
     * Kept so onDestroy can stop the queue made in loadUrlDataMore.
     */
    private RequestQueue requestQueue;

    /**
     * Created empty in onCreate before the request starts, because onResponse appends each parsed
     * entry to it.
     */
    List<MoreList> webLists;
    List<Item> fakeLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pertama);
        fa = this;

        progressDoalog = new ProgressDialog(Pertama.this);
        progressDoalog.setMessage("Loading Data");
        progressDoalog.setCancelable(true);
        progressDoalog.show();

        // Closes the loading dialog after 4000 ms, whether or not the list request has finished.
        // The one-second ticks do nothing. The dialog is cancelable, so the user can also dismiss
        // it earlier, and onDestroy closes it with the screen.
        loadingTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                progressDoalog.dismiss();
            }
        }.start();

        // Runs on every creation of this screen; the Play review API decides whether a review card
        // is actually shown.
        Review();

        // START PROTEC APP
        if (Settings.PROTECT_APP) {
            // The checker verifies the Play license with the base64 key, looks for unauthorized
            // apps, and accepts installs from the three listed stores. It shows a failure as a
            // dialog and saves the result under the given preferences file and key.
            new PiracyChecker(this)
                    .enableGooglePlayLicensing(Settings.BASE_64_LICENSE_KEY)
                    .enableUnauthorizedAppsCheck()
                    .display(Display.DIALOG)
                    .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
                    .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                    .start();
        }
        // END PROTEC APP

        // MODE OFF APLIKASI
        if (Settings.STATUS_APP.equals("1")){
            // With STATUS_APP equal to "1", the redirect link opens in any app that handles
            // ACTION_VIEW.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Settings.LINK_REDIRECT));
            startActivity(browserIntent);
            // finish() does not return from onCreate, so the setup below still runs before the
            // activity closes.
            finish();
        }
        // END MODE OFF

        MenuActivity.layExit = findViewById(R.id.layExit);
        // The panel starts hidden. onBackPressed, closedialog and this assignment all go through
        // the same static field, so while this screen runs the field refers to this layout's
        // panel.
        MenuActivity.layExit.setVisibility(View.GONE);

        Button btnVideoCall = findViewById(R.id.avideocall);
        btnVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video and voice buttons open the same MainActivity with no extras, so the
                // intent alone does not tell the target which button was pressed.
                Intent intent = new Intent(Pertama.this, MainActivity.class);
                startActivity(intent);
            }
        });

        Button btnChat = findViewById(R.id.achat);
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pertama.this, MenuActivityChat.class);
                startActivity(intent);
            }
        });

        Button btnVoiceCall = findViewById(R.id.avoicecall);
        btnVoiceCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pertama.this, MainActivity.class);
                startActivity(intent);
            }
        });

        Button btnWallpaper = findViewById(R.id.awallpaper);
        btnWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pertama.this, MenuActivity.class);
                startActivity(intent);
            }
        });

        Button btnGame = findViewById(R.id.agame);
        btnGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pertama.this, MenuGame.class);
                startActivity(intent);
            }
        });

        Button btnPrivacy = findViewById(R.id.aprivacy);
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pertama.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });

        // Consent is loaded with the provider key and the child-directed flag before the SDK setup
        // below.
        AlienGDPR.loadGdpr(this,Settings.SELECT_ADS,Settings.CHILD_DIRECT_GDPR);

        // Only the listed keys set up an SDK; any other SELECT_ADS value matches no case and
        // nothing is set up. APPLOVIN-D and APPLOVIN-D-NB share the same setup.
        switch (Settings.SELECT_ADS) {
            case "IRON": // IRON SOURCE -  ADMOB
                AliendroidInitialize.SelectAdsIron(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ADMOB": // ADMOB
                AliendroidInitialize.SelectAdsAdmob(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "FACEBOOK": // FACEBOOK - ADMOB
                AliendroidInitialize.SelectAdsFAN(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "STARTAPP": // START APP - ADMOB
                AliendroidInitialize.SelectAdsStartApp(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "UNITY": // UNITY - ADMOB
                AliendroidInitialize.SelectAdsUnity(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-M": // APPLOVIN MAX - ADMOB
                AliendroidInitialize.SelectAdsApplovinMax(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-D": // APPLOVIN MEDIATION DISCOVERY - ADMOB
            case "APPLOVIN-D-NB":
                AliendroidInitialize.SelectAdsApplovinDis(this,Settings.SELECT_BACKUP_ADS,Settings.INITIALIZE_SDK_BACKUP_ADS);
                break;
        }

        RelativeLayout mRelativeLayout = findViewById(R.id.mainLayout);
        // SMALL NATIVE
        RelativeLayout layNative = findViewById(R.id.layNative);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without the leading '#'. That exception would end onCreate. The colour is applied
        // whatever provider is selected.
        layNative.setBackgroundColor(Color.parseColor(Settings.NATIVE_ADS_COLOR));

        // KODE IKLAN ADS DETAIL
        // Most cases load a banner into mRelativeLayout. ADMOB instead puts a small native ad into
        // layNative and also loads open ads. APPLOVIN-M puts a medium native ad into
        // mRelativeLayout. APPLOVIN-D-NB loads only an interstitial.
        switch (Settings.SELECT_ADS) {
            case "IRON": // IRON SOURCE -  ADMOB
                AliendroidBanner.SmallBannerIron(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_BANNER,Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialIron(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "ADMOB": // ADMOB
                // NATIVE ADS SMALL
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1")){
                    AliendroidNative.SmallNativeAdmob(this,layNative,Settings.SELECT_BACKUP_ADS,Settings.ADMOB_NATIVE,Settings.BACKUP_ADS_BANNER,Settings.HIGH_PAYING_KEYWORD1,
                            Settings.HIGH_PAYING_KEYWORD2,Settings.HIGH_PAYING_KEYWORD3,Settings.HIGH_PAYING_KEYWORD4,Settings.HIGH_PAYING_KEYWORD5);
                } else {
                    AliendroidNative.SmallNativeAdmobNonStroke(this,layNative,Settings.SELECT_BACKUP_ADS,Settings.ADMOB_NATIVE,Settings.BACKUP_ADS_BANNER,Settings.HIGH_PAYING_KEYWORD1,
                            Settings.HIGH_PAYING_KEYWORD2,Settings.HIGH_PAYING_KEYWORD3,Settings.HIGH_PAYING_KEYWORD4,Settings.HIGH_PAYING_KEYWORD5);
                }
                AliendroidIntertitial.LoadIntertitialAdmob(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER,Settings.HIGH_PAYING_KEYWORD1,
                        Settings.HIGH_PAYING_KEYWORD2,Settings.HIGH_PAYING_KEYWORD3,Settings.HIGH_PAYING_KEYWORD4,Settings.HIGH_PAYING_KEYWORD5);
                // Open ads are loaded only in the ADMOB case.
                AlienOpenAds.LoadOpenAds(Settings.ADMOB_OPENADS);
                break;
            case "FACEBOOK": // FACEBOOK - ADMOB
                AliendroidBanner.SmallBannerFAN(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_BANNER,Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialFAN(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "STARTAPP": // START APP - ADMOB
                AliendroidBanner.SmallBannerStartApp(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_BANNER,Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialStartApp(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "UNITY": // UNITY - ADMOB
                AliendroidBanner.SmallBannerUnity(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_BANNER,Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialUnity(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-M": // APPLOVIN MAX - ADMOB
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1")){
                    AliendroidNative.MediumNativeMax(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.ADMOB_NATIVE,Settings.BACKUP_ADS_BANNER);
                } else {
                    AliendroidNative.MediumNativeMaxNonStroke(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.ADMOB_NATIVE,Settings.BACKUP_ADS_BANNER);
                }
                AliendroidIntertitial.LoadIntertitialApplovinMax(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-D": // APPLOVIN MEDIATION DISCOVERY - ADMOB
                AliendroidBanner.SmallBannerApplovinDis(this,mRelativeLayout,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_BANNER,Settings.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinDis(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-D-NB": // APPLOVIN MEDIATION DISCOVERY - ADMOB BACKUP - NB (NO BANNER)
                AliendroidIntertitial.LoadIntertitialApplovinDis(this,Settings.SELECT_BACKUP_ADS,Settings.MAIN_ADS_INTER,Settings.BACKUP_ADS_INTER);
                break;
        }

        // CODE RECYCLEVIEW MORE APP
        recyclerView = findViewById(R.id.recmore);
        // The list's size does not depend on its items, so RecyclerView can skip measuring it
        // again when the adapter changes.
        recyclerView.setHasFixedSize(true);
        // A horizontal, non-reversed layout, so entries run left to right in feed order.
        LinearLayoutManager layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        webLists = new ArrayList<>();

        laymore = findViewById(R.id.laymore);
        // Only "1" shows the panel; any other value hides it.
        if (Settings.VISIBLE_GONE_MOREAPP.equals("1")){
            laymore.setVisibility(View.VISIBLE);
        } else {
            laymore.setVisibility(View.GONE);
        }

        // The feed is requested even when the panel is hidden.
        loadUrlDataMore();

        // END CODE RECYCLEVIEW

    }

    /**
     * Builds a Yes/No confirmation: Yes finishes this activity, and No or a tap outside only
     * closes the dialog.
     */
    private void exitapp() {

        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setCancelable(true);
        ab.setIcon(R.drawable.ic_baseline_cancel_24);
        ab.setTitle("Exit App");
        ab.setMessage("Are you sure you want to leave the application?");
        ab.setInverseBackgroundForced(true);
        ab.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish(); // FINISH APP
            }
        });
        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        AlertDialog ad = ab.create();
        ad.show();
    }

    @Override
    public void onBackPressed() {
        MenuActivity.layExit.setVisibility(View.VISIBLE);
    }

    //    CODE EXIT
    public void closedialog(View view) {
        // Hides the shared exit panel again and leaves the screen open.
        MenuActivity.layExit.setVisibility(View.GONE);
    }
    public void ratedialog(View view) {
        // Opens this package's store page.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dorvino.alia_bhatt")));
    }
    public void exitdialog(View view) {
        // Closes only this activity; any other activities in the task stay.
        finish();
    }
    public void shareialog(View view) {
        // Shares the shareit string, a space and the store link as plain text. No chooser is
        // built, so the system resolves the receiving app.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,  getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.dorvino.alia_bhatt");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * Works in two steps. requestReviewFlow fetches a ReviewInfo, and launchReviewFlow starts only
     * when that succeeds. Failures of either step and completion of the launch are ignored, so the
     * screen behaves the same whether or not a card appeared.
     */
    private  void Review(){
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if(task.isSuccessful()) {
                    reviewInfo=task.getResult();
                    // The launch needs this activity as its host, so it uses Pertama.this rather
                    // than the callback.
                    Task<Void> flow =manager.launchReviewFlow(Pertama.this,reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void loadUrlDataMore() {
        // The expected body is {"More":[{"id","title","image","link"}, ...]},
        // and Volley delivers the callback on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Settings.MORE_APP_URL,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        try {
                            // Body that is not valid JSON, or lacks the More array, throws
                            // JSONException. If entry 3 lacks "link", entries 1 and 2 are already
                            // in webLists, but the adapter is never set, so the list stays empty.
                            JSONObject obj = new JSONObject(response);
                            JSONArray array = obj.getJSONArray("More");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                MoreList webList = new MoreList();
                                // getInt accepts a JSON number or a numeric string; anything else
                                // throws JSONException, which the catch below handles.
                                webList.id = jsonObject.getInt("id");
                                webList.name = jsonObject.getString("title");
                                webList.image_url = jsonObject.getString("image");
                                webList.link_url = jsonObject.getString("link");

                                webLists.add(webList);
                            }

                            // The adapter is created once, after every entry has parsed, so the
                            // list appears all at once.
                            adapter = new MoreAdapter(webLists, Pertama.this);
                            recyclerView.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and HTTP errors are ignored; the list stays empty and the panel keeps its
            // set visibility.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Each call creates a new request queue; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer first stops onFinish from firing later. Dismissing the dialog keeps
        // its window from outliving the activity. Stopping the queue halts its dispatchers.
        loadingTimer.cancel();
        progressDoalog.dismiss();
        requestQueue.stop();
        super.onDestroy();
    }
}
