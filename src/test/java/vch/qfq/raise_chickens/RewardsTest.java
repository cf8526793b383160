package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.blankj.utilcode.util.Utils;

import app.reward.core.schedule.PopupScheduler;
import app.reward.dialog.CheckInActivity;
import app.reward.dialog.CheckInResultDialog;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import server.Players;

/** The reward pop-up scheduler's 7-day check-in, its reward and the server's refusal of a second one. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
    }

    /**
     * A new process starts the reward scheduler empty and binds the utility library to its application
     * (Robolectric keeps the app's statics from test to test).
     */
    @Before
    public void newProcess() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Constructor<PopupScheduler> create = PopupScheduler.class.getDeclaredConstructor();
        create.setAccessible(true);
        Field instance = PopupScheduler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, create.newInstance());
    }

    /** The process ends: its screens are gone from the foreground, and the next test's process starts anew. */
    @After
    public void end() throws Exception {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        newProcess();
        AppHost.endProcess();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    private static View day(CheckInActivity checkIn, int id, int child) {
        return checkIn.findViewById(id).findViewById(child);
    }

    @Test
    public void theSchedulersCheckInGoesOnFromYesterdayAndPaysOnceADay() throws Exception {
        // this device's player checked in yesterday, on day 1 of the week
        Players.Player player = AppHost.server().players().login(null, null);
        long now = System.currentTimeMillis();
        player.checkinDay = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 86_400_000L) - 1;
        player.checkinStreak = 1;
        // the system creates the manifest's lifecycle provider as the app's process starts
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "vch.qfq.raise_chickens.lifecycle-process");
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        // the scheduler's pop-up waits while the main screen is covered: the game's own pop-ups are closed
        host.runUntil(() -> {
            if (host.top() != main && !(host.top() instanceof CheckInActivity)) {
                host.top().finish();
            }
            return host.top() instanceof CheckInActivity;
        }, 60);
        CheckInActivity checkIn = (CheckInActivity) host.top();
        // a second check-in screen opened meanwhile closes at once; the open one stays
        host.open(new Intent(main, CheckInActivity.class));
        assertTrue(host.top().isFinishing());
        host.runUntil(() -> host.top() == checkIn, 5);
        assertTrue(app.reward.ui.SignInActivity.sOpened);
        assertEquals("100", ((TextView) day(checkIn, R.id.ll_day1, R.id.tv_day_coin)).getText().toString());
        assertEquals(View.VISIBLE, day(checkIn, R.id.ll_day2, R.id.lv_day).getVisibility());
        assertNotEquals(View.VISIBLE, day(checkIn, R.id.ll_day1, R.id.lv_day).getVisibility());
        int coins = player.coin;
        checkIn.findViewById(R.id.btn_normal).performClick();
        host.runUntil(() -> host.reached.contains("CheckInResultDialog"), 30);
        assertEquals(coins + 200, player.coin);
        assertEquals(2, player.checkinStreak);

        // the sign button is tapped again later the same day: the server refuses, the app says why and closes
        long shown = SystemClock.uptimeMillis();
        // the result screen closes by itself (the game may open its own pop-ups meanwhile)
        host.runUntil(() -> host.screens.stream().noneMatch(c -> c.get() instanceof CheckInResultDialog)
                && SystemClock.uptimeMillis() - shown > 2000, 10);
        checkIn.findViewById(R.id.btn_normal).performClick();
        host.runUntil(checkIn::isFinishing, 30);
        assertEquals("今日已签到", toastText());
        assertEquals(coins + 200, player.coin);
    }
}
