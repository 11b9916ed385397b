/*
 * CallActivity's colour and label for rd_form 3 with rd_vid 2, per AppReceiver.
 */
package com.dorvino.alia_bhatt.panggilan.telegram;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class TeleVoiceCallActivity extends CallActivity {
    public TeleVoiceCallActivity() {
        super("#0088CC", "Telegram voice call");
    }
}
