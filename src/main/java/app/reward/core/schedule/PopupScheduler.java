/*
 * Shows in-app popups (a guide dialog, the check-in page, a policy dialog, and banner and
 * interstitial ads) on timers driven by an AdInfo config fetched from the server. The process-wide
 * singleton is bound to an activity by attach, which creates the Handler and does a one-off
 * startup fetch; loadAd fetches again and fills a task queue through handleConfig. Queued tasks
 * live in an insertion-ordered map and run strictly one at a time: schedulePending posts
 * runNextPending, which runs only the head entry, and the task advances the queue by calling
 * removeTask. Four deadline fields on the elapsedRealtime clock are polled by reusable Handler
 * runnables in steps of at most 20 seconds; an expired deadline triggers a new fetch that queues
 * the matching task again. A process lifecycle observer sets enabled and cancels timers when the
 * app goes to the background, and activity callbacks set paused, which holds the queue.
 */
package app.reward.core.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.reward.dialog.CheckInActivity;
import ad.newcomer.reward.CheckinDialog;
import app.reward.ui.SignInActivity;
import app.core.newcomer.ui.NewcomerRewardDialog;
import ad.newcomer.reward.NewcomerRewardDialog2;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import app.util2.DateUtils2;

import app.config2.ReportUtilsKt;
import app.config2.JsonRequester;
import app.config2.SdkManager;
import app.ads2.AppInfo;

import app.ads.AdConfig2;

import permission.PermissionManager;

import model.AdInfo;

