/*
 * Subclasses only pass a colour string and a label; this class builds the whole screen from them
 * and from the caller FakeAdapter last stored. The answer click records a start time and posts
 * tick to a main-thread Handler, and tick reposts itself every second until onDestroy removes it.
 */
package com.dorvino.alia_bhatt.panggilan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.adapter.FakeAdapter;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * A fake call screen: the caller kept in FakeAdapter, in one app's colour. Answer starts the
 * mm:ss call timer; Decline, or End once answered, closes the screen.
 */
public class CallActivity extends AppCompatActivity {

    private final String color, kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long answered;
    private TextView timer;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime is monotonic, so changing the wall clock during a call does not
            // disturb the timer.
            long elapsed = SystemClock.elapsedRealtime() - answered, seconds = elapsed / 1000;
            timer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // The delay lands the next run on the next whole second since answering: at 1350 ms it
            // shows 00:01 and waits 650 ms.
            handler.postDelayed(this, 1000 - elapsed % 1000);
        }
    };

    protected CallActivity(String color, String kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_screen);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
        // subclass colours must stay in #RRGGBB form.
        findViewById(R.id.callRoot).setBackgroundColor(Color.parseColor(color));
        ((TextView) findViewById(R.id.callKind)).setText(kind);
        ((TextView) findViewById(R.id.callName)).setText(FakeAdapter.judul);
        Picasso.get().load(FakeAdapter.gambar).into((ImageView) findViewById(R.id.callImage));
        timer = findViewById(R.id.callTimer);

        final Button answer = findViewById(R.id.answer);
        final Button end = findViewById(R.id.end);
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setVisibility(View.GONE);
                end.setText("End");
                answered = SystemClock.elapsedRealtime();
                handler.post(tick);
            }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops it reposting itself after the screen closes.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
