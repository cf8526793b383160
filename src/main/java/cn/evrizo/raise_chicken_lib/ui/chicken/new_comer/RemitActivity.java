/*
 * Shows a payout progress screen and plays a rewarded or full-screen video as soon as it opens. On
 * a successful view it asks the server for the reward and shows a result dialog. Every path,
 * whether success, failure, error or dialog close, ends in refreshUserInfo, which reloads
 * settings, may open check-in and then finishes the screen. Separately, a 6-second countdown
 * started from onResume moves a three-step list forward every 2 seconds. The countdown is
 * cancelled in onPause and resumed with the time left, and the back key is blocked so only that
 * finish closes the screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.helper.core.AdHelper;
import dramevo.cqbpucwtnc8.qgedsqu4.checkin.CheckInActivity;
import com.evvidex.core.dialog.RewardResultDialog;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import feed.ResultCallback;
import feed.FeedManager;

import app.checkin.UserCenterViewModel;

import app.ads3.AdConfig2;
import app.ads3.VideoShowNamedCallback;
import app.ads3.AdReportBuilder;
import app.ads3.MessageCallback;
import app.ads3.VideoListenerUtils;

import ads.AdManager2;

import app.config2.SdkManager;

import app.chicken.IndexStateHolder;

import app.common.IdCardUtils;

import home.settings.ChickSettings;

import config.ConfigProvider;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * description: 打款界面
 */
public class RemitActivity extends BaseActivity {

    private TextView moneyText;
    private RecyclerView recyclerView;
    private RemitProcessAdapter adapter;
    private List<RemitProcessBean> processList;
    private CountDownTimer timer;

    private TextView titleText;
    private NestedScrollView scrollView;
    private TextView accountText;
    private TextView accountContentText;

    private ValueAnimator animator;
    /**
     * Total countdown length; onTick stores the time left here, so a pause and resume continues
     * the countdown instead of restarting it, and 0 means it has finished.
     */
    private long countdownMillis = 6 * 1000;

