package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ad.AdRegistry;
import app.config2.SdkManager;
import com.app.core.login.LoginManager;
import app.model.tip.PermissionTipView;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.permission.tip.PermissionTipActivity;
import app.sdk.common.web.DemoButtonActivity;
import app.web.WebViewConfig;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import com.sdk.core.splash.PrivacyActivity;
import risk.ui.RiskWarningActivity;

/** The settings tab, teenager mode, the real-name (ID card) check, logout and risk control. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
    }

    /** Each test starts as a new install: no ID, no teenager password, no use time, an idle risk check. */
    @Before
    public void newInstall() throws Exception {
        for (String key : new String[]{"ID_CARD_NUMBER", "TEENAGERS_PASSWORD"}) {
            MMKV.defaultMMKV().encode(key, "");
        }
        MMKV.defaultMMKV().encode("APP_USE_TIME", 0L);
        MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", 0L);
        // the JVM outlives the app's process: in a new one the first splash is skipped again, the ad
        // SDK holds this run's Application, and a risk status query still waiting is gone
        app.common.AdState.debugEnabled = false;
        java.lang.reflect.Field application = ads.init.AdSdkManager.class.getDeclaredField("application");
        application.setAccessible(true);
        application.set(ads.init.AdSdkManager.getInstance(), org.robolectric.RuntimeEnvironment.getApplication());
        java.lang.reflect.Field running = app.risk.RiskGuard.class.getDeclaredField("running");
        running.setAccessible(true);
        running.setBoolean(AdRegistry.getStatsTracker(), false);
    }

    @After
    public void endProcess() throws Exception {
        AppHost.endProcess();
    }

    /** Closes the pop-ups the game opens over the tabs, opens the USER_SETTING tab and returns its rows. */
    private static RecyclerView settingsRows(AppHost host, RaiseChickenMainActivity main) {
        toMain(host, main);
        main.tabLayout.selectTab(main.tabLayout.getTabIndex("USER_SETTING"), true);
        host.runUntil(() -> main.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() > 0, 5);
        return main.findViewById(R.id.recyclerView);
    }

    /** Closes whatever the game opened over the main screen until the main screen is on top. */
    private static void toMain(AppHost host, RaiseChickenMainActivity main) {
        host.runUntil(() -> {
            boolean onTop = host.top() == main;
            host.screens.stream().filter(c -> c.get() != main).forEach(c -> c.get().finish());
            return onTop;
        }, 10);
    }

    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView info = rows.getChildAt(i).findViewById(R.id.infoTv);
            if (title.equals(info.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps a view a second after the last tap (the app ignores taps in quick succession). */
    private static void tap(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    /** The topmost teenager-mode screen (the game may open its pop-ups over it). */
    private static android.app.Activity teenScreen(AppHost host) {
        for (int i = host.screens.size() - 1; i >= 0; i--) {
            android.app.Activity a = host.screens.get(i).get();
            if ((a instanceof TeenagersSetPassWordActivity || a instanceof TeenagersOpenStatusActivity) && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /** Types a 4-digit code into the teenager screen and taps its button. */
    private static void enterCode(AppHost host, String code) {
        ((EditText) teenScreen(host).findViewById(R.id.code_edit_text)).setText(code);
        tap(teenScreen(host).findViewById(R.id.tv_next));
        host.runUntil(() -> true, 1);
    }

    /** The real-name dialog, wherever it shows. */
    private static View idDialog(AppHost host) {
        for (org.robolectric.android.controller.ActivityController<? extends android.app.Activity> c : host.screens) {
            if (c.get() instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager().getFragments()) {
                    if (f.isAdded() && f.getView() != null && f.getView().findViewById(R.id.et_id_card) != null) {
                        return f.getView();
                    }
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static String password() {
        return MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
    }

    @Test
    public void settingsTabOpensTheAgreementPage() {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        RecyclerView rows = settingsRows(host, main);
        // the rows' titles and keys are hidden strings: the agreement row is the last of the five
        rows.getChildAt(4).performClick();
        host.waitFor(MyWebViewActivity.class, 10);
    }

    @Test
    public void teenagerModeTurnsOnWithAConfirmedPasswordAndOffOnlyWithIt() {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        row(settingsRows(host, main), "青少年模式").performClick();
        host.runUntil(() -> teenScreen(host) instanceof TeenagersOpenStatusActivity, 5);
        TeenagersOpenStatusActivity status = (TeenagersOpenStatusActivity) teenScreen(host);
        assertEquals("未开启", ((TextView) status.findViewById(R.id.tv_title)).getText().toString());
        status.findViewById(R.id.tv_next).performClick();
        host.runUntil(() -> teenScreen(host) instanceof TeenagersSetPassWordActivity, 5);
        enterCode(host, "1234");
        assertEquals("请再次确认密码", ((TextView) teenScreen(host).findViewById(R.id.tv_title)).getText().toString());

        enterCode(host, "4321");
        assertEquals("与第一次输入的密码不一致", toast());
        assertEquals("", password());

        enterCode(host, "1234");
        host.runUntil(() -> host.screens.stream().noneMatch(c -> c.get() instanceof TeenagersSetPassWordActivity), 5);
        assertEquals("1234", password());

        // 40 minutes in the foreground in teenager mode (ActivityTracker): the next resume asks for the password
        toMain(host, main);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(41));
        host.screens.get(0).pause();
        host.screens.get(0).resume();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("teenagerModeTips").isAdded());

        row(settingsRows(host, main), "青少年模式").performClick();
        host.runUntil(() -> teenScreen(host) instanceof TeenagersOpenStatusActivity, 5);
        status = (TeenagersOpenStatusActivity) teenScreen(host);
        assertEquals("已开启", ((TextView) status.findViewById(R.id.tv_title)).getText().toString());
        enterCode(host, "9999");
        assertEquals("密码错误", toast());
        assertEquals("1234", password());

        enterCode(host, "1234");
        TeenagersOpenStatusActivity closing = status;
        host.runUntil(closing::isFinishing, 5);
        assertEquals("", password());
    }

    @Test
    public void idCardCheckRefusesAnInvalidNumberAndAMinorGetsTheTimeLimit() {
        AppHost host = new AppHost();
        host.idCard = "110105201513310023";
        host.launch();
        host.runUntil(() -> host.top() instanceof PrivacyActivity, 30);
        host.agree();
        host.runUntil(() -> idDialog(host) != null, 30);
        View dialog = idDialog(host);
        ((EditText) dialog.findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText("110105201513310023");
        tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的身份证号码", toast());
        assertEquals("", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER", ""));

        // a valid number of a child born in 2015 passes the check
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText("110105201512310023");
        tap(dialog.findViewById(R.id.tv_confirm));
        RaiseChickenMainActivity main = (RaiseChickenMainActivity) host.screens.get(0).get();
        host.runUntil(() -> main.tabLayout != null, 30);
        assertEquals("110105201512310023", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER", ""));
        toMain(host, main);

        // more than three hours in the foreground (ActivityTracker): the next resume shows the limit
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(181));
        host.screens.get(host.screens.size() - 1).pause();
        host.screens.get(host.screens.size() - 1).resume();
        host.runUntil(() -> host.reached.contains("AntiAddictionTipsDialogFragment"), 5);
    }

    @Test
    public void consentWithdrawnLogsOutAndLeavesThroughTheLauncher() throws Exception {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        host.hold = intent -> intent.getBooleanExtra("TAG_EXIT", false);
        // nothing in the app opens this page: opened through the app's page router
        SdkManager.getAdProvider().initAd(main, new WebViewConfig().setActivityClass(DemoButtonActivity.class));
        host.waitFor(DemoButtonActivity.class, 5);
        ViewGroup parent = (ViewGroup) ((DemoButtonActivity) host.top()).getRefreshLayout().getParent();
        assertTrue(LoginManager.getInstance().getState() != 0);
        parent.getChildAt(parent.getChildCount() - 1).performClick();
        PrivacyActivity privacy = host.waitFor(PrivacyActivity.class, 5);
        privacy.findViewById(R.id.tv_exit_app).performClick();
        host.runUntil(() -> !host.held.isEmpty(), 5);
        assertEquals(0, LoginManager.getInstance().getState());
        assertTrue(host.held.get(0).getComponent().getClassName().endsWith("RaiseChickenMainActivity"));
    }

    @Test
    public void notificationPromptAsksForThePermissionAndAPermissionTipShowsOnce() {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        toMain(host, main);
        // showIfNeeded (joined to the main screen) stops at its hidden manifest keys: opened by Intent
        host.open(new android.content.Intent(main, NotificationPermissionActivity.class));
        tap(host.top().findViewById(R.id.tv_go));
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                org.robolectric.Shadows.shadowOf(host.top()).getLastRequestedPermission().requestedPermissions[0]);
        host.runUntil(() -> host.screens.stream().noneMatch(c -> c.get() instanceof NotificationPermissionActivity), 3);

        // nothing in the app shows a tip: through its own start, with a key that records it as seen
        toMain(host, main);
        PermissionTipView.PermissionTipBuilder tip = new PermissionTipView.PermissionTipBuilder(main)
                .setTitle("定位权限").setDismissKey("tip_location").setCancelable(true);
        PermissionTipActivity.start(tip);
        PermissionTipActivity shown = host.waitFor(PermissionTipActivity.class, 3);
        assertEquals("定位权限", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        shown.findViewById(android.R.id.content).performClick();
        // the game may open its own pop-ups meanwhile: only the tip screens are counted
        java.util.function.BooleanSupplier noTip = () -> host.screens.stream().noneMatch(c -> c.get() instanceof PermissionTipActivity);
        host.runUntil(noTip, 3);
        PermissionTipActivity.start(tip);
        host.runUntil(() -> true, 1);
        assertTrue(noTip.getAsBoolean());
    }

    @Test
    public void aBlockedStateInTheServersAnswerOpensTheRiskWarning() throws Exception {
        AppHost host = new AppHost();
        host.hold = intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(RiskWarningActivity.class.getName());
        host.launch();
        host.runUntil(() -> host.top() instanceof PrivacyActivity, 30);
        host.agree();
        RaiseChickenMainActivity main = (RaiseChickenMainActivity) host.screens.get(0).get();
        host.runUntil(() -> main.tabLayout != null, 60);
        // the main screen asks for the device's risk state 3 s after its tabs are built
        server.Players.Player player = AppHost.server().players().current();
        player.riskBlocked = true;
        try {
            // the warning screen closes at once and ends the process (its hidden extras collide): held
            host.runUntil(() -> !host.held.isEmpty(), 10);
        } finally {
            player.riskBlocked = false;
        }
    }
}
