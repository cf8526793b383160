package vch.qfq.raise_chickens;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import app.sdk.ui.widget.TabLayout;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.sdk.core.splash.PrivacyActivity;
import nav.module.NavigationManager;
import server.GameServer;

/**
 * Runs the app from its launcher with the game-server stand-in, doing only the host's part: it
 * starts the activities the app asks for, delivers results, lets time pass, taps what a user taps
 * and prints each screen it reaches. Run: mvn test -Dtest=StartAppExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartAppExample.HiddenColorShadow.class)
public class StartAppExample {

    /**
     * This build reads the app's hidden strings as "", colours included; the host shows such a
     * colour as grey instead of failing to parse it.
     */
    @Implements(Color.class)
    public static class HiddenColorShadow {
        @Implementation
        protected static int parseColor(String color) {
            return color.isEmpty() ? Color.GRAY
                    : reflector(ColorReflector.class).parseColor(color);
        }
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String color);
    }

    private static GameServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final List<Fragment> seen = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.create().start();
        // no frames are drawn: the screens' endless animations would keep the looper busy
        ShadowChoreographer.setPaused(true);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** The runs share one app process, as on a phone where the app is closed and opened again. */
    @Test
    public void startTheApp() {
        System.out.println("== first run: privacy refused");
        launch();
        runUntil(() -> top() instanceof PrivacyActivity, 30);
        top().findViewById(R.id.tv_negative).performClick();
        runUntil(() -> top() instanceof PrivacyActivity && top().findViewById(R.id.ll_content_2).isShown(), 5);
        System.out.println("[screen] PrivacyActivity (details)");
        top().findViewById(R.id.tv_exit_app).performClick();
        runUntil(screens::isEmpty, 10);
        System.out.println("[app] ended");

        System.out.println("== first run again: privacy agreed");
        launch();
        runUntil(() -> top() instanceof PrivacyActivity, 30);
        agree();
        reachTabs();
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            c.get().finish();
        }
        runUntil(screens::isEmpty, 10);
        System.out.println("[app] closed");

        System.out.println("== second run: consent stored");
        launch();
        runUntil(() -> top() instanceof PrivacyActivity || tabsShown(), 60);
        if (top() instanceof PrivacyActivity) {
            agree();
        }
        reachTabs();
    }

    private void agree() {
        ((CheckBox) top().findViewById(R.id.cb_privacy)).setChecked(true);
        top().findViewById(R.id.tv_positive).performClick();
    }

    private boolean tabsShown() {
        return top() instanceof RaiseChickenMainActivity && ((RaiseChickenMainActivity) top()).tabLayout != null;
    }

    private void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
    }

    private void reachTabs() {
        runUntil(this::tabsShown, 60);
        TabLayout tabs = ((RaiseChickenMainActivity) top()).tabLayout;
        StringBuilder line = new StringBuilder("[screen] main tabs:");
        for (int i = 0; i < tabs.getTabSize(); i++) {
            line.append(' ').append(tabs.getModule(i).getConfig().getName())
                    .append(i == tabs.getCurPageIndex() ? "(selected)" : "");
        }
        System.out.println(line);
        System.out.println("[tab] selected: " + NavigationManager.getInstance().getModules().get(tabs.getCurPageIndex()).getConfig().getTitle());
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).setup();
            screens.add(opened);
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

    /** The device: starts what was asked for, returns results, closes finished screens, lets time pass. */
    private void runUntil(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in " + seconds + " s; top screen: " + top());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (int i = screens.size() - 1; i >= 0; i--) {
                Activity a = screens.get(i).get();
                if (a.isFinishing()) {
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
            printDialogs();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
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
            System.out.println("[dialog] " + f.getClass().getSimpleName());
            View v = f.getView();
            if (v.findViewById(R.id.et_id_card) != null) {
                ((EditText) v.findViewById(R.id.et_name)).setText("张三");
                ((EditText) v.findViewById(R.id.et_id_card)).setText("11010519491231002X");
                v.findViewById(R.id.tv_confirm).performClick();
            } else if (v.findViewById(R.id.tv_know) != null) {
                v.findViewById(R.id.tv_know).performClick();
            }
        }
    }
}
