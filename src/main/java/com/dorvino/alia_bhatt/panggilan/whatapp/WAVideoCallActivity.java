/*
 * CallActivity's colour and label for rd_form 1 with any rd_vid but 2.
 */
package com.dorvino.alia_bhatt.panggilan.whatapp;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class WAVideoCallActivity extends CallActivity {
    public WAVideoCallActivity() {
        super("#075E54", "WhatsApp video call");
    }
}
