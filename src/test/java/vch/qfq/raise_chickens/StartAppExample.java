/*
 * Drives the app twice in one test through AppHost. The first launch refuses the privacy terms and
 * exits the app. The second start agrees and reaches the main tabs, then prints each tab module's
 * name.
 */
package vch.qfq.raise_chickens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.ui.widget.TabLayout;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.sdk.core.splash.PrivacyActivity;

/**
 * Runs the app from its launcher with the game-server stand-in; AppHost does only the host's part
 * and prints each screen reached. Run: mvn test -Dtest=StartAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppExample {

    @Test
    public void startTheApp() throws Exception {
        AppHost.server();
        AppHost host = new AppHost();
        System.out.println("== first run: privacy refused");
        host.launch();
        host.waitFor(PrivacyActivity.class, 30);
        // The refusal shows the panel whose exit button is tapped next, so the two taps must come
        // in this order.
        host.top().findViewById(R.id.tv_negative).performClick();
        host.top().findViewById(R.id.tv_exit_app).performClick();
        // The app has ended once the host tracks no screens. The same host is then reused for the
        // second run.
        host.runUntil(host.screens::isEmpty, 10);
        System.out.println("[app] ended");

        System.out.println("== run again: privacy agreed");
        RaiseChickenMainActivity main = host.startToTabs();
        TabLayout tabs = main.tabLayout;
        StringBuilder line = new StringBuilder("[screen] main tabs:");
        // Marks the tab at getCurPageIndex as selected, so the printed line shows which module
        // opens first.
        for (int i = 0; i < tabs.getTabSize(); i++) {
            line.append(' ').append(tabs.getModule(i).getConfig().getName())
                    .append(i == tabs.getCurPageIndex() ? "(selected)" : "");
        }
        System.out.println(line);
    }
}