    /**
     * Index of the step in progress; it starts at 0 to match the first step, which init creates
     * with status 1.
     */
    private int processIndex = 0;
    /**
     * Set just before each timer start, so the tick that CountDownTimer fires at once is swallowed
     * and steps only advance 2 seconds later.
     */
    private boolean counting = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_remit;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Views must come first, because init writes to moneyText and hands items to the adapter
        // created in initViews.
        initViews();
        init();
    }

    private void init() {
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            // An empty or missing "money" extra leaves the layout's default text in place.
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }

        if (processList == null) {
            processList = new ArrayList<>();
        }
        // Three steps with ids 1 to 3; only the first starts at status 1, the others at 0, and the
        // timer later moves each one to 2.
        processList.add(new RemitProcessBean(1, Base64Utils.decodeStr("5omT5qy+55Sz6K+35bey5o+Q5Lqk"), 1));
        processList.add(new RemitProcessBean(2, Base64Utils.decodeStr("55Sz6K+35oiQ5Yqf77yM5omT5qy+5aSE55CG5Lit"), 0));
        processList.add(new RemitProcessBean(3, Base64Utils.decodeStr("6KeG6aKR6L+H5ZCO5Y2z5Y+v5Yiw6LSm"), 0));

        if (adapter != null) {
            adapter.setItems(processList);
        }
        // The ad is requested right away; the progress countdown runs alongside it from onResume.
        showRewardAd();
    }

    /**
     * 展示打款相关广告
     */
    private void showRewardAd() {
        // Without a home settings model the rewarded variant is used.
        boolean isFullScreen = ChickSettings.getHomeSettingModel() != null && ChickSettings.getHomeSettingModel().isShowFullScreenVideo();

        AdConfig2 adConfig = new AdConfig2()
                .setTitle(isFullScreen ? "np_fullscreen" : "np_reward")
                .setFullscreen(isFullScreen)
                .setEnabled(false);
        AdHelper.showRewardedVideo(this, adConfig, new VideoShowNamedCallback() {
            // Filled by onVideoShow; it stays null if the show was never reported, and then no
            // ecpm is sent.
            public String showTag;

            @Override
            public void onVideoShow(String tag) {
                showTag = tag;
                // Preloads the same feed slot that the reward result dialog is later built with.
                SdkManager.getNativeAdProvider().preloadNativeAd(RemitActivity.this, "np_award_feed", null);
            }

            @Override
            public void onResponse(boolean isSuccess, String id) {
                if (isSuccess) {
                    // The slot size is 5 for full-screen and 4 for rewarded, and it is passed
                    // unchanged to both the report and the reward request.
                    int size = isFullScreen ? 5 : 4;
                    int remain = AdManager2.getAdPosition(size);
                    String ecpm = null;
                    if (showTag != null) {
                        ecpm = QfqAESUtil.encrypt(showTag);
                    }
                    // The report and the reward request receive the same id, position, size and
                    // encrypted value.
                    IdCardUtils.reportRewardEcpm(id, remain, size, ecpm);
                    requestReward(id, remain, size, ecpm);
                } else {
                    // On failure there is no reward request, and refreshUserInfo closes the
                    // screen.
                    ToastUtils.showShort("加载失败,请稍后重试");
                    refreshUserInfo();
                }
                // Runs after both success and failure when the configured type matches.
                if ("npVideo".equals(ConfigProvider.getType())) {
                    FeedManager.getInstance().sendVideoResult(id, showTag);
                }
            }

            @Override
            public void onVideoSkip() {
                VideoListenerUtils.addVideoListener(this);
            }
        });
    }

    /**
     * 打款成功
     *
     * @param id
     */
    private void requestReward(String id, int reportSize, int size, String tag) {
        // Receives the ad position as reportSize and the encrypted ecpm as tag from onResponse.
        FeedManager.getInstance().requestReward(id, reportSize, size, tag, new ResultCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean resultBean) {
                // The index loading flag is set before the result is checked, so it is set even
                // when the result is null.
                IndexStateHolder.getInstance().isLoading.setValue(true);
                if (resultBean != null) {
                    // Locale.ENGLISH keeps a dot as the decimal separator; a money value of 0.3 is
                    // shown as 0.30.
                    AdReportBuilder builder = new AdReportBuilder()
                            .setTitle("新人奖励")
                            .setAppId2("np_award_feed")
                            .setOrientation(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(resultBean.getNpMoney())))
                            .setButtonText("元")
                            .setSkippable(true);

                    // Hides the progress content so that only the dialog shows over the screen.
                    scrollView.setVisibility(View.GONE);
                    RewardResultDialog.start(RemitActivity.this, builder, "newcomer_rewarad_success",
                            new MessageCallback() {
                                @Override
                                public void onMessage(String str) {
                                    // Closing the dialog leads to the settings reload and finish.
                                    refreshUserInfo();
                                }
                            });
                } else {
                    refreshUserInfo();
                }
            }

            @Override
            public void error(int code, String msg) {
                // An empty message shows no toast, but the screen is still closed.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                refreshUserInfo();
            }
        });
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_remit_title);
        accountText = findViewById(R.id.tv_account);
        accountContentText = findViewById(R.id.tv_account_content);

        // These string resources hold Base64 text, so they are decoded before being shown.
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));

        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        recyclerView = findViewById(R.id.rv_process);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A vertical list with 20 dp spacing between steps.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), OrientationHelper.VERTICAL, false));
        adapter = new RemitProcessAdapter(this);
        recyclerView.setAdapter(adapter);

        titleText.setText(Base64Utils.decodeStr(getString(R.string.remitting)));
    }

    private void refreshUserInfo() {
        // Runs as the last step of every ad and reward path; both callbacks end by finishing the
        // activity.
        FeedManager.getInstance().requestChickSettings(new ResultCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings chicken) {

                if (chicken != null && chicken.getNpsetting() != null) {
                    // Stores the fresh model, which showRewardAd reads for the full-screen choice
                    // next time.
                    ChickSettings.setHomeSettingModel(chicken.getNpsetting());
                    CheckinConfig config = chicken.getNpsetting();
                    // Check-in opens only when auto-popup and check-in are both on, its countdown
                    // is 0 and at least one check-in remains.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                            && (config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0)) {
                        CheckInActivity.launchCheckIn(RemitActivity.this, 20001);
                    }
                }
                UserCenterViewModel.getInstance().loading.setValue(true);
                // Guards against finishing twice when several paths reach here.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserCenterViewModel.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that a later pause does not cancel a timer that is already gone.
            timer = null;
        }
    }

    private void startTimer() {
        // Ticks every 2 seconds; with 6 seconds this gives the immediate skipped tick, then ticks
        // at about 4 s and 2 s left, and then onFinish.
        timer = new CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // The first tick fires right after start and is skipped
                if (counting) {
                    counting = false;
                    return;
                }
                try {
                    // The bounds checks keep extra ticks after the last step from indexing past
                    // the list; for example, the tick at index 2 marks step 2 done and then finds
                    // nothing at index 3.
                    if (processIndex >= 0 && processIndex < processList.size()) {
                        processList.get(processIndex).setStatus(2);
                        if (adapter != null) {
                            adapter.notifyItemChanged(processIndex, "更新进度");
                        }
                    }
                    processIndex++;
                    if (processIndex >= 0 && processIndex < processList.size()) {
                        processList.get(processIndex).setStatus(1);
                        if (adapter != null) {
                            adapter.notifyItemChanged(processIndex, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                // With 0 stored, onResume no longer restarts the countdown.
                countdownMillis = 0;
                try {
                    // The last step is always marked done here, whichever tick the countdown
                    // reached.
                    int index = processList.size() - 1;
                    RemitProcessBean remitProgress = processList.get(index);
                    remitProgress.setContent("视频过后即可到账");
                    remitProgress.setStatus(2);
                    if (adapter != null) {
                        adapter.notifyItemChanged(index, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            counting = true;
            timer.start();
        } catch (Exception e) {
            // If the start fails, the flag is reset so that a later tick is not wrongly skipped.
            counting = false;
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer needs no handling here because onPause, which always runs before destroy, has
        // already cancelled it.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed as well as onBackPressed, so that neither key path can leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;// 拦截返回键处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps ticks from updating the list while the screen is not visible;
        // countdownMillis keeps the time left for onResume.
        cancelTimer();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also covers the first start, since countdownMillis begins at 6000; startTimer sets
        // counting again, so the immediate tick after resuming is skipped.
        if (countdownMillis > 0) {
            startTimer();
        }
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
