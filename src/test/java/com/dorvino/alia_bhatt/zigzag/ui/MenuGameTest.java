/*
 * Checks the game menu. Setup fills the static MenuGame.webLists with two entries whose first
 * image is a bundled asset. The two game buttons stay hidden until five seconds of main-looper
 * time pass, and each button then starts its game: jigsaw opens the jigsaw MainActivity and slide
 * opens this package's MainActivity.
 */
package com.dorvino.alia_bhatt.zigzag.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dorvino.alia_bhatt.AppTest;
import com.dorvino.alia_bhatt.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuGameTest extends AppTest {

    @Test
    public void gameButtonsShowAfterFiveSecondsAndOpenTheGames() {
        MenuGame menu = Robolectric.buildActivity(MenuGame.class).setup().get();
        assertEquals(2, MenuGame.webLists.size());
        assertEquals("file:///android_asset/caller1.png", MenuGame.webLists.get(0).getImage_url());
        View jigsaw = menu.findViewById(R.id.jigsaw), slide = menu.findViewById(R.id.slide);
        assertEquals(View.GONE, jigsaw.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, jigsaw.getVisibility());
        assertEquals(View.VISIBLE, slide.getVisibility());

        jigsaw.performClick();
        assertEquals(com.dorvino.alia_bhatt.jigsaw.ui.MainActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        slide.performClick();
        // Unqualified, MainActivity here is the slide puzzle in this package.
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
