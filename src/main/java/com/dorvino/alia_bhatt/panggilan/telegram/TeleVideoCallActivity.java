/*
 * CallActivity's colour and label for rd_form 3 with any rd_vid but 2.
 */
package com.dorvino.alia_bhatt.panggilan.telegram;

import com.dorvino.alia_bhatt.panggilan.activity.CallActivity;

public class TeleVideoCallActivity extends CallActivity {
    public TeleVideoCallActivity() {
        super("#0088CC", "Telegram video call");
    }
}
