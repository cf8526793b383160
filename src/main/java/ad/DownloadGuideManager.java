/*
 * startDelayedDownload reads the download section of the ad config's template and posts one
 * main-thread download for each listed app that has a URL and is not installed. isInstalled asks
 * the package manager whether the app is already there. The started flag makes every call after
 * the first successful scheduling do nothing.
 */
package ad;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;
import app.ads2.ApkDownloader;

/**
 * The config's download guide: when switched on, after {@code autoTime} seconds it downloads the
 * listed apps that are not installed, at most {@code ejectCount} of them, {@code interval} seconds
 * apart.
 */
public class DownloadGuideManager {

    private static final DownloadGuideManager INSTANCE = new DownloadGuideManager();
    /**
     * Posted downloads run on the main looper, so ApkDownloader.downloadApk is called from the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after a usable, switched-on config is found, so a call made before the config
     * arrives leaves it false and a later call can still schedule.
     */
    private boolean started;

    public static DownloadGuideManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startDelayedDownload(Application application) {
        if (started || application == null) return;
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = model == null ? null : model.getTemplate();
        AppConfig.Download download = template == null ? null : template.getDownload();
        if (download == null || !download.isOnoff() || download.getList() == null) return;
        started = true;
        List<AppConfig.GuideInfo> list = download.getList();
        int count = 0;
        // Negative autoTime or interval counts as 0. With autoTime 5 and interval 3, the three
        // eligible apps get delays of 5000, 8000 and 11000 ms.
        long delayMs = Math.max(0, download.getAutoTime()) * 1000L;
        for (AppConfig.GuideInfo info : list) {
            if (info == null || TextUtils.isEmpty(info.getUrl()) || isInstalled(application, info.getPackageName())) continue;
            // An ejectCount of 0 or less means no cap. Only scheduled apps count toward the cap;
            // skipped ones do not.
            if (download.getEjectCount() > 0 && count >= download.getEjectCount()) break;
            final String url = info.getUrl();
            handler.postDelayed(() -> ApkDownloader.downloadApk(application, url), delayMs);
            delayMs += Math.max(0, download.getInterval()) * 1000L;
            count++;
        }
    }

    private static boolean isInstalled(Application application, String packageName) {
        // An app with no package name counts as not installed, so it is downloaded whenever it has
        // a URL.
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