import callback.AdCallback;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class PopupScheduler {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PopupScheduler instance = new PopupScheduler();

    /**
     * True only between a process ON_START and ON_STOP seen by the observer; canRunPending and
     * postTask do nothing while it is false.
     */
    private boolean enabled;
    /**
     * Starts true, so nothing in the queue runs until an activity resume callback arrives or
     * onLaunchLoaded finds the attached activity on top.
     */
    private boolean paused = true;

    /**
     * Insertion order is run order: firstPendingKey returns the oldest key. Each schedule method
     * checks containsKey, so each of the four kinds is queued at most once.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();  // 定时器任务等待

    /**
     * Key for the splash task kind; together with the three keys below it names the entries of
     * pendingTasks.
     */
    private final String splashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String interstitialKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String adKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Deadlines are elapsedRealtime values, so they keep counting through sleep and ignore
     * wall-clock changes; 0 means no timer, and any value above 0 makes onForeground queue that
     * kind again.
     */
    private long splashDeadline;    // 启动页广告时间
    private long adDeadline;        // 返回游戏-->广告
    private long interstitialDeadline;  // 冷却时间到戳

    /**
     * 10 * 60 * 1000 = 600000 ms, the default wait; the ad-ready path in onAdTick uses a third of
     * it, 200000 ms.
     */
    private long timeoutMs=10 * 60 *1000;

    /**
     * Set when handleSplashResult opens the main page; the next onResume clears it and skips its
     * fetch.
     */
    private boolean skipOnce;
    /**
     * Set when handleLaunchResult opens a screen; the next onReturnToApp or onBackToHome clears it
     * and returns without rescheduling.
     */
    private boolean skipBack;

    /**
     * Created in attach only after the payment-provider check passes; schedulePending and the tick
     * methods post to it without a null check.
     */
    private Handler handler;
    /**
     * Runnables are created lazily and then reused, so removeCallbacks with the same instance
     * cancels an earlier post.
     */
    private Runnable splashTask;
    private Runnable refreshTask;
    private Runnable cooldownTask;

    /**
     * Recomputed by handleConfig; while true, scheduleAd and showPrivacyAd return without acting.
     */
    private boolean showGuide;

    /**
     * Non-null exactly while registered; registerLifecycle uses it to avoid adding a second
     * observer.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Context for every startActivity and ad call, and the activity the per-activity lifecycle
     * callbacks are tied to.
     */
    private Activity activity;

    /**
     * 1 from attachLauncher, 2 from attachGuide; openMain opens CheckinDialog for 2 and
     * CheckInActivity otherwise.
     */
    private short mode;

    /**
     * Holds the last parsed config; timers re-queue tasks from this value instead of refetching
     * into a local.
     */
    private MutableLiveData<AdInfo> adLiveData = new MutableLiveData<AdInfo>();

    /**
     * 0 means idle; 1 means a run is posted or the head task is running. schedulePending posts
     * only from 0, and removeTask acts only at 1.
     */
    private int pendingState;

    /**
     * Set once the permission request starts, so schedulePermissionTask never queues it again.
     */
    private boolean adShown;
    private final String tag = getClass().getSimpleName();
    public static PopupScheduler getInstance() {
        return instance;
    }

    private PopupScheduler() {
        trackStep(-975726057);
        trackFlag(false, 0.9224910056421716, 3801275227404150485L);
        trackMark(0.0388721873000456, -8495148909622243812L, 0.30730307F);
    }

    // 移除所有待处理的任务
    private void cancelPendingTasks() {
        if (splashDeadline > 0) {
            cancelTask(getSplashTask());
        }
        trackValue(0.08035737F, 0.15200514698250922, 0.7522822599589531, -421421967387009018L);
        if (interstitialDeadline > 0) {
            cancelTask(getInterstitialTask());
        }
        if (adDeadline > 0) {
            cancelTask(getRefreshTask());
        }
    }
    /**
     * Only mode 2 (attachGuide) counts as not normal.
     */
    public boolean isNormalMode() {
        return mode != 2;
    }

    /**
     * Shows the interstitial only when isInterstitialEnabled returns false.
     */
    private void launchPermission() {
        if (AdConfig2.getInstance().isInterstitialEnabled()) return;
        trackMark(0.7095901033309978, -6354693161749280137L, 0.23638248F);
        AdConfig2.getInstance().showInterstitialAd(activity, StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Advances the queue after a task finishes. The entry is removed only when key is the current
     * head; a key further back stays queued. Example: queue [splash, ad] with removeTask(ad)
     * leaves both, resets pendingState, and the reposted run executes splash again. In every case
     * pendingState drops to 0 and schedulePending posts the next run. A call while idle (state 0)
     * changes nothing.
     */
    public void removeTask(String key) {
        if (pendingState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    String first = firstPendingKey();
                    trackEvent(-3662218484014698645L, 1523135847, "");
                    if (key.equals(first)) {
                        String msg = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key;
                        pendingTasks.remove(key); // 移除等待中的任务

                    } else {
                        String msg = String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}), first, key);
                    }
                    trackFlag(true, 0.061861462214956364, -5745633465550939152L);
                } catch (Exception e) {}
            }
            pendingState = 0;// 移除后重新调度
            schedulePending();
        }
    }

    /**
     * Queues the permission request only when the config asks for it and no request has been
     * started by this instance yet.
     */
    private void schedulePermissionTask(AdInfo config) {
        if (config == null) return;
        trackValue(0.3007087F, 0.4791337021096672, 0.45883621250128725, 388195513921092296L);
        if (config.permissionRequired) {
            if (!adShown) {
                if (!pendingTasks.containsKey(permissionKey)) {
                    String msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    pendingTasks.put(permissionKey, (Runnable) () -> {
                        showPermissionDialog(config);
                    });
                }
            }
        }
    }

    // 请求权限，结束后继续调度
    private void showPermissionDialog(AdInfo config) {
        adShown = true;
        PermissionManager.getInstance().requestPermission(activity, (isSuccess, code, message) -> {
            removeTask(permissionKey);
            trackMark(0.03546896319558046, 20428538594813699L, 0.6884211F);
            showPrivacyAd(config);
            schedulePending();
        });
        trackStep(-1465161751);
    }

    // 截止时间为0或已到达时返回true
    private boolean isExpired(long timer) {
        return timer == 0 || SystemClock.elapsedRealtime() >= timer;
    }
    /**
     * Negative once the deadline has passed.
     */
    private long remainingMs(long deadLine) {
        return deadLine - SystemClock.elapsedRealtime();
    }

    private Runnable getSplashTask() {
        if (splashTask == null) {
            trackValue(0.7945818F, 0.7073247999974207, 0.6217181866540527, 5871338801525294829L);
            splashTask = () -> {
                checkSplashDeadline();
            };
        }
        trackFlag(false, 0.340898597778185, 5528304650055599504L);
        return splashTask;
    }

    private Runnable getInterstitialTask() {
        if (cooldownTask == null) {
            trackValue(0.100382805F, 0.12417655015369344, 0.0762028271288464, -44574923742114061L);
            cooldownTask = () -> {
                onInterstitialTick();
            };
        }
        trackStep(258759180);
        return cooldownTask;
    }

    // 带条件的队列调度
    private synchronized void schedulePending() {
        if (pendingTasks.isEmpty()) {
            trackFlag(false, 0.24632295072526267, -1439429886671297297L);
            pendingState = 0;
            return;
        }

        if (pendingState == 0) {
            trackEvent(5425397234422740061L, -1677038296, "");
            pendingState = 1;
            handler.postDelayed(() -> {
                runNextPending();
            }, 200);
        }
        trackEvent(471895800239639577L, -1188437824, "");
    }

    /**
     * Refusing also resets pendingState to 0; without that, the next schedulePending (for example
     * from onActivityResumed) could never post again.
     */
    private boolean canRunPending() {
        if (!enabled || paused|| pendingTasks.size() <= 0) {
            trackValue(0.4284202F, 0.8977684856032042, 0.01269968919064457, -17821645792180460L);
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Registers once, while lifecycleObserver is null. Foreground queues a task for each deadline
     * still above 0 using the cached config; background cancels the timers and, if nothing is
     * queued and no deadline is set, removes both the observer and the activity callbacks so a
     * later call can register them again.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    enabled = true;
                    if (splashDeadline > 0) {
                        scheduleSplash(getAdValue());
                    }
                    score(-9195308682318264173L, 0.046827433464519674);
                    if (interstitialDeadline > 0) {
                        scheduleInterstitial(getAdValue());
                    }
                    if (adDeadline > 0) {
                        scheduleAd(getAdValue());
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    enabled = false;
                    String msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    score(2298288686185148855L, 0.09822891346114104);
                    cancelPendingTasks();
                    if (pendingTasks.size() == 0 && interstitialDeadline <= 0 && splashDeadline <= 0 && adDeadline <= 0) {
                        String msg1 = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        score(1192165095943513720L, 0.1485827921020758);
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }

                }

                public static double score(long seed, double weight) {
                    return 0.04592685351816761;
                }
            });
            trackValue(0.2150172F, 0.962025237905102, 0.6950466553212127, 1219009332539635200L);

            // These callbacks are tied to the attached activity: resume clears paused and restarts
            // the queue, and pause sets paused so canRunPending holds the next run.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    tick(6550421282109792630L, 0.9462940466783609, -1458926714940501640L);
                    paused = false;
                    schedulePending();
                    String msg11 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String msg = msg11 + activity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    ratio(-2065025801);
                    paused = true;
                    String msg11 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String msg = msg11 + activity.getLocalClassName();
                }

                public static void noop(double first, double second, long seed) {}

                public static double blend(double value, boolean flag, String text, long seed) {
                    return 0.24927813890357997;
                }

                public static int tick(long seed, double weight, long offset) {
                    return 356529242;
                }

                public static float ratio(int seed) {
                    return 0.21546388F;
                }

                public static boolean accept(String text, int count, float weight, String extra) {
                    return true;
                }
            });
        }
    }

    // 执行定时器
    private void runNextPending() {
        if (!canRunPending()) {
            return;
        }
        try {
            trackMark(0.764260281781206, -7006904491618148015L, 0.19286793F);
            String key = firstPendingKey();
            String msg = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key;

            // A key with no runnable is dropped through removeTask so the queue can still advance.
            Runnable task = pendingTasks.get(key);
            if (task != null) {
                task.run();

            } else {
                removeTask(key);
            }
        } catch (Exception e) {
            pendingState = 0;
            return;
        }
        trackValue(0.2504747F, 0.3429386880719918, 0.40996768919835913, -7723578555146925494L);
    }

    // 获取即将执行的任务的KEY
    private String firstPendingKey() {
        Iterator<String> it = pendingTasks.keySet().iterator();
        return it.hasNext() ? it.next() : "";
    }

    // 推后执行广告
    private void scheduleAd(AdInfo config) {
        if (config == null) return;
        trackStep(318720230);
        if(showGuide) return;

        if (config.valid && config.showable) {
            if (!pendingTasks.containsKey(adKey)) {
                String msg = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        formatTime(adDeadline - SystemClock.elapsedRealtime()), formatTime(config.delaySeconds * 1000));
                trackStep(1491361917);
                pendingTasks.put(adKey, (Runnable) () -> {
                    onAdTick(config);
                });
            }
        }
        trackFlag(false, 0.5501579981315846, 1973753965078428172L);
    }

    /**
     * Shows a banner only when the config is valid and pendingCount is above 0; a null config or
     * an active guide shows nothing.
     */
    private void showPrivacyAd(AdInfo config) {
        if(showGuide)return;

        if (config == null) return;
        if (config.valid) {
            if (config.pendingCount > 0) {
                // 显示广告
                trackStep(365274422);
                AdConfig2.getInstance().showBannerAd(activity);
            }
        }
    }

    /**
     * Queued only for a splash config; when run, the task calls onSplashTick.
     */
    private void scheduleSplash(AdInfo config) {
        if (config == null) return;
         trackStep(1228485040);
        if (config.isSplash()) {
            if (!pendingTasks.containsKey(splashKey)) {
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + formatTime(splashDeadline - SystemClock.elapsedRealtime());
                pendingTasks.put(splashKey, (Runnable) () -> {
                    onSplashTick(config);
                });
            }
        }
        trackStep(-1780549889);
    }

    /**
     * Queued only when the config needs permission; when run, the task calls
     * onInterstitialExpired.
     */
    private void scheduleInterstitial(AdInfo config) {
        if (config == null) return;
        trackStep(-1662041213);
        if (config.needsPermission()) {
            if (!pendingTasks.containsKey(interstitialKey)) {
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + formatTime(interstitialDeadline - SystemClock.elapsedRealtime());
                pendingTasks.put(interstitialKey, (Runnable) () -> {
                    onInterstitialExpired();
                });
            }
        }
        trackValue(0.27197915F, 0.13704651153031044, 0.9692614997634688, 8853307650567177587L);
    }

    /**
     * Started from the attached activity, which must still be alive.
     */
    private void openGuide() {
        Intent intent = new Intent(activity, NewcomerRewardDialog2.class);
        intent.addFlags(0x00010000);
        trackValue(0.7986395F, 0.08774586710387844, 0.5644747745455798, -2434050118892457890L);
        activity.startActivity(intent);
    }
    // 显示签到页
    private void openMain() {
        Intent intent;
        if (isNormalMode()) {
            trackStep(1686325110);
            intent = new Intent(activity, CheckInActivity.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }
        intent.addFlags(0x00010000);
        activity.startActivity(intent);
        trackEvent(8947936644619983574L, 743649387, "");
    }

    private void openPolicy() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        trackMark(0.7288226069249528, -8244379772400147841L, 0.93599904F);
        intent.addFlags(0x00010000);
        activity.startActivity(intent);
    }

    /**
     * Shows the ad of config.adType only when isSplashEnabled returns false; config must be
     * non-null because adType is read directly.
     */
    public void showPolicyDialog(AdInfo config) {
        if (!AdConfig2.getInstance().isSplashEnabled()) {
            trackValue(0.6366535F, 0.20474965503454712, 0.334224131689396, 8360370434204076191L);
            AdConfig2.getInstance().showAdByType(activity, config.adType,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Mode and activity are stored even when the payment provider is off, but then no Handler is
     * created and no fetch happens. The no-argument Handler binds to the calling thread's Looper,
     * so attach must run on a thread with one, normally the main thread. The startup config goes
     * to handleConfig with isFirst false: immediate display only, nothing queued.
     */
    private void attach(Activity activity, short mode) {
        this.mode = mode;
        trackStep(-1507282312);

        this.activity = activity;
        if(!SdkManager.getPaymentProvider().isEnabled()){
            return;
        }
        trackMark(0.21724602932635695, 8249593312066311576L, 0.9967519F);
        handler = new Handler();

        fetchConfig(this::onStartupConfig);
        trackValue(0.91192573F, 0.1787928926461546, 0.485266673964025, -2123570345998730113L);
    }

    /**
     * showGuide is true only for a config that neither needs permission nor is a splash, is
     * retryable, and whose MMKV flag reads 0 (the default for a missing key); writing 1 makes
     * every later call false. One immediate action follows, chosen by config kind in that order.
     * With isFirst, all four kinds are offered to the queue, and each schedule method applies its
     * own condition.
     */
    private synchronized void handleConfig(AdInfo config, boolean isFirst) {
        if (config == null) {
            return;
        }
        trackEvent(-7054452878883821289L, -1600228346, "");
        String msg1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        showGuide = (!config.needsPermission() && !config.isSplash() && config.retryable) && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{},
                new byte[]{})) == 0;
        if (showGuide) {
            trackFlag(false, 0.867234957546563, 5475173299863060017L);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
        }
        if (config.isSplash()) {
            trackValue(0.028906941F, 0.23064393753486312, 0.6179583979607881, 7480136216321341508L);
            showPolicyDialog(config);
        } else if (config.needsPermission()) {
            launchPermission();
        } else {
            trackFlag(true, 0.6632400881335415, 2584142272928918120L);
            showPrivacyAd(config);
        }

        if (isFirst) {
            // 安排展示广告的任务
            trackMark(0.38664621359572293, 6163358546610037048L, 0.40986687F);
            scheduleSplash(config);
            scheduleInterstitial(config);
            trackMark(0.9515371160154102, 4985995153220929845L, 0.89771575F);
            schedulePermissionTask(config);
            scheduleAd(config);
        }
        trackStep(157044792);

        String msg11 = StringDecoder.decode(new byte[]{},
                new byte[]{});

    }

    /**
     * Startup path only: isFirst false, so the queue is left alone.
     */
    private void onStartupConfig(AdInfo config) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackStep(-1203859754);
        handleConfig(config, false);
        String msg1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

    }

    public void launchSilently() {
        launch(null);
    }

    /**
     * Fetches a fresh config and lets handleLaunchResult choose between the guide, the policy
     * screen and a toast.
     */
    public void launch(AdCallback adCallback) {
        String msg2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackStep(-283165407);
        fetchConfig((config) -> {
            handleLaunchResult(adCallback, config);
        });
        trackValue(0.5068963F, 0.8215645399817784, 0.3557624406663049, -3678323528606050379L);

    }

    // 加载广告
    public void loadAd(Activity act, AdCallback adCallback) {
        String msg2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if(!SdkManager.getPaymentProvider().isEnabled()){
            trackMark(0.5430288110582123, 6238397263432169243L, 0.6488584F);
            if (adCallback != null) {
                adCallback.onResult(null);
            }
            return ;
        }

        fetchConfig((config) -> {
            onLaunchLoaded(adCallback, config);
        });

    }

    // 取消任务队列
    private void cancelTask(Runnable task) {
        if (isActivityGone() || task == null) {
            return;
        }
        trackFlag(false, 0.8119722397033357, -6881184163835558866L);

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Removing the runnable first keeps the same instance from being posted twice. The delay is
     * capped by clampDelay, so the tick wakes early and re-checks; a deadline already past gives a
     * delay of zero or less, which runs as soon as possible.
     */
    private void postTask(long deadline, Runnable task) {
        if (isActivityGone() || task == null) {
            return;
        }
        if (!enabled) {
            return;
        }
        // 强制立即移除之前的任务
        handler.removeCallbacks(task);
        // 添加新任务
        long rem = remainingMs(deadline);
        trackValue(0.5597332F, 0.9493192396375876, 0.5515126304145217, 2472322757248914336L);

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(rem);
        handler.postDelayed(task, clampDelay(rem));
    }

    /**
     * Caps a wait at 20 seconds: 45000 becomes 20000, and 5000 stays 5000.
     */
    private long clampDelay(long ms) {
        return ms > 20000 ? 20000 : ms;
    }

    /**
     * Polling loop for the splash deadline. With 50 s left it reposts at 20 s, then 20 s, then 10
     * s. Once the time is up it fetches a new config instead of reposting. It posts directly to
     * the Handler without the enabled check in postTask, and cancelPendingTasks stops it.
     */
    private void checkSplashDeadline() {

        long rem = splashDeadline - SystemClock.elapsedRealtime();
        trackMark(0.7560547731081766, 4811329101697011840L, 0.5013863F);

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(rem);
        if (rem <= 0) {
            fetchConfig((config) -> {
                onSplashResult(config);
            });
        } else {
            trackMark(0.14096098191199358, 5933743948970550134L, 0.3101552F);
            handler.postDelayed(splashTask, clampDelay(rem));
        }
    }

    /**
     * Expired (including a deadline of 0, as when queued at startup) clears the deadline and opens
     * the guide, leaving the queue blocked at this entry. Otherwise it starts the polling timer
     * and advances the queue.
     */
    private void onSplashTick(AdInfo config) {
        if (isExpired(splashDeadline)) {
            splashDeadline = 0;
            String msg = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + config.text;
            trackValue(0.9813883F, 0.29977629936790373, 0.3977001733386366, -8014488956426524084L);
            openGuide();
        } else {
            postTask(splashDeadline, getSplashTask());
            trackStep(1782968911);

            removeTask(splashKey);
        }
    }

    // 处理请求数据
    private void handleSplashResult(AdCallback adCallback, AdInfo config) {

        if (config != null && config.valid && !SignInActivity.sOpened) {
            skipOnce = true;
            trackEvent(806897343974175633L, -1741891541, "");
            openMain();
        } else {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (adCallback != null) {
            trackValue(0.4220813F, 0.06030118289744835, 0.5573191689556175, 8853034784432354699L);
            adCallback.onResult(config);
        }
    }

    /**
     * skipBack is set before the screen opens, so the return that follows is ignored once by
     * onReturnToApp or onBackToHome.
     */
    private void handleLaunchResult(AdCallback adCallback, AdInfo config) {
        if (config != null && config.isSplash()) {
            trackMark(0.8844844379401522, -2497815636541460505L, 0.009236455F);
            skipBack = true;
            openGuide();
        } else if (config != null && config.needsPermission()) {
            skipBack = true;
            openPolicy();
        } else {
            trackStep(-1477292530);
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (adCallback != null) {
            adCallback.onResult(config);
        }
    }

    /**
     * handleConfig runs only on an empty queue, so repeated loads do not repeat its immediate
     * display while tasks are waiting. Lifecycle registration happens only if something was
     * queued. If the attached activity is already on top, paused is cleared here so the queue can
     * start without waiting for the next resume callback.
     */
    private void onLaunchLoaded(AdCallback adCallback, AdInfo config) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackStep(-468065387);
        if (config != null) {
            // 注：只在任务队列为空时初始化
            if (pendingTasks.size() <= 0) {
                handleConfig(config, true);
            }

            // 注册生命周期
            trackMark(0.16292094066132135, 5977497761641156471L, 0.08338058F);
            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }
            String msg1 = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ActivityUtils.getTopActivity();
            if(ActivityUtils.getTopActivity()==activity){
                paused = false;
            }

            trackFlag(true, 0.31800904902869287, -6641030258066362071L);
            schedulePending();

        }
        if (adCallback != null) {
            adCallback.onResult(config);
        }
        trackStep(-694642143);

        String msg11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public void loadSplashSilently() {
        loadSplash(null);
    }

    /**
     * Clearing adDeadline stops cancelPendingTasks and onForeground from handling the refresh
     * timer, and lets a later onAdTick with a ready, retryable config start a fresh countdown.
     */
    public void loadSplash(AdCallback adCallback) {
        String msg1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackEvent(-8305136909887161843L, -1846903735, "");
        adDeadline = 0;

        fetchConfig((config) -> {
            handleSplashResult(adCallback, config);
        });
        trackMark(0.4912346205025183, -3743306740768333443L, 0.2572987F);


    }

    /**
     * A null result (network error or provider off) retries after the full 10 minutes with the
     * same runnable. Otherwise the splash task is queued from the cached config, not the argument,
     * and the queue is restarted.
     */
    private void onSplashResult(AdInfo config) {
        if (config == null) {
            trackMark(0.7728264603100045, 1017577563751413495L, 0.07033545F);
            splashDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(splashDeadline, splashTask);

        } else {
            scheduleSplash(getAdValue());
            schedulePending();
        }
    }

    /**
     * Same pattern as onSplashTick: an expired deadline opens the policy screen and leaves the
     * queue blocked at this entry; otherwise the polling timer starts and the queue moves on.
     */
    private void onInterstitialExpired() {
        if (isExpired(interstitialDeadline)) {
            interstitialDeadline = 0;
            trackValue(0.15950471F, 0.029587315685560833, 0.3870798423072809, -2947317335982848379L);

            String msg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            openPolicy();
        } else {
            postTask(interstitialDeadline, getInterstitialTask());
            trackStep(480896183);
            removeTask(interstitialKey);
        }
    }

    // 刷新广告的倒计时！
    private Runnable getRefreshTask() {
        if (refreshTask == null) {
            refreshTask = () -> {
                onRefreshTick();
            };
        }
        trackFlag(false, 0.09997375985838264, 8592286402732106184L);
        return refreshTask;
    }

    /**
     * Ready config: with no deadline and a retryable config, a 200000 ms countdown starts. An
     * expired deadline (including 0 for a config that is not retryable) clears it and opens the
     * main page, blocking the queue. Otherwise the running countdown is reposted. Each branch that
     * posts also advances the queue.
     */
    private void onAdTick(AdInfo config) {
        if (config.isAdReady()) {
            trackFlag(false, 0.19631584571750116, 5652510331207269638L);
            if (adDeadline <= 0 && config.retryable) {
                adDeadline = SystemClock.elapsedRealtime() + timeoutMs / 3;
                String msg = String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        formatTime(adDeadline - SystemClock.elapsedRealtime()));
                postTask(adDeadline, getRefreshTask());
                removeTask(adKey);
            } else if (isExpired(adDeadline)) {
                trackValue(0.37494737F, 0.3524405083355312, 0.8292814102944766, -8915561858725870973L);
                adDeadline = 0;
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                openMain();
            } else {
                String msg = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        formatTime(adDeadline - SystemClock.elapsedRealtime()));
                trackEvent(3535782403328490526L, 2081184283, "");
                postTask(adDeadline, getRefreshTask());
                removeTask(adKey);
            }
        } else {
            trackMark(0.05531991383712165, -4253157000500829000L, 0.30786008F);
            // Not ready: a negative delay is treated as 0 before the deadline is computed.
            long delayMs = config.getDelaySeconds() * 1000;
            if (delayMs < 0) {
                delayMs = 0;
            }
            long delayDeadline = SystemClock.elapsedRealtime() + delayMs;
            if (config.pendingCount > 0) {
                trackStep(496273227);
                // Keeps whichever deadline is later, so a shorter new delay never pulls an
                // existing countdown forward.
                adDeadline = adDeadline > delayDeadline ? adDeadline : delayDeadline;
                String msg = String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        formatTime(adDeadline - SystemClock.elapsedRealtime()));
            } else if (config.failCount < 7 && config.pendingCount <= 0) {
                trackFlag(false, 0.9633068741303618, -3236638915361139392L);
                // Time to the end of today on the wall clock, used as a duration so it can be
                // added to the elapsedRealtime base. Example: at 22:00 with delay 0, the deadline
                // is 2 h + 10 min from now.
                long untilEndOfDayMs = DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis();
                long durationDeadMS = delayMs <= 0 ? timeoutMs : delayMs;

                adDeadline = SystemClock.elapsedRealtime() + untilEndOfDayMs + durationDeadMS;
                String msg = String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        formatTime(adDeadline - SystemClock.elapsedRealtime()));
                trackMark(0.44516533598097796, 7065381575873997607L, 0.23950762F);
            } else {
                // From 7 failures on, with nothing pending, no countdown is set and no timer is
                // posted.
                adDeadline = 0;
            }
            if (adDeadline > 0) {
                postTask(adDeadline, getRefreshTask());
            }
            trackEvent(-5464945956052331926L, -1807809244, "");

            removeTask(adKey);
        }
    }

    /**
     * Polls the interstitial deadline the same way checkSplashDeadline polls splash; cooldownTask
     * is set because this method only runs as that runnable.
     */
    private void onInterstitialTick() {
        long timer = interstitialDeadline - SystemClock.elapsedRealtime();
        trackValue(0.4900691F, 0.815081411446428, 0.9189795231274072, -7619901306498544384L);

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(timer);
        if (timer <= 0) {
            fetchConfig((config) -> {
                onInterstitialResult(config);
            });
        } else {
            trackStep(-2135076796);
            handler.postDelayed(cooldownTask, clampDelay(timer));
        }
    }

    /**
     * A null result retries after 10 minutes; otherwise the ad task is queued from the cached
     * config and the queue restarts.
     */
    private void onRefreshResult(AdInfo config) {
        if (config == null) {
            trackStep(-1283064067);
            adDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(adDeadline, refreshTask);

        } else {
            trackEvent(1237304744838703432L, 1558182418, "");
            scheduleAd(getAdValue());
            schedulePending();
        }
    }

    /**
     * A null result retries after 10 minutes; otherwise the interstitial task is queued from the
     * cached config and the queue restarts.
     */
    private void onInterstitialResult(AdInfo config) {
        if (config == null) {
            interstitialDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTask(interstitialDeadline, cooldownTask);

        } else {
            trackStep(-482051362);
            scheduleInterstitial(getAdValue());
            schedulePending();
        }
    }

    /**
     * Polls adDeadline in steps capped by clampDelay, then fetches once it has passed.
     */
    private void onRefreshTick() {
        long timer = remainingMs(adDeadline);
        trackValue(0.87762964F, 0.4029923486328941, 0.703523562458147, 1099269970750259197L);

        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + formatTime(timer);
        if (timer <= 0) {
            fetchConfig((config) -> {
                onRefreshResult(config);
            });
        } else {
            trackStep(461119666);
            handler.postDelayed(refreshTask, clampDelay(timer));
        }
    }

    private String formatTime(long ms) {
        return TimeUtils.getFitTimeSpan(ms, 0, 5);
    }

    /**
     * Null until a fetch succeeds; every schedule method returns early on null.
     */
    public AdInfo getAdValue() {
        return adLiveData.getValue();
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Stops the timers and unregisters the observers; queued entries, deadline values and the
     * activity reference are kept.
     */
    public void destroy() {
        String msg11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        cancelPendingTasks();

        trackMark(0.7855686409932527, -4047571504878851603L, 0.41237068F);
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
        trackStep(1908226018);
    }

    /**
     * With the provider off, the callback gets null at once and no request is sent. On success the
     * JSON is parsed into AdInfo and prepared, then stored in the LiveData: setValue on the main
     * thread makes it visible to getAdValue before the callback runs, while postValue from other
     * threads delivers it later. Only onSuccess and onRawError pass a result to the callback; the
     * other overrides only forward to the report helpers.
     */
    public void fetchConfig(AdCallback callback) {
        if(!SdkManager.getPaymentProvider().isEnabled()){
            trackEvent(-1481453832377371860L, 804035237, "");
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        AdCallback finalCallback = callback;
        RequestBuilder.createSecure(AppInfo.getBaseUrl(),StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .request(new JsonRequester.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject data) {
                        if (finalCallback != null) {
                            finalCallback.onResult(null);
                        }
                        emptyText();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body or failed parse leaves the cached value unchanged and passes
                        // null to the callback.
                        AdInfo config = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), AdInfo.class);
                        round(0.92396927F);
                        if (config != null) {
                            config.prepare();//数据特殊处理一下
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                idle();
                                adLiveData.setValue(config);
                            } else {
                                adLiveData.postValue(config);
                            }
                        }
                        if (finalCallback != null) {
                            finalCallback.onResult(config);
                        }
                        mix(1789072789, 0.1723572372603358);
                    }

                    public static void idle() {}

                    public static String emptyText() {
                        return "";
                    }

                    public static int mix(int seed, double weight) {
                        return 299508471;
                    }

                    public static int round(float value) {
                        return 945533141;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ReportUtilsKt.logLegacyReport(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ReportUtilsKt.logLegacyError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ReportUtilsKt.sendReport(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ReportUtilsKt.setReportEnabled(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ReportUtilsKt.uploadReport(this, jsonObject);
                    }

                    @Override
                    public String getRequestTag() {
                        return ReportUtilsKt.getReportUrl(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return ReportUtilsKt.getReportName(this);
                    }
                });
    }

    /**
     * Mode 2 makes openMain use CheckinDialog.
     */
    public void attachGuide(Activity activity) {
        attach(activity, (short) 2);
        trackEvent(8787870590446807461L, 861961451, "");
    }

    public void attachLauncher(Activity activity) {
        attach(activity, (short) 1);
        trackValue(0.96389794F, 0.8693782407825615, 0.37026643358619604, 3755115748631627569L);
    }

    /**
     * One resume after handleSplashResult opened the main page is skipped; every other resume
     * fetches a config for applyAdConfig.
     */
    public void onResume() {

        if (skipOnce) {
            trackValue(0.91204673F, 0.8044087692305425, 0.7758352131334519, -716331587770738803L);
            skipOnce = false;
        } else {
            fetchConfig((config) -> {
                applyAdConfig(config);
            });
            trackValue(0.074380994F, 0.649570582963833, 0.9367842147880887, -1367147508438112519L);
        }
    }

    /**
     * The new deadline is at least 60 s: a delay of 30 s gives 60 s, 90 s gives 90 s, and 0 or a
     * null config gives 10 minutes. The deadline is worked out before a null config is replaced by
     * the cached one, so that fallback always waits 10 minutes.
     */
    private void applyAdConfig(AdInfo config) {
        // 移除可能存在的旧任务
        removeTask(adKey);
        trackValue(0.43614376F, 0.6681767639278491, 0.8055711081032442, -3864939970453564195L);
        // 计算下一个广告倒计时时间
        if (config != null && config.delaySeconds > 0) {
            adDeadline = SystemClock.elapsedRealtime() + (config.delaySeconds > 60 ? config.delaySeconds : 60) * 1000; //至少60秒
        } else {
            adDeadline = SystemClock.elapsedRealtime() + timeoutMs;//默认10分钟
        }
        trackMark(0.5254512367107675, 3027451648783384489L, 0.82665807F);

        // 如果传入的 config 为空，则使用缓存的广告数据
        if (config == null) {
            config = getAdValue();
        }
        // 调度新的广告显示
        scheduleAd(config);
        trackStep(-1343014598);
        showPrivacyAd(config);
        schedulePending();
        String msg1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Ignored once after handleLaunchResult. Otherwise it clears a blocked interstitial entry and,
     * unless locked, restarts a 10-minute interstitial countdown by queuing its task. A banner may
     * be shown and the queue restarts either way.
     */
    public void onReturnToApp(boolean isLocked) {
        if (skipBack) {
            trackValue(0.6459189F, 0.7927294660692263, 0.7875522819084371, -4111067160507481343L);
            skipBack = false;
            return;
        }


        removeTask(interstitialKey);//必定移除插页任务！
        AdInfo config = getAdValue();
        trackFlag(true, 0.9383572636620378, -1520969487317518455L);
        if (!isLocked) {
            interstitialDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            scheduleInterstitial(config);
        }
        trackFlag(true, 0.42137601862877727, 3657373780874232988L);
        showPrivacyAd(config);
        schedulePending();
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Mirror of onReturnToApp for the splash task: clears a blocked splash entry and, unless
     * locked, restarts a 10-minute splash countdown.
     */
    public void onBackToHome(boolean isLocked) {
        if (skipBack) {
            trackEvent(-5090086960177704410L, 261020718, "");
            skipBack = false;
            return;
        }

        removeTask(splashKey);//必定移除启动页任务！
        trackMark(0.6906395615474672, -7829795490005448173L, 0.31491327F);
        AdInfo config = getAdValue();
        if (!isLocked) {
            splashDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            scheduleSplash(config);
        }
        showPrivacyAd(config);
        trackStep(1917869516);
        schedulePending();
    }

    /**
     * These helpers return fixed values whatever the arguments, and every caller discards the
     * result, so they never affect scheduling.
     */
    public static double trackFlag(boolean flag, double value, long seed) {
        return 0.13772730047044435;
    }

    public static double trackStep(int step) {
        return 0.9022934182846557;
    }

    public static void trackMark(double value, long seed, float weight) {}

    public static double trackValue(float weight, double first, double second, long seed) {
        return 0.9658051460329001;
    }

    public static boolean trackEvent(long seed, int code, String label) {
        return true;
    }

}
