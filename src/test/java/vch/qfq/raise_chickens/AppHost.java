package vch.qfq.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.sdk.core.splash.PrivacyActivity;
import server.GameServer;

/**
 * The host's part of a run of the app under Robolectric: it starts the activities the app asks
 * for, delivers their results, closes finished screens, lets time pass, taps what a user taps and
 * prints each screen and dialog it reaches. The app itself does the rest.
 */
public final class AppHost {

    private static GameServer server;

    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** Every screen opened, by simple class name, in order. */
    public final List<String> reached = new ArrayList<>();
    private final List<Fragment> seen = new ArrayList<>();
    /** Started screens that the test keeps (in held) instead of opening, e.g. one that ends the process. */
    public java.util.function.Predicate<Intent> hold = intent -> false;
    public final List<Intent> held = new ArrayList<>();
    /** The ID card number given in the real-name dialog (an adult's by default). */
    public String idCard = "11010519491231002X";
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();

    /** Starts the game-server stand-in once for the test JVM. */
    public static GameServer server() throws Exception {
        if (server == null) {
            server = GameServer.create().start();
        }
        return server;
    }

    public AppHost() {
        // no frames are drawn: the screens' endless animations would keep the looper busy
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Ends the app's process between tests: Robolectric keeps one class loader for the test class,
     * so the one static of Glide that the app sets once per process is set free again, and so is
     * the records' database session.
     */
    public static void endProcess() throws Exception {
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
        // the records' database session of this run: the next run's Application opens its own file
        app.lorvolin.ChickenDatabaseHelper.getInstance().setDaoSession(null);
        // the tab list picked from this run's server switches: the next run picks its own
        nav.module.NavigationManager.getInstance().setNavigationList(null);
    }

    /**
     * For a test class whose app must start as a new process (from @BeforeClass, and @After after
     * endProcess): a new ad SDK manager, which then sends its own device report and keeps its own
     * server switches, and no server time yet.
     */
    public static void newProcess() throws Exception {
        java.lang.reflect.Field instance = ads.init.AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ad.ServerTimeSync.setInitialized(false);
    }

    /** Opens the launcher activity, as tapping the app's icon does. */
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
    }

    /** Launches the app, agrees to the privacy terms and waits for the main tabs. */
    public RaiseChickenMainActivity startToTabs() {
        launch();
        runUntil(() -> top() instanceof PrivacyActivity || tabsShown(), 60);
        if (top() instanceof PrivacyActivity) {
            agree();
        }
        runUntil(this::tabsShown, 60);
        return (RaiseChickenMainActivity) top();
    }

    public void agree() {
        ((CheckBox) top().findViewById(R.id.cb_privacy)).setChecked(true);
        top().findViewById(R.id.tv_positive).performClick();
    }

    public boolean tabsShown() {
        return top() instanceof RaiseChickenMainActivity && ((RaiseChickenMainActivity) top()).tabLayout != null;
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Runs until a screen of the type is on top, and returns it. */
    public <T extends Activity> T waitFor(Class<T> type, int seconds) {
        runUntil(() -> type.isInstance(top()), seconds);
        return type.cast(top());
    }

    /** Finishes every open screen and lets them close. */
    public void closeAll() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            c.get().finish();
        }
        runUntil(screens::isEmpty, 10);
    }

    public void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).setup();
            screens.add(opened);
            reached.add(type.getSimpleName());
            if (below != null && !translucent(opened.get())) {
                below.stop();
                stopped.add(below);
            }
            System.out.println("[screen] " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent;
    }

    /**
     * Lets time pass for the app until done holds: starts what was asked for, returns results, closes finished screens.
     * It gives up once the seconds have passed both on the app's clock and on the machine's (a slow machine gets as
     * much app time, the server's threads as much real time).
     */
    public void runUntil(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        long appEnd = android.os.SystemClock.uptimeMillis() + seconds * 1000L;
        while (true) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (hold.test(next)) {
                    held.add(next);
                } else if (next.getComponent() != null) {
                    open(next);
                } else {
                    System.out.println("[intent] " + next);
                }
            }
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end && android.os.SystemClock.uptimeMillis() > appEnd) {
                throw new AssertionError("not reached in " + seconds + " s; top screen: " + top());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            closeFinished();
            printDialogs();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (!a.isFinishing()) {
                continue;
            }
            ShadowActivity shadow = shadowOf(a);
            boolean wasTop = i == screens.size() - 1;
            ActivityController<? extends Activity> gone = screens.remove(i);
            if (wasTop) {
                gone.pause();
            }
            if (!stopped.remove(gone)) {
                gone.stop();
            }
            gone.destroy();
            if (wasTop && i > 0 && !screens.get(i - 1).get().isFinishing()) {
                ActivityController<? extends Activity> below = screens.get(i - 1);
                try {
                    shadowOf(below.get()).receiveResult(a.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // the screen was not started for a result
                }
                if (stopped.remove(below)) {
                    below.restart();
                }
                below.resume();
            }
        }
    }

    /** Prints each dialog once and answers the anti-addiction gate as an adult user would. */
    private void printDialogs() {
        if (!(top() instanceof FragmentActivity)) {
            return;
        }
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DialogFragment) || f.getView() == null || seen.contains(f)) {
                continue;
            }
            seen.add(f);
            reached.add(f.getClass().getSimpleName());
            System.out.println("[dialog] " + f.getClass().getSimpleName());
            View v = f.getView();
            if (v.findViewById(R.id.et_id_card) != null) {
                ((EditText) v.findViewById(R.id.et_name)).setText("张三");
                ((EditText) v.findViewById(R.id.et_id_card)).setText(idCard);
                v.findViewById(R.id.tv_confirm).performClick();
            } else if (v.findViewById(R.id.tv_know) != null) {
                v.findViewById(R.id.tv_know).performClick();
            }
        }
    }
}
