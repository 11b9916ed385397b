/*
 * Drives the wallpaper and chat screens as a user would, against the real bundled JSON, so the
 * expected titles, colours and replies are those of the asset. The wallpaper test waits on the
 * main looper because Picasso decodes on its own threads and delivers the bitmap back there.
 */
package com.dorvino.alia_bhatt.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvino.alia_bhatt.AppTest;
import com.dorvino.alia_bhatt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WallpaperAndChatTest extends AppTest {

    /**
     * The chat adds plain TextViews, so a child can be cast and read directly.
     */
    private static String line(LinearLayout container, int index) {
        return ((TextView) container.getChildAt(index)).getText().toString();
    }

    @Test
    public void tappedWallpaperBecomesTheDeviceWallpaper() throws InterruptedException {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        LinearLayout container = menu.findViewById(R.id.container);
        // Two rows means the asset's wallpaper array has two entries.
        assertEquals(2, container.getChildCount());
        assertEquals("Violet Night", ((TextView) container.getChildAt(1).findViewById(R.id.name)).getText().toString());

        WallpaperManager wallpaper = WallpaperManager.getInstance(menu);
        // A fresh shadow holds no system wallpaper, so the non-null wait below can only end
        // because of the tap.
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        container.getChildAt(1).performClick();
        idleUntil(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The pixel at 45, 45 must have the colour the asset picture has there, showing the stored
        // bitmap is the second picture.
        assertEquals(0xFF4A148C, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(45, 45));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starAnswersEachMessageInTurn() {
        MenuActivityChat chat = Robolectric.buildActivity(MenuActivityChat.class).setup().get();
        LinearLayout container = chat.findViewById(R.id.container);
        EditText message = chat.findViewById(R.id.message);
        message.setText("Hello!");
        chat.findViewById(R.id.send).performClick();
        message.setText("Are you busy?");
        chat.findViewById(R.id.send).performClick();
        assertEquals(4, container.getChildCount());
        assertEquals("Hello!", line(container, 0));
        assertEquals("Hi! So nice to hear from you.", line(container, 1));
        assertEquals("Are you busy?", line(container, 2));
        assertEquals("I am on a film set today, but I always read my messages.", line(container, 3));
        assertEquals("", message.getText().toString());

        // Whitespace-only text trims to empty and must add no line.
        message.setText("   ");
        chat.findViewById(R.id.send).performClick();
        assertEquals(4, container.getChildCount());
    }
}
