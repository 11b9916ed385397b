/*
 * Shows the privacy policy page at Settings.Privacy_police in a WebView with JavaScript enabled,
 * under a fixed title.
 */
package com.dorvino.alia_bhatt;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.alia_bhatt.UtilityPackage.Settings;

public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        TextView txtjudul = findViewById(R.id.txtjudul);
        txtjudul.setText("Privacy Policy");

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Settings.Privacy_police);

    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity, even when the WebView has earlier pages in its history.
        finish(); // FINISH ACTIVITY
    }
}
