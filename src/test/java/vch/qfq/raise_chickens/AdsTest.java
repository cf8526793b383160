package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.init.AdSdkManager;
import app.chicken.IndexStateHolder;
import chicken.reward.AdConfigManager;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.sdk.core.splash.PrivacyActivity;
import server.AdRoutes;
import util.SdkReporter;
import server.Players;

/**
 * The ad layer: its start (device report, ad config, server time, ad SDKs, remote ad flags)
 * and what a game screen gets when it asks for a video. The server-signed ad switch cannot be
 * verified (its digest algorithm's name is a hidden string), so every ad the factory is asked for
 * is refused and the screens take their no-ad branch.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
        AppHost.newProcess();
    }

    @After
    public void end() throws Exception {
        AppHost.endProcess();
        AppHost.newProcess();
    }


    @Test
    public void theAdConfigComesFromTheDeviceReportAtStart() {
        int events = AdRoutes.events().size();
        AppHost host = new AppHost();
        host.startToTabs();
        AdSdkManager ads = AdSdkManager.getInstance();
        host.runUntil(() -> ads.getAdConfig() != null, 20);
        assertEquals("5001", ads.getAppId());
        assertEquals("official", ads.getChannel());
        assertTrue(AdConfigManager.getInstance().isWithdrawNow());
        // the ad switches are not both on, so their state is reported to the server
        host.runUntil(() -> AdRoutes.events().subList(events, AdRoutes.events().size()).stream()
                .anyMatch(e -> e.has("event") && SdkReporter.EVENT_AD_SWITCH.equals(e.get("event").getAsString())), 10);
    }

    @Test
    public void aRefusedDeviceReportIsReportedBackAndStopsTheLogin() throws Exception {
        Players players = AppHost.server().players();
        Players.Player before = players.current();
        int logins = before == null ? 0 : before.logins;
        int events = AdRoutes.events().size();
        AdRoutes.refuseDeviceReports(40001);
        try {
            AppHost host = new AppHost();
            host.launch();
            host.waitFor(PrivacyActivity.class, 30);
            host.agree();
            host.runUntil(() -> AdRoutes.events().subList(events, AdRoutes.events().size()).stream()
                    .anyMatch(e -> e.toString().contains("40001")), 30);
            host.runUntil(() -> !(host.top() instanceof PrivacyActivity), 5);
            assertNull(AdSdkManager.getInstance().getAdConfig());
            assertTrue(host.top() instanceof CustomSplashActivity);
            assertTrue(players.current() == before && (before == null || before.logins == logins));
        } finally {
            AdRoutes.refuseDeviceReports(0);
        }
    }

    @Test
    public void aRewardVideoAskedForByTheWithdrawScreenIsRefused() {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        // the day's missions are in (the withdraw screen's extra red packet counts on them)
        host.runUntil(() -> IndexStateHolder.getInstance().getIndexData() != null, 20);
        main.findViewById(R.id.tv_withdraw).performClick();
        host.runUntil(() -> shown(WithDrawActivityDialog.class, host) != null, 20);
        WithDrawActivityDialog withdraw = shown(WithDrawActivityDialog.class, host);

        // withdrawing asks for a reward video first (the server's withdrawNow flag) through AdHelper
        int toasts = toasts().size();
        withdraw.findViewById(R.id.ll_wechat_withdraw).performClick();
        host.runUntil(() -> toasts().subList(toasts, toasts().size()).contains("进账失败，请重新尝试"), 10);

        // the extra red packet asks for one through ChickenRewardManager and the native ad provider
        int toasts2 = toasts().size();
        withdraw.findViewById(R.id.ll_balance).performClick();
        host.runUntil(() -> toasts().subList(toasts2, toasts().size()).contains("加载失败，请稍后重试"), 10);
        // and its callback closes the loading dialog
        host.runUntil(() -> {
            Fragment loading = withdraw.getSupportFragmentManager().findFragmentByTag("coinLoading");
            return loading == null || !loading.isAdded();
        }, 5);
    }

    private static <T extends Activity> T shown(Class<T> type, AppHost host) {
        for (ActivityController<? extends Activity> screen : host.screens) {
            if (type.isInstance(screen.get())) {
                return type.cast(screen.get());
            }
        }
        return null;
    }

    /** The text of every toast shown so far (the app's toasts carry their text in a view of their own). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(textIn(toast.getView()));
        }
        return texts;
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
