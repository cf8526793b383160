/*
 * These tests start the app under Robolectric against the shared GameServer from AppHost and check
 * what reaches it or the system's download manager. Each test starts the app to its tabs, then
 * polls with runUntil until a server report or a shadow DownloadManager request appears, or a wait
 * ends. The server's Players object outlives each test, so its report list and guideFile carry
 * over between tests. For that reason, end() resets that shared state and restarts the process
 * after every test, and newProcess() starts the first one.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import ad.DownloadGuideManager;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import server.GameServer;
import server.Players;

/**
 * The analytics events of the tabs reach the server (SensorsTracker, ApiClient); the
 * server's download guide has the app hand the server's file to the system's download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @After
    public void end() throws Exception {
        // Without this reset, a test that sets no guide file would still get the previous test's
        // download guide.
        AppHost.server().players().guideFile = null;
        // the guide runs once per process: the next test's app is a new process
        Field started = DownloadGuideManager.class.getDeclaredField("started");
        // The flag is private, so reflection is the only way to clear it on the singleton; if it
        // stays set, the next test's guide sees itself as already started and does nothing.
        started.setAccessible(true);
        started.setBoolean(DownloadGuideManager.getInstance(), false);
        // Ending and then starting a process gives the next test a fresh app process while the
        // server stays up.
        AppHost.endProcess();
        AppHost.newProcess();
    }

    @BeforeClass
    public static void newProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void aTabTapReachesTheServerAsAnEvent() throws Exception {
        Players reports = AppHost.server().players();
        // Reports from earlier tests stay in this shared list, so clearing it first ensures only
        // this test's tap can satisfy the check.
        reports.reports.clear();
        AppHost host = new AppHost();
        RaiseChickenMainActivity main = host.startToTabs();
        android.view.View tab = main.tabLayout.getChildAt(main.tabLayout.getTabIndex("USER_SETTING"));
        (tab.findViewById(R.id.content).hasOnClickListeners() ? tab.findViewById(R.id.content) : tab.findViewById(R.id.tv_name)).performClick();
        // The test passes only once an event report with this name appears before the wait ends.
        host.runUntil(() -> reported(reports, "qfq_module_click"), 10);
    }

    @Test
    public void theDownloadGuideHandsTheServersFileToTheDownloadManager() throws Exception {
        // The server's guide names this file, so the app should download "files/guide.apk" from
        // the server root.
        AppHost.server().players().guideFile = "guide.apk";
        AppHost host = new AppHost();
        host.startToTabs();
        Context app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        host.runUntil(() -> downloads.getRequestCount() > 0, 20);

        // The newest request is inspected, and the count check below then rules out a repeated
        // download.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
        assertEquals(GameServer.root() + "files/guide.apk", request.getUri().toString());
        File target = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "guide.apk");
        assertEquals(target.getPath(), request.getDestination().getPath());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void anAppAlreadyInstalledIsNotDownloaded() throws Exception {
        AppHost.server().players().guideFile = "guide.apk";
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "guide.guide";
        // Registering a package named "guide.guide" makes the app see the guided app as installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
        AppHost host = new AppHost();
        host.startToTabs();
        long start = SystemClock.uptimeMillis();
        // This gives the guide 5000 ms of uptime to act before the test asserts that no download
        // was requested.
        host.runUntil(() -> SystemClock.uptimeMillis() - start > 5000, 20);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(0, downloads.getRequestCount());
    }

    /** An event report of that name reached the server (its handlers hold the players' lock). */
    private static boolean reported(Players players, String event) {
        // The loop runs under the same lock as the server's handlers, so the list cannot change
        // while it is being read.
        synchronized (players) {
            for (String report : players.reports) {
                // Quoting the name means "qfq_module_click" matches only that exact event and not
                // a longer name such as "qfq_module_click_x".
                if (report.startsWith("/api/report/event") && report.contains("\"" + event + "\"")) {
                    return true;
                }
            }
            return false;
        }
    }
}
