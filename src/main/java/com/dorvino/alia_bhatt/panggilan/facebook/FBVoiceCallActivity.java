/*
 * CallActivity's colour and label for rd_form 2 with rd_vid 2, per AppReceiver.
 */
package com.dorvino.alia_bhatt.panggilan.facebook;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class FBVoiceCallActivity extends CallActivity {
    public FBVoiceCallActivity() {
        super("#3B5998", "Facebook voice call");
    }
}
