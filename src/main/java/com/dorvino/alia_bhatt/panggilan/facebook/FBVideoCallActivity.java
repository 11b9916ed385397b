/*
 * Supplies CallActivity's colour and label for the video call AppReceiver picks for rd_form 2.
 */
package com.dorvino.alia_bhatt.panggilan.facebook;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class FBVideoCallActivity extends CallActivity {
    public FBVideoCallActivity() {
        super("#3B5998", "Facebook video call");
    }
}
