/*
 * CallActivity's colour and label for rd_form 1 with rd_vid 2, per AppReceiver.
 */
package com.dorvino.alia_bhatt.panggilan.whatapp;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class WAVoiceCallActivity extends CallActivity {
    public WAVoiceCallActivity() {
        super("#075E54", "WhatsApp voice call");
    }
}
