/*
 * Starts the launcher screen Pertama under Robolectric and checks its behaviour from outside: the
 * loading and licence dialogs, each menu button's target screen, the exit panel, the switched-off
 * redirect, the more-apps strip fed by a local HTTP server, and the native ad cards in
 * DetailFakeActivity and MenuGame. Each test builds fresh activities, and started intents are read
 * back in order through the shadow's getNextStartedActivity, which removes each one it returns.
 */
package com.dorvino.alia_bhatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.alia_bhatt.Activity.MenuActivity;
import com.dorvino.alia_bhatt.Activity.MenuActivityChat;
import com.dorvino.alia_bhatt.UtilityPackage.Settings;
import com.dorvino.alia_bhatt.panggilan.activity.DetailFakeActivity;
import com.dorvino.alia_bhatt.panggilan.activity.MainActivity;
import com.dorvino.alia_bhatt.zigzag.ui.MenuGame;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PertamaTest extends AppTest {

    /**
     * The store page of this package, which both the rate and the share buttons are expected to
     * use.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dorvino.alia_bhatt";

    private Pertama start() {
        // setup runs create, start and resume, so the screen is fully shown before a test touches
        // it.
        return Robolectric.buildActivity(Pertama.class).setup().get();
    }

    @Test
    public void launcherShowsMainMenuBehindTheLicenceCheck() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorvino.alia_bhatt");
        assertEquals(Pertama.class.getName(), launch.getComponent().getClassName());
        ActivityController<Pertama> controller = Robolectric.buildActivity(Pertama.class, launch).setup();
        Pertama pertama = controller.get();
        // The first dialog shown is the loading ProgressDialog, still open after setup.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());

        assertEquals(View.VISIBLE, pertama.findViewById(R.id.avideocall).getVisibility());
        assertEquals(View.GONE, pertama.findViewById(R.id.layExit).getVisibility());
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(licence.isShowing());
        assertFalse(shadowOf(licence).isCancelable());
        // The default true would come back if nothing were stored, so false shows the flag was
        // written as false.
        assertFalse(pertama.getSharedPreferences("my_app_preferences", 0).getBoolean("valid_license", true));
        // After the positive button, idleUntil runs posted work until the screen is finishing.
        licence.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(pertama::isFinishing);
        // Leaving within the loading time takes the loading dialog with the screen.
        controller.destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        Pertama pertama = start();
        // Buttons and expected screens are paired by index; both call buttons open the same caller
        // list.
        int[] buttons = {R.id.avideocall, R.id.avoicecall, R.id.achat, R.id.awallpaper, R.id.agame, R.id.aprivacy};
        Class<?>[] screens = {MainActivity.class, MainActivity.class, MenuActivityChat.class, MenuActivity.class,
                MenuGame.class, PrivacyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            pertama.findViewById(buttons[i]).performClick();
            // Reading the next started intent also consumes it, so each click is checked against
            // its own intent.
            assertEquals(screens[i].getName(), shadowOf(pertama).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsTheExitPanel() {
        Pertama pertama = start();
        View panel = pertama.findViewById(R.id.layExit);
        // Back does not close the screen but shows the exit panel, which the close button hides
        // again.
        pertama.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        pertama.findViewById(R.id.btnclose).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        pertama.findViewById(R.id.btnrate).performClick();
        assertEquals(STORE, shadowOf(pertama).getNextStartedActivity().getDataString());
        pertama.findViewById(R.id.btnshare).performClick();
        Intent share = shadowOf(pertama).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the shareit string, one space, then the store address.
        assertEquals(pertama.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        // Rate and share open other apps without finishing; only the exit button finishes.
        assertFalse(pertama.isFinishing());
        pertama.findViewById(R.id.btnexit).performClick();
        assertTrue(pertama.isFinishing());
    }

    @Test
    public void switchedOffAppRedirects() {
        // Set before start, since the status is acted on during setup.
        Settings.STATUS_APP = "1";
        Pertama pertama = start();
        Intent redirect = shadowOf(pertama).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(Settings.LINK_REDIRECT, redirect.getDataString());
        assertTrue(pertama.isFinishing());
    }

    @Test
    public void moreAppsStripShowsServedApps() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build the base address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /more.json gets the two-app list; any other path gets an object without "More".
            byte[] body = (exchange.getRequestURI().getPath().equals("/more.json")
                    ? "{\"More\":[{\"id\":1,\"title\":\"Quiz\",\"image\":\"file:///android_asset/wall1.png\",\"link\":\"https://apps.example/quiz\"},"
                    + "{\"id\":2,\"title\":\"Drums\",\"image\":\"file:///android_asset/wall2.png\",\"link\":\"https://apps.example/drums\"}]}"
                    : "{\"Other\":[]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Settings.MORE_APP_URL = base + "/more.json";
            Pertama pertama = start();
            RecyclerView strip = pertama.findViewById(R.id.recmore);
            // The fetch runs off the main thread, so the test waits until both rows are laid out.
            idleUntil(() -> strip.getChildCount() == 2);
            assertEquals(View.VISIBLE, pertama.findViewById(R.id.laymore).getVisibility());
            assertEquals("Quiz", ((TextView) strip.getChildAt(0).findViewById(R.id.name)).getText().toString());
            assertEquals("Drums", ((TextView) strip.getChildAt(1).findViewById(R.id.name)).getText().toString());
            strip.getChildAt(1).performClick();
            Intent open = shadowOf(pertama).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://apps.example/drums", open.getDataString());

            // A body without "More" leaves the strip empty; VISIBLE_GONE_MOREAPP other than "1" hides it.
            Settings.MORE_APP_URL = base + "/other.json";
            Settings.VISIBLE_GONE_MOREAPP = "0";
            Pertama other = start();
            // No row is expected here, so there is nothing to wait for; a fixed pause lets the
            // fetch finish before the looper runs its result.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // A null adapter means no list was bound at all, not an empty one.
            assertNull(((RecyclerView) other.findViewById(R.id.recmore)).getAdapter());
            assertEquals(View.GONE, other.findViewById(R.id.laymore).getVisibility());
            assertFalse(other.isFinishing());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void adSlotsFollowTheNetwork() {
        // ADMOB runs last, so the loop ends on the default network as well.
        for (String network : new String[]{"FACEBOOK", "ADMOB"}) {
            Settings.SELECT_ADS = network;
            // Only ADMOB shows the native ad cards; FACEBOOK hides them.
            int card = network.equals("ADMOB") ? View.VISIBLE : View.GONE;
            DetailFakeActivity detail = Robolectric.buildActivity(DetailFakeActivity.class).setup().get();
            assertEquals(card, detail.findViewById(R.id.cdNative).getVisibility());
            assertEquals(card, detail.findViewById(R.id.cdNative2).getVisibility());
            MenuGame menu = Robolectric.buildActivity(MenuGame.class).setup().get();
            assertEquals(card, menu.findViewById(R.id.cdNative).getVisibility());
        }
    }
}
