/*
 * Reuses CallActivity's screen in its own colour but removes Answer in onCreate, so the call timer
 * never starts and the only button just closes the screen.
 */
package com.dorvino.alia_bhatt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

/**
 * The outgoing call: "Calling…" to the caller kept in FakeAdapter, with only the End button.
 */
public class PanggilanKeluar2 extends CallActivity {

    public PanggilanKeluar2() {
        super("#455A64", "Calling…");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.answer).setVisibility(View.GONE);
        ((Button) findViewById(R.id.end)).setText("End");
    }
}
