/*
 * Exercises the fake-call feature end to end: the caller list, the call setup screen and its two
 * ways to start a call, the alarm receiver that rings a delayed call, and the call screens
 * themselves. Choices pass between screens through static state: tapping a caller fills
 * FakeAdapter.judul and FakeAdapter.gambar, and screens built later with no Intent still show that
 * caller. MainActivity.fa holds the list activity, which is finished along with the setup screen
 * when a delayed call is set. The setup screen is driven by radio buttons for the app (rdwa, rdfb,
 * rdduo), the call kind (rd_vid, rd_voic) and the delay (rd1, rd10), then by the tblstart button.
 */
package com.dorvino.alia_bhatt.panggilan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.alia_bhatt.AppTest;
import com.dorvino.alia_bhatt.PanggilanKeluar2;
import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.panggilan.activity.DetailFakeActivity;
import com.dorvino.alia_bhatt.panggilan.activity.MainActivity;
import com.dorvino.alia_bhatt.panggilan.adapter.FakeAdapter;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.facebook.FBVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.telegram.TeleVoiceCallActivity;
import com.dorvino.alia_bhatt.panggilan.util.AppReceiver;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVideoCallActivity;
import com.dorvino.alia_bhatt.panggilan.whatapp.WAVoiceCallActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class FakeCallTest extends AppTest {

    /**
     * Context for the receiver call, and the place to read activities started and alarms set
     * outside an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The caller list as the video-call button opens it, with the first caller tapped. */
    private MainActivity pickFirstCaller() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        recycler.getChildAt(0).performClick();
        return list;
    }

    /**
     * Builds a fresh setup screen and clicks each given radio in turn; with no arguments the
     * screen keeps its default choices.
     */
    private DetailFakeActivity setup(int... radios) {
        DetailFakeActivity detail = Robolectric.buildActivity(DetailFakeActivity.class).setup().get();
        for (int radio : radios) {
            detail.findViewById(radio).performClick();
        }
        return detail;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void callerListOpensCallSetupForTheTappedCaller() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup stores the list activity in the static fa.
        assertEquals(list, MainActivity.fa);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Two callers are listed; tapping the second must store its name and asset image path and
        // open the setup screen.
        assertEquals(2, recycler.getChildCount());
        assertEquals("Riya Kapoor", ((TextView) recycler.getChildAt(0).findViewById(R.id.name)).getText().toString());
        recycler.getChildAt(1).performClick();
        assertEquals("Meera Sen", FakeAdapter.judul);
        assertEquals("file:///android_asset/caller2.png", FakeAdapter.gambar);
        assertEquals(DetailFakeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // This setup screen is built without any Intent, so the name can only come from the state
        // the tap left behind.
        assertEquals("Meera Sen", text(setup(), R.id.txtjudul));
    }

    @Test
    public void startNowAndAlarmOpenTheChosenScreen() {
        // Rows of screens follow forms and columns follow kinds; rdduo, the third form, opens the
        // Telegram screens.
        int[] forms = {R.id.rdwa, R.id.rdfb, R.id.rdduo};
        int[] kinds = {R.id.rd_vid, R.id.rd_voic};
        Class<?>[][] screens = {{WAVideoCallActivity.class, WAVoiceCallActivity.class},
                {FBVideoCallActivity.class, FBVoiceCallActivity.class},
                {TeleVideoCallActivity.class, TeleVoiceCallActivity.class}};
        for (int f = 0; f < forms.length; f++) {
            for (int k = 0; k < kinds.length; k++) {
                // With rd1 chosen, tblstart starts the chosen call screen directly, as checked
                // next.
                DetailFakeActivity detail = setup(forms[f], kinds[k], R.id.rd1);
                detail.findViewById(R.id.tblstart).performClick();
                Intent now = shadowOf(detail).getNextStartedActivity();
                assertEquals(screens[f][k].getName(), now.getComponent().getClassName());

                // The receiver is called by hand, with no alarm behind it. It must open the screen
                // chosen in this iteration, so the choice outlives the setup screen. Started from
                // an application context, it needs FLAG_ACTIVITY_NEW_TASK.
                new AppReceiver().onReceive(app, new Intent(app, AppReceiver.class));
                Intent later = shadowOf(app).getNextStartedActivity();
                assertEquals(screens[f][k].getName(), later.getComponent().getClassName());
                assertTrue((later.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
        }
    }

    @Test
    public void callLaterSetsAlarmThatRingsTheCall() {
        MainActivity list = pickFirstCaller();
        // Facebook voice call with rd10, so the alarm must later open FBVoiceCallActivity.
        DetailFakeActivity detail = setup(R.id.rdfb, R.id.rd_voic, R.id.rd10);
        // Taken before the click. The window of 9,000 to 11,000 ms around the ten second delay
        // allows for time passing during the click.
        long before = System.currentTimeMillis();
        detail.findViewById(R.id.tblstart).performClick();

        assertEquals("Wait for 10 seconds", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The caller list opened by pickFirstCaller is finished as well as the setup screen.
        assertTrue(list.isFinishing());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long delay = alarm.getTriggerAtMs() - before;
        assertTrue(delay >= 9_000 && delay <= 11_000);

        // Firing the alarm sends its pending intent, and idling the main looper lets it run, which
        // starts the Facebook voice screen.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FBVoiceCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callScreenShowsCallerAndTimesTheAnsweredCall() {
        pickFirstCaller();
        // The caller comes from the tap in pickFirstCaller, so the screen must show Riya Kapoor.
        WAVideoCallActivity call = Robolectric.buildActivity(WAVideoCallActivity.class).setup().get();
        assertEquals("Riya Kapoor", text(call, R.id.callName));
        assertEquals("WhatsApp video call", text(call, R.id.callKind));
        assertEquals(0xFF075E54, ((ColorDrawable) call.findViewById(R.id.callRoot).getBackground()).getColor());

        // Answering starts a timer shown as mm:ss. Idling 65.5 s gives 01:05, that is 65 whole
        // seconds; the extra half second keeps the last tick inside the window. The answer button
        // is hidden and the call stays open until end is tapped.
        call.findViewById(R.id.answer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65_500));
        assertEquals("01:05", text(call, R.id.callTimer));
        assertEquals(View.GONE, call.findViewById(R.id.answer).getVisibility());
        assertFalse(call.isFinishing());
        call.findViewById(R.id.end).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void outgoingCallShowsCallingAndEnds() throws InterruptedException {
        pickFirstCaller();
        DetailFakeActivity detail = setup();
        // calling opens PanggilanKeluar2 and finishes the setup screen.
        detail.findViewById(R.id.calling).performClick();
        assertEquals(PanggilanKeluar2.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // Built here because the recorded Intent is not launched by itself; the caller still comes
        // from the earlier tap.
        PanggilanKeluar2 call = Robolectric.buildActivity(PanggilanKeluar2.class).setup().get();
        assertEquals("Calling…", text(call, R.id.callKind));
        assertEquals("Riya Kapoor", text(call, R.id.callName));
        ImageView picture = call.findViewById(R.id.callImage);
        // The picture arrives only after idling, so the test waits for a drawable before ending
        // the call.
        idleUntil(() -> picture.getDrawable() != null);
        call.findViewById(R.id.end).performClick();
        assertTrue(call.isFinishing());
    }
}
