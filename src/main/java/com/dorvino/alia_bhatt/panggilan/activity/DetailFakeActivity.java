/*
 * Lets the user set up a simulated incoming call for one item, then either shows the call screen
 * at once or schedules it for later. Three radio groups write the call kind, screen style and
 * delay into public static fields. The start button reads those fields. With a delay of 1 it
 * launches one of six call activities directly; otherwise it arms an RTC_WAKEUP alarm that
 * broadcasts to AppReceiver and closes this screen. A second button opens PanggilanKeluar2
 * instead, and the rest of onCreate fills the title, header image and two ad slots chosen by
 * Settings.SELECT_ADS.
 */
package com.dorvino.alia_bhatt.panggilan.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.dorvino.alia_bhatt.PanggilanKeluar2;
import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.UtilityPackage.Settings;
import com.dorvino.alia_bhatt.panggilan.adapter.FakeAdapter;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.util.AppReceiver;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVoiceCallActivity;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

public class DetailFakeActivity extends AppCompatActivity {

    protected static final String TAG = "DetailFakeActivity";
    /**
     * Request code for the broadcast PendingIntent. Reusing the same code and Intent yields the
     * same PendingIntent, so arming again replaces an alarm that is still pending rather than
     * adding a second one.
     */
    private static final int ALARM_REQUEST_CODE = 134;
    private RadioGroup list_action, list_form, list_time;
    private PendingIntent pendingIntent;
    /**
     * These selections are static, so they outlive this activity instance and are not reset in
     * onCreate. For rd_vid, 2 picks the voice call classes and any other value picks the video
     * ones. For rd_form, 1, 2 and 3 pick the WA, FB and Tele classes. rd_time is a delay in
     * seconds, where 1 means start immediately.
     */
    public static int rd_vid = 1,rd_form = 1,rd_time = 1;
    /**
     * Toast text shown when an alarm is armed. The time listener keeps it in step with rd_time,
     * and its default pairs with rd_time = 1.
     */
    public static String status_time = "Wait for 2 seconds";
    private final int NOTIFICATION_ID = 1 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fc_detail_fake_activity);

        TextView judul = findViewById(R.id.txtjudul);
        list_action = findViewById(R.id.list_action);
        // Maps the checked radio id to rd_vid. An id not listed leaves the previous value
        // untouched.
        list_action.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch(checkedId) {
                    case R.id.rd_vid:
                        rd_vid = 1;
                        break;
                    case R.id.rd_voic:
                        rd_vid = 2;
                        break;

                }
            }
        });

        list_form = findViewById(R.id.lict_form);
        // rdwa gives 1, rdfb gives 2 and rdduo gives 3. Only this number, not the radio id,
        // decides which activity family the start button launches.
        list_form.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch(checkedId) {
                    case R.id.rdwa:
                        rd_form = 1;
                        break;
                    case R.id.rdfb:
                        rd_form = 2;
                        break;
                    case R.id.rdduo:
                        rd_form = 3;
                        break;

                }
            }
        });

        list_time = findViewById(R.id.list_time);
        // Each case sets rd_time and its toast text together so the message matches the delay. The
        // Settings.TIMER_* constants are later added to the clock as a number of seconds.
        list_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.rd1:
                        rd_time = 1;
                        status_time = "Wait for 2 seconds";
                        break;

                    case R.id.rd10:
                        rd_time = Settings.TIMER_A;
                        status_time = "Wait for 10 seconds";
                        break;

                    case R.id.rd30:
                        rd_time = Settings.TIMER_B;
                        status_time = "Wait for 30 seconds";
                        break;

                    case R.id.rd60:
                        rd_time = Settings.TIMER_C;
                        status_time = "Wait for 1 minutes";
                        break;

                    case R.id.rd300:
                        rd_time = Settings.TIMER_D;
                        status_time = "Wait for 5 minutes";
                        break;
                }
            }
        });

        // Title and header image come from static FakeAdapter fields rather than from the
        // launching Intent, so whatever was last stored there is shown. Picasso loads the image
        // asynchronously into the header view.
        judul.setText(FakeAdapter.judul);
        ImageView gb = findViewById(R.id.imageheader);
        Picasso.get().load(FakeAdapter.gambar).into(gb);

        // Built once here and reused by every start click. The explicit AppReceiver target
        // receives the broadcast, and FLAG_IMMUTABLE keeps the Intent from being filled in by
        // whoever sends it.
        pendingIntent = PendingIntent.getBroadcast(this, ALARM_REQUEST_CODE, new Intent(this, AppReceiver.class),  PendingIntent.FLAG_IMMUTABLE);

        Button btn = findViewById(R.id.tblstart);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delay of 1 skips the alarm entirely and starts the call screen straight from
                // this activity. Any other rd_time goes to the alarm branch below.
                if (rd_time == 1){
                    // rd_form picks the family, then rd_vid 2 gives the voice screen, while 1 or
                    // any other value gives the video screen. For example, rd_form = 2 with rd_vid
                    // = 2 starts FBVoiceCallActivity. An rd_form outside 1 to 3 matches no branch,
                    // so the click starts nothing. Each launch sets FLAG_ACTIVITY_NEW_TASK, and
                    // this activity is not finished in this branch.
                    if (rd_form == 1)
                    {       if (rd_vid == 2)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, WAVoiceCallActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else if (rd_vid == 1)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, WAVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else {
                            Intent i = new Intent(DetailFakeActivity.this, WAVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }
                    else if (rd_form == 2)
                    {
                        if (rd_vid == 2)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, FBVoiceCallActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else if (rd_vid == 1)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, FBVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else {
                            Intent i = new Intent(DetailFakeActivity.this, FBVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }
                    else if (rd_form == 3)
                    {
                        if (rd_vid == 2)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, TeleVoiceCallActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else if (rd_vid == 1)
                        {
                            Intent i = new Intent(DetailFakeActivity.this, TeleVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                        else {
                            Intent i = new Intent(DetailFakeActivity.this, TeleVideoCallActivity.class); //default video
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }


                }else {
                    // The alarm time is the current wall-clock time plus rd_time seconds. For
                    // example, rd_time = 30 gives now + 30 000 ms, passed to the alarm as epoch
                    // milliseconds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, rd_time);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    // RTC_WAKEUP wakes the device at that wall-clock time to deliver the broadcast
                    // to AppReceiver. On newer API levels set() lets the system defer delivery, so
                    // the call may arrive somewhat after the nominal time.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    Toast.makeText(DetailFakeActivity.this, status_time, Toast.LENGTH_SHORT).show();
                    // After the toast, finish() is called on this screen and then on
                    // MainActivity.fa, so the user leaves the app while waiting. MainActivity.fa
                    // must be non-null at this point or the click throws a NullPointerException.
                    finish();
                    MainActivity.fa.finish();
                }
            }
        });

        Button calling = findViewById(R.id.calling);
        calling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PanggilanKeluar2 without the new-task flag and then finishes this screen,
                // so Back from there does not return here.
                Intent outgoing = new Intent(DetailFakeActivity.this, PanggilanKeluar2.class);
                startActivity(outgoing);

                finish();
            }
        });

        RelativeLayout relativeLayout = findViewById(R.id.mainLayout);
        RelativeLayout layNative = findViewById(R.id.layNative);
        CardView cdnative = findViewById(R.id.cdNative);
        // Both ad slots take their background from Settings.NATIVE_ADS_COLOR. Color.parseColor
        // throws IllegalArgumentException if that string is not a valid colour.
        layNative.setBackgroundColor(Color.parseColor(Settings.NATIVE_ADS_COLOR));
        // First ad slot. FACEBOOK, APPLOVIN-D, UNITY, IRON and STARTAPP hide the native card and
        // place a small banner in mainLayout. ADMOB fills layNative with a small native ad, and
        // STROKE_LINE_NATIVE_ADS equal to "1" selects the stroke variant. APPLOVIN-M puts a medium
        // MAX native into mainLayout, and APPLOVIN-D-NB only hides the card. Any other value loads
        // nothing and leaves the card visible.
        switch (Settings.SELECT_ADS)
        {
            case "FACEBOOK":
                cdnative.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerFAN(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-D":
                cdnative.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerApplovinDis(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "UNITY":
                cdnative.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerUnity(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "IRON":
                cdnative.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerIron(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "STARTAPP":
                cdnative.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerStartApp(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;


            case "ADMOB":
                // equals is called on the setting itself, so STROKE_LINE_NATIVE_ADS must be
                // non-null whenever ADMOB or APPLOVIN-M is selected.
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1"))
                    AliendroidNative.SmallNativeAdmob(this, layNative, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                else
                    AliendroidNative.SmallNativeAdmobNonStroke(this, layNative, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                break;

            case "APPLOVIN-M":
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1"))
                    AliendroidNative.MediumNativeMax(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER);
                else
                    AliendroidNative.MediumNativeMaxNonStroke(this, relativeLayout, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-D-NB":
                cdnative.setVisibility(View.GONE);
                break;

        }

        RelativeLayout relativeLayout2 = findViewById(R.id.mainLayout2);
        RelativeLayout layNative2 = findViewById(R.id.layNative2);
        CardView cdnative2 = findViewById(R.id.cdNative2);
        layNative2.setBackgroundColor(Color.parseColor(Settings.NATIVE_ADS_COLOR));
        // Second slot, using mainLayout2, layNative2 and cdNative2 with the same choice. Here
        // ADMOB loads a medium native with ADMOB_NATIVE2, while APPLOVIN-M still passes
        // ADMOB_NATIVE as in the first slot. An unmatched value again leaves this card visible
        // with nothing loaded.
        switch (Settings.SELECT_ADS)
        {
            case "FACEBOOK":
                cdnative2.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerFAN(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-D":
                cdnative2.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerApplovinDis(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "UNITY":
                cdnative2.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerUnity(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "IRON":
                cdnative2.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerIron(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;

            case "STARTAPP":
                cdnative2.setVisibility(View.GONE);
                AliendroidBanner.SmallBannerStartApp(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.MAIN_ADS_BANNER, Settings.BACKUP_ADS_BANNER);
                break;


            case "ADMOB":
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1"))
                    AliendroidNative.MediumNative(this, layNative2, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE2, Settings.BACKUP_ADS_BANNER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                else
                    AliendroidNative.MediumNativeNonStroke(this, layNative2, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE2, Settings.BACKUP_ADS_BANNER, Settings.HIGH_PAYING_KEYWORD1, Settings.HIGH_PAYING_KEYWORD2, Settings.HIGH_PAYING_KEYWORD3, Settings.HIGH_PAYING_KEYWORD4, Settings.HIGH_PAYING_KEYWORD5);
                break;

            case "APPLOVIN-M":
                if (Settings.STROKE_LINE_NATIVE_ADS.equals("1"))
                    AliendroidNative.MediumNativeMax(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER);
                else
                    AliendroidNative.MediumNativeMaxNonStroke(this, relativeLayout2, Settings.SELECT_BACKUP_ADS, Settings.ADMOB_NATIVE, Settings.BACKUP_ADS_BANNER);
                break;

            case "APPLOVIN-D-NB":
                cdnative2.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
