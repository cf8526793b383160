/*
 * Checks the app's start path through AppHost. Refusing the privacy terms must close every screen,
 * while agreeing must log the device in on the server and open the tabs on the RAISE_CHICK module.
 * The server starts once for the class, and each test's process ends afterwards so the next test
 * launches anew.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.ui.widget.TabLayout;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.sdk.core.splash.PrivacyActivity;

/** Launcher, splash, privacy (refuse ends the app, agree goes on), device login, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.server();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.endProcess();
    }

    @Test
    public void refusingThePrivacyTermsEndsTheApp() {
        AppHost host = new AppHost();
        host.launch();
        host.waitFor(PrivacyActivity.class, 30);
        host.top().findViewById(R.id.tv_negative).performClick();
        // The exit button lies in the panel the refusal reveals, so the test waits until that
        // panel shows before tapping it.
        host.runUntil(() -> host.top().findViewById(R.id.ll_content_2).isShown(), 5);
        host.top().findViewById(R.id.tv_exit_app).performClick();
        host.runUntil(host.screens::isEmpty, 10);
        // The splash must be the second screen recorded in reached.
        assertEquals("CustomSplashActivity", host.reached.get(1));
    }

    @Test
    public void agreeingLeadsThroughLoginToTheChickenTab() throws Exception {
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        TabLayout tabs = main.tabLayout;
        assertTrue(tabs.getTabSize() >= 2);
        assertEquals("RAISE_CHICK", tabs.getModule(tabs.getCurPageIndex()).getConfig().getName());
        // A positive login count shows the device login reached the server.
        assertTrue(AppHost.server().players().current().logins > 0);
    }
}
