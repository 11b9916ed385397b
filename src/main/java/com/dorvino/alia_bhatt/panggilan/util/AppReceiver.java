/*
 * Picks the call screen only when the broadcast arrives, reading the two static choices
 * DetailFakeActivity keeps, so a change of choice before the alarm fires changes the screen that
 * opens. Any rd_form other than 1, 2 or 3 opens nothing. For example rd_form 2 with rd_vid 1 opens
 * FBVideoCallActivity.
 */
package com.dorvino.alia_bhatt.panggilan.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvino.alia_bhatt.panggilan.activity.DetailFakeActivity;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVoiceCallActivity;

/**
 * Gets the alarm of a delayed call and opens the call screen chosen in DetailFakeActivity, as the
 * Start button does for a call "now": rd_form picks WA, FB or Telegram, rd_vid 2 voice, else video.
 */
public class AppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only 2 means voice; 0, 1 or any other value gives video.
        boolean voice = DetailFakeActivity.rd_vid == 2;
        Class<?> screen;
        switch (DetailFakeActivity.rd_form) {
            case 1:
                screen = voice ? WAVoiceCallActivity.class : WAVideoCallActivity.class;
                break;
            case 2:
                screen = voice ? FBVoiceCallActivity.class : FBVideoCallActivity.class;
                break;
            case 3:
                screen = voice ? TeleVoiceCallActivity.class : TeleVideoCallActivity.class;
                break;
            default:
                return;
        }
        Intent i = new Intent(context, screen);
        // A receiver's context is not an Activity, so starting a screen from it needs a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
