/*
 * Builds the privacy screen through its full lifecycle and checks three things: the heading text,
 * that the web view's last loaded URL equals Settings.Privacy_police, and that a back press
 * finishes the activity rather than leaving it open.
 */
package com.dorvino.alia_bhatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.dorvino.alia_bhatt.UtilityPackage.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyActivityTest extends AppTest {

    @Test
    public void showsPolicyAndBackCloses() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.txtjudul)).getText().toString());
        assertEquals(Settings.Privacy_police, shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
