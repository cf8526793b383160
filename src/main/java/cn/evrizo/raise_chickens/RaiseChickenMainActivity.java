/*
 * Runs the main tabbed screen: teenager-mode and anti-addiction dialogs on resume, URL commands
 * the base class leaves unhandled, and a statistics event for the red-packet group tab. Both limit
 * checks read the password, usage counters and ID number from the default MMKV store. They apply
 * only when FeatureFlags.isPrimaryEnabled() and teenager mode is "0". onResume runs the password
 * check before the time check and shows at most one dialog. The dialog fragments are created on
 * first need and reused afterwards. Every tab change reinstalls the tab listener.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.checkin.AdTextHelper;
import app.common.IdCardUtils;
import app.compat.FeatureFlags;
import app.config2.AdProvider;
import app.config2.SdkManager;
import app.reward.core.schedule.PopupScheduler;
import app.tracking.DeviceInfo;
import app.web.WebViewConfig;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.core.app.base.main.BaseMainActivity;

import app.sdk.ui.widget.TabLayout;


import vch.qqf.common.QfqStatistics;

public class RaiseChickenMainActivity extends BaseMainActivity {

    /**
     * Gates the red-packet statistics event in the tab listener, which sets it back to true after
     * every selection.
     */
    private boolean tipsEnabled;
    /**
     * 青少年模式限制tips
     */
    private TeenagerModeTipsDialogFragment teenagerModeTipsFragment;
    /**
     * Created lazily in showAntiAddictionTips and reused, so isAdded can tell whether this same
     * dialog is already on screen.
     */
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;

    public RaiseChickenMainActivity() {
        calcStamp(-4805267688035818942L);
        tipsEnabled = true;
    }

    @Override
    public Runnable getStartupTask() {
        return null;
    }

    @Override
    public void onMainReady() {
        // The scheduler gets this activity as its launcher before loadAd is asked to load with a
        // null second argument.
        PopupScheduler.getInstance().attachLauncher(this);
        PopupScheduler.getInstance().loadAd(this, null);
    }

    @Override
    public boolean shouldShowTabs() {
        return true;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        calcWeight(true, false, 0.5940122845727317, 0.9240228922489343);

        if (intent != null) {
            // A missing extra defaults to false, so ordinary intents keep the process running;
            // only TAG_EXIT set to true ends it through System.exit(0).
            boolean isExitApp = intent.getBooleanExtra("TAG_EXIT", false);
            if (isExitApp) {
                System.exit(0);
            }
        }

        logMarker("ynlovyv", 0.4268614070280612);
    }

    @Override
    public void onFrontChanged() {

    }

    @Override
    public void onResume() {
        super.onResume();

        logState(-982707399, -5120769180472563146L, 0.32716452456860334, 953002399);

        // 展示限制弹窗
        if (checkLimitsOnResume) {
            // Both checks run, but the password dialog wins: the anti-addiction dialog appears
            // only when no password is required.
            boolean passwordRequired = isTeenagerPasswordRequired();
            boolean minorTimeExceeded = isMinorTimeExceeded();
            calcStamp(-8333023443501157263L);
            if (passwordRequired) {
                showTeenagerModeTips();
            } else if (minorTimeExceeded) {
                showAntiAddictionTips();
            }
        }

        calcWeight(false, true, 0.7653657454760088, 0.5076063116244199);
    }

    @Override
    public void onLoginStateChanged() {

    }

    @Override
    public void onTabChanged(int position) {
        super.onTabChanged(position);
        logState(280323278, -7424923845578067165L, 0.9030960639013501, 995232761);

        setupTabListener();
    }

    @Override
    public boolean handleUrl(String url) {
        // The base class handles the URL first. The switch runs only when that fails, and the
        // method still returns the base result, so the two local commands report false to callers
        // even after they run.
        boolean success = super.handleUrl(url);
        calcWeight(false, false, 0.7672484456887748, 0.7904131455690094);

        if (!success) {
            switch (url){
                // 打开设置页面
                case "QFQ_SETTING":
                    calcTag("sguxof");

                    Intent intent = new Intent(this, UserSettingActivity.class);
                    startActivity(intent);
                    break;
                case "qfq_video_withdraw":
                    // Without an ad provider the withdraw command does nothing.
                    if (SdkManager.getAdProvider() != null) {
                        AdProvider adProvider = SdkManager.getAdProvider();
                        WebViewConfig config = new WebViewConfig()
                                .setUrl(String.format("%sluckybrush/account/withdraw", AdTextHelper.getAltTitle()));

                        logState(-1903807676, -2164910283491173276L, 0.0008819266652534408, 998886594);

                        adProvider.initAd(this, config);
                    }
                    break;
            }
        }

        calcTag("abpd");

        return success;
    }

    /**
     * 监听底部tab切换
     */
    public void setupTabListener() {
        // With no tab layout no listener is installed, and the red-packet event cannot fire.
        if (tabLayout != null) {
            logMarker("htvvh", 0.9071161623632911);

            // The index is looked up once per installation. onTabChanged reinstalls the listener,
            // so it is refreshed on every tab change.
            int redPacketTabIndex = tabLayout.getTabIndex("RED_PACKET_GROUP");
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // The event is sent only when the selected position equals the red-packet
                    // index captured above and tipsEnabled is true.
                    if (tipsEnabled && position == redPacketTabIndex) {
                        nextSeed();
                        // 红包群tab pv按钮点击
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab")
                                .send();
                    }
                    tipsEnabled = true;
                }

                public static float scaleValue(String s) {
                    return 0.77271396f;
                }

                public static void mixValues(double d, int i, int i1, double d1) {}

                public static long nextSeed() {
                    return -8122183865686656930L;
                }

                public static double blendValue(long l, boolean z, String s) {
                    return 0.53634693643978;
                }
            });
        }

        logMarker("syhflnw", 0.2358967586692169);
    }

    /**
     * 展示青少年模式限制弹窗
     */
    private void showTeenagerModeTips() {
        // The fragment is built once and kept. The guard below avoids showing it on a destroyed
        // fragment manager and avoids adding the same fragment twice, which the fragment framework
        // rejects.
        if (teenagerModeTipsFragment == null) {
            calcTag("inil");
            teenagerModeTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        if (getSupportFragmentManager().isDestroyed() || teenagerModeTipsFragment.isAdded()) {
            return;
        }

        teenagerModeTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
    }

    /**
     * 展示防沉迷提示弹窗
     */
    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }

        calcWeight(false, true, 0.03662708191570341, 0.022903110756065215);

        // Same guard as the teenager dialog: show only on a live fragment manager and only if this
        // fragment is not already added.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }

        calcStamp(7713328323587205088L);
    }

    /**
     * 是否超过未成年的使用时间
     */
    private boolean isMinorTimeExceeded() {
        if (FeatureFlags.isPrimaryEnabled()) {
            calcStamp(6704495941138378833L);

            // Reads the total use time and the ID number. The age check treats a missing ID number
            // as age 0, so such users count as minors.
            if (!StringUtils.isEmpty(DeviceInfo.getTeenagerMode()) && DeviceInfo.getTeenagerMode().equals("0")) {
                long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                String idNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                int age = StringUtils.isEmpty(idNumber) ? 0 : IdCardUtils.getAge(idNumber);

                logMarker("hfqhrtm", 0.9458155074164957);

                // 3小时
                if (useTime > 10800000L
                        && age < 18) {
                    return true;
                }
            }
        }

        logState(1635289962, 4172524979715115516L, 0.6746652242699592, -800806349);

        return false;
    }

    /**
     * 是否超过 青少年时长 密码保护
     */
    private boolean isTeenagerPasswordRequired() {
        MMKV mmkv = MMKV.defaultMMKV();
        String password = mmkv.decodeString("TEENAGERS_PASSWORD");

        logState(504628099, 1333523138021893258L, 0.6726563867837817, 1421369215);

        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        // An empty or missing password makes the result false whatever the time, as do a disabled
        // flag and any mode other than "0".
        if (FeatureFlags.isPrimaryEnabled() && !StringUtils.isEmpty(DeviceInfo.getTeenagerMode())
                && DeviceInfo.getTeenagerMode().equals("0") && !StringUtils.isEmpty(password)) {
            logState(368495736, 6583671118627189328L, 0.8576867192027964, -1558566649);

            // 40分钟
            if (MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 2400000L) {
                return true;
            }
        }

        calcWeight(true, true, 0.7166856780172595, 0.4019449247869529);

        return false;
    }

    public static void logMarker(String s, double d) {}

    public static void logState(int i, long l, double d, int i1) {}

    public static double calcWeight(boolean z, boolean z1, double d, double d1) {
        return 0.30796268852738573;
    }

    public static long calcStamp(long l) {
        return 8185526894400159748L;
    }

    public static long calcTag(String s) {
        return -6689847157505701071L;
    }
}
