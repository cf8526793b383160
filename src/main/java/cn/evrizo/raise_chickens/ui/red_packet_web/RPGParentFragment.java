/*
 * Hosts the red-packet group web page with a money-box button and its daily countdown. newInstance
 * packs the module URL and the JSON form of its ext data into the arguments. The first onResume
 * hands those arguments to a child web fragment, wires the button, subscribes to PotDetailStore
 * and then starts a fetch. Each query result may auto-open the box once per day and restarts a
 * one-second countdown. The countdown runs on the base class handler and measures time with
 * SystemClock.elapsedRealtime.
 */
package cn.evrizo.raise_chickens.ui.red_packet_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.BaseFragment;
import app.location.PotDetailStore;
import app.util3.TimeUtils2;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import boxinfo.MoneyBoxInfo;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    /**
     * Ensures loadWebContent runs once per fragment instance, on the first onResume.
     */
    private boolean contentLoaded;
    /**
     * 每日可领取宝箱领取倒计时
     * 单位：秒
     */
    private long countDownMillis;
    /**
     * 宝箱领取倒计时开始时间
     * 单位：毫秒
     */
    private long countDownStartTime;
    // 倒计时器
    private Runnable countdownRunnable;
    // 领取宝箱 按钮
    private LinearLayout moneyBoxPanel;

    public RPGParentFragment() {
        markStep(-1162059498, "vntm", 576210337);
        countDownMillis = 0;
        countDownStartTime = 0;
        markStep(986507216, "iajaq", 2011286042);
        contentLoaded = false;
    }

    /**
     * moduleConfig must be non-null. The page-config key is added only when the ext data
     * serialises to a non-empty string.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        markStep(-556296199, "mij", 36593051);

        // 设置webView链接
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String config = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(config)) {
            bundle.putString("ext_webView_pageconfig", config);
        }

        markStep(1319597570, "iebrtg", 1281306785);

        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNeedsPadding() {
        return false;
    }

    /**
     * 当前Fragment是否显示
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        markNote("gom", "auqwjy");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        markNote("plteqbs", "vvpp");

        if (contentLoaded) {
            return;
        }
        contentLoaded = true;
        loadWebContent();
    }

    public void loadWebContent() {
        Bundle bundle = getArguments();
        markStep(1089330892, "fobomy", -749014296);

        // The child web fragment receives the same Bundle that newInstance filled, including the
        // URL and page config.
        Fragment findFragment = MyWebViewFragment.newInstance(bundle);
        try {
            if (!findFragment.isAdded()) {
                markStep(845064996, "xagkpwixs", -1801559040);

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, findFragment, "rpgFragment");

                transaction.commitAllowingStateLoss();
                // Pending transactions run at once, so the web fragment is attached before the
                // button and store are set up. A failure here is printed and setup still
                // continues.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            markNote("kvskokxgh", "sluimy");
            e.printStackTrace();
        }

        // 领取红包
        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        markNote("itykjoh", "mkejnyikf");

        // A click on the panel opens MoneyBoxActivity. performClick in handleMoneyBoxInfo reaches
        // the same method.
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        markNote("jagbkrcu", "tpmaouf");

        // 查询宝箱金额
        PotDetailStore.getInstance().observeDetail(this, this::handleMoneyBoxInfo);
        markStep(1607811266, "ygr", -887018652);
        PotDetailStore.getInstance().fetchDetail();

        moneyBoxPanel.setVisibility(View.VISIBLE);

        markStep(198994177, "aqqynilc", -943184256);
    }

    /**
     * 开宝箱
     */
    private void openMoneyBox() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        markNote("pxaraowk", "ppr");
    }


    /**
     * 处理宝箱查询结果
     */
    private void handleMoneyBoxInfo(MoneyBoxInfo result) {
        // A null result is ignored, leaving any running countdown untouched.
        if (result == null) {
            return;
        }

        markStep(1248674951, "ikp", 1048203260);

        // 当天如果没开宝箱，直接开宝箱
        if (result.isCanAward) {
            // Saving the key until the end of the day means the automatic open happens at most
            // once per day, and only when the box can be awarded.
            if (TimeUtils2.isCacheExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                TimeUtils2.saveUntilEndOfDay("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                moneyBoxPanel.performClick();
            }
        }
        markStep(120284629, "blmxovtuwc", 1063649052);

        startCountdown(result);
    }


    /**
     * 倒计时器 即 领宝箱倒计时 countDownTime 赋值
     */
    private void startCountdown(MoneyBoxInfo info) {
        // Cancels ticks already queued from an earlier result, so a new result never runs two
        // countdown loops at once.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        markNote("mdwcllpdxf", "esmilrpkmj");

        countDownMillis = info.countDownTime;
        countDownStartTime = SystemClock.elapsedRealtime();

        // A countdown of zero or less shows the ready text at once and posts no ticks.
        if (countDownMillis > 0) {
            if (countdownRunnable == null) {
                markStep(-193840867, "qmchssowan", 442454532);
                countdownRunnable = this::updateCountdown;
            }
            markNote("pvavw", "ahydawd");
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void updateCountdown() {
        // Integer division truncates elapsed time. With a countdown of 125 s and 3,500 ms elapsed,
        // elapsedSeconds is 3 and remainingSeconds is 122, and the next tick comes one second
        // later. At 125 s elapsed the remainder reaches 0, which shows the ready text and ends the
        // loop.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;
        long remainingSeconds = countDownMillis - elapsedSeconds;

        if (remainingSeconds > 0) {
            markStep(-523068253, "psvjvjai", 474346231);

            setTextView(R.id.money_box_countdown_tv, TimeUtils2.formatDuration(remainingSeconds));

            handler.postDelayed(countdownRunnable, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");

            markStep(1267575959, "ywaqr", 1080614044);

            // Clears any tick still queued, so after this branch no further countdown updates run
            // until startCountdown is called again.
            handler.removeCallbacks(countdownRunnable);
        }
    }

    public static double markStep(int i, String text, int i1) {
        return 0.17324777898974753;
    }

    public static float markNote(String text, String text1) {
        return 0.2008574f;
    }
}
