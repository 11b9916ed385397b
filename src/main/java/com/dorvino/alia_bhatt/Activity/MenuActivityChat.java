/*
 * Loads the reply array once in onCreate and keeps a count of replies used. The send button
 * appends the user's trimmed text aligned to the end, then the next reply aligned to the start, as
 * plain TextViews in order.
 */
package com.dorvino.alia_bhatt.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.activity.MainActivity;

import org.json.JSONArray;

/**
 * A chat with the star: each message the user sends is answered with the next line of the
 * "Chat" array of fake_call.json, round robin. An empty message is not sent.
 */
public class MenuActivityChat extends AppCompatActivity {

    private JSONArray replies;
    private int next;
    private LinearLayout container;
    private EditText message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        replies = MainActivity.readAsset(this, "Chat");
        container = findViewById(R.id.container);
        message = findViewById(R.id.message);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = message.getText().toString().trim();
                // Whitespace-only text returns before the field is cleared, so the spaces stay in
                // the box and no line is added.
                if (text.isEmpty()) {
                    return;
                }
                message.setText("");
                add(text, Gravity.END);
                // With an empty reply array the user's line still shows but no answer follows,
                // which also avoids a modulo by zero.
                if (replies.length() > 0) {
                    add(replies.optString(next++ % replies.length()), Gravity.START);
                }
            }
        });
    }

    private void add(String text, int gravity) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setGravity(gravity);
        container.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
