/*
 * Base class of the app's Robolectric tests: before each test it registers the Picasso provider,
 * and after each it resets the static switches that screens read, so one test's changes to
 * Settings or DetailFakeActivity do not leak into the next. The helpers read pictures out of
 * ImageViews and wait for work done on background threads.
 */
package com.dorvino.alia_bhatt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dorvino.alia_bhatt.UtilityPackage.Settings;
import com.dorvino.alia_bhatt.panggilan.activity.DetailFakeActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each test as the app runs, and puts back the app's static state after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Captured when the class loads, before any test changes it, so restoreStatics can put back
     * the configured address.
     */
    private static final String MORE_APP_URL = Settings.MORE_APP_URL;

    @Before
    public void hostPart() {
        // Robolectric creates no manifest-declared provider: do the host's part for Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void restoreStatics() {
        Settings.STATUS_APP = "0";
        Settings.VISIBLE_GONE_MOREAPP = "1";
        Settings.MORE_APP_URL = MORE_APP_URL;
        Settings.SELECT_ADS = "ADMOB";
        DetailFakeActivity.rd_vid = 1;
        DetailFakeActivity.rd_form = 1;
        DetailFakeActivity.rd_time = 1;
    }

    /** The picture that an ImageView shows, or null. */
    protected static Bitmap bitmapOf(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // Assumes a BitmapDrawable, which Picasso's drawable is; any other drawable type throws
        // ClassCastException.
        return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Runs the main looper until done holds, for work that other threads hand back to it. The
     * clock moves on too: delayed messages of other threads' loopers wait for it.
     */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Sleeping 20 ms each round gives the background threads real time to run; after ten real
        // seconds the loop stops and the assertion below fails.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
