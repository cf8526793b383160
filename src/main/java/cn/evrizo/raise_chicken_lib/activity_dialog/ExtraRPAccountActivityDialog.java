/*
 * Shows a dialog-styled screen with an amount read from IndexStateHolder, runs a three-second
 * progress bar, then picks which buttons to show from whether a doubling is already granted and
 * whether the remaining count for type 1 is positive. initContent sets things up in a fixed order:
 * it reads the intent and shared state, binds views and clones the ConstraintSet, attaches
 * listeners, starts the ad areas, the close-button timer and the progress bar, and finally plays
 * the entrance animation. Tapping the double button plays a rewarded video. On success it requests
 * an award from FeedManager, grows the amount, sets isDoubleReady and reruns the progress cycle.
 * Close, accept and back each clear IndexStateHolder.isEnabled and pass the amount to
 * RedPacketRewardActivityDialog before finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.base.ui.dialog.activity.BaseDialogActivity;
import app.common.IdCardUtils;
import ads.AdManager2;
import app.ads3.AdEventAdapter;
import app.ads3.VideoListenerUtils;
import app.ads3.VideoShowNamedCallback;
import app.chicken.IndexStateHolder;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.helper.core.AdHelper;
import app.sdk.ui.widget.NativeAdView2;
import app.sdk.ui.widget.FeedAdView;

import feed.ResultCallback;
import feed.FeedManager;


import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseDialogActivity {


    private TextView moneyText;
    private ImageView closeView, acceptView;
    private TextView tipsText, unitText;
    private ProgressBar progressBar;
    private Group progressGroup;
    private NativeAdView2 nativeFeedAd;
    private ImageView clickDoubleView, doubleFlag;
    private LottieAnimationView fingerAnimation;
    /**
     * Starts from takeAddWeight and grows by each award's addWeight; values below 0.1 show as
     * coins (times 1000), others as the amount divided by ten.
     */
    private double amount;
    private FeedAdView pubFeedAd;
    /**
     * Cloned from contentLayout in bindViews, so bindViews must run before any method that calls
     * applyTo; all visibility changes here go through this set.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    /**
     * Read once in initContent; when positive and no doubling has happened, the double button is
     * offered instead of accept.
     */
    private int rewardCount;
    /**
     * Intent extra, -1 when absent; 2 selects the native feed ad and starts with isDoubleReady
     * true, so the double button is never offered.
     */
    private int missionType;
    private boolean isDoubleReady = false;
    /**
     * Guards onDoubleClick against a second video while one plays or an award request is pending;
     * cleared on video failure, on award error and on award success.
     */
    private boolean isRequesting = false;
    /**
     * Shared by both progress cycles: built once, restarted for the second cycle and set to null
     * in onDestroy.
     */
    private ValueAnimator progressAnimator;
    private String amountText;
    /**
     * Created lazily on the first double tap and reused; dismissed when the video responds.
     */
    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Must run after bindViews, because it writes to the bound views.
     */
    private void init() {

        updateAmountText();

        // 处理广告区域
        if (missionType == 2){
            // Type 2 loads the native feed ad here; other types only set the code on pubFeedAd,
            // whose onAdShow listener can end the progress stage early.
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
            nativeFeedAd.loadAdIfVisible();
        } else {
            pubFeedAd.setAdCode("chicken_extafter_feed");
        }

        // Reuses an existing handler and creates one on the main looper only when none exists, so
        // the delayed reveal runs on the UI thread.
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }


        // The close button appears at 3000 ms, the same moment the 3000 ms progress bar ends.
        handler.postDelayed(()->{
            // 三秒后显示关闭按钮
            revealContent();
        }, 3000);

        startProgressAnimation();
    }

    private void onAcceptClick() {
        // Clearing isEnabled before leaving undoes the true value set in initContent.
        IndexStateHolder.getInstance().isEnabled.setValue(false);
        // 开启积分页面
        openRewardPage();
    }

    /**
     * Reads the bound views, so it must run after bindViews.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(acceptView, () -> {
            onAcceptClick();
        });

        QfqFunctionUtil.setClickEvent(clickDoubleView, () -> {
            onDoubleClick();
        });

        // Only missions that use pubFeedAd get this listener; an ad showing cancels the progress
        // and shows the buttons at once.
        if (missionType != 2) {
            pubFeedAd.setListener(
                    new AdEventAdapter() {
                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            updateViewState();
                        }
                    }
            );
        }
    }

    private void onCloseClick() {
        IndexStateHolder.getInstance().isEnabled.setValue(false);
        openRewardPage();
    }

    private void onDoubleClick() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        // 如果正在请求，直接丢弃即可
        if (isRequesting) return;
        // Shows the loading dialog only while the fragment manager is alive and the dialog is not
        // already added; showing it on a destroyed manager or adding it twice would throw.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // 设置状态
        isRequesting = true;
        // isDoubleReady is set when the award arrives, not when the video is requested. From
        // then on updateViewState shows the accept button and the double flag.
        // 播放双倍激励视频
        requestDoubleVideo();
    }

    /**
     * Example: 0.05 shows "50" with the coin unit; 12.3 becomes 1.23; 5 becomes 0.50 and is
     * trimmed to 0.5.
     */
    private void updateAmountText() {
        if (amount < 0.1) {
            // 显示金币数
            moneyText.setText(String.valueOf((int) (amount * 1000)));
            // 单位为金币
            unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            // Dividing by ten always gives a terminating result, so divide without a MathContext
            // cannot throw; the half-up rounding then keeps two places.
            amountText = BigDecimal.valueOf(amount).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                // 去掉金额末尾的0
                if (!StringUtils.isEmpty(amountText) && amountText.endsWith("0")) {
                    // Only one trailing zero is dropped, so 10 becomes 1.00 and then 1.0, not 1.
                    amountText = amountText.substring(0, amountText.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(String.valueOf(amountText));
            unitText.setText("元");
        }
    }

    /**
     * 更新视图状态。
     */
    private void updateViewState() {
        // Cancelling a running animator fires onAnimationEnd, which re-enters this method once
        // before the outer call goes on; both passes apply the same state.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        // 隐藏进度条
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        // Three layouts: after doubling, accept plus the double flag; before doubling with rewards
        // left, the double button plus the finger animation; otherwise, accept only.
        if (isDoubleReady) {
            // 双倍后的显示
            constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
            // 不需要双击了
            constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            if (rewardCount > 0) {
                constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                // 显示双倍点击按钮
                constraintSet.setVisibility(clickDoubleView.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {
                // 只显示接受按钮
                constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }
        // 更新
        constraintSet.applyTo(contentLayout);
        // 设置动画
        if (clickDoubleView.getVisibility() == View.VISIBLE) {
            // The null check keeps a repeated call from restarting the pulse mid-cycle.
            if (clickDoubleView.getAnimation() == null) {
                // 500 ms per direction with REVERSE and INFINITE repeat gives a pulse that runs
                // until clearAnimation.
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                // 向clickDoubleView提供动画
                clickDoubleView.startAnimation(scaleAnimation);
            }
        } else {
            // 停止动画
            clickDoubleView.clearAnimation();
        }
    }

    private void startProgressAnimation() {
        // Cancelling a running animator here also fires onAnimationEnd, so updateViewState runs
        // before the restart.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
        }
        // Listeners are attached only when the animator is first built, so restarts do not stack
        // duplicate callbacks.
        if (progressAnimator == null) {
            // Without a target, ofInt acts as a plain value animator stepping 0 to 100 linearly
            // over 3000 ms, and each value is pushed into the progress bar.
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentProgress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(currentProgress);
                }
            });
            // 进度结束后更新按钮状态
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    updateViewState();
                }
            });

        }
        progressAnimator.start();
    }

    private void requestDoubleVideo() {
        AdHelper.showRewardAd(this, "chicken_extdouble_reward", new VideoShowNamedCallback() {
            // Holds the id passed to onVideoShow; it is encrypted into the verify key later.
            public String videoUrl;

            @Override
            public void onVideoShow(String showAdId) {
                videoUrl = showAdId;
            }

            @Override
            public void onVideoSkip() {
                // On skip, the callback registers itself with VideoListenerUtils.
                VideoListenerUtils.addVideoListener(this);
            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }

                if (success) {
                    // The same type 4 goes to getCoinCount, the report and the award request, so
                    // all three agree.
                    int type = 4;
                    int coinCount = AdManager2.getCoinCount(type);
                    // Stays null when onVideoShow never fired, and null is then passed on as the
                    // verify key.
                    String verifyKey = null;
                    if (videoUrl != null) {
                        verifyKey = QfqAESUtil.encrypt(videoUrl);
                    }
                    IdCardUtils.reportRewardEcpm(adId, coinCount, type, verifyKey);
                    requestAward(adId, coinCount, type, verifyKey);
                } else {
                    // Only failure clears the flag here; on success it stays set until the award
                    // request returns.
                    isRequesting = false;
                }
            }
        });
    }


    /**
     * Both callback branches clear isRequesting, so the double button can be tried again after an
     * error.
     */
    private void requestAward(String dataId, int dataEcpm, int dataType, String dataVerifyStr) {
        FeedManager.getInstance().requestAward(dataId, dataEcpm, dataType, dataVerifyStr,
                1, new ResultCallback<AdAwardBean>() {
                    @Override
                    public void error(int code, String message) {
                        isRequesting = false;
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public void onSuccess(AdAwardBean adAwardBean) {
                        // The mission is consumed on any success, before the body is checked for
                        // feed data.
                        IndexStateHolder.getInstance().consumeMission(1);
                        isRequesting = false;
                        if (adAwardBean != null && adAwardBean.getFeed() != null) {
                            // Example: 0.05 plus an addWeight of 0.05 gives 0.1, which crosses the
                            // threshold, so the display switches from 50 coins to 0.01 with the 元
                            // unit.
                            amount += adAwardBean.getFeed().getAddWeight();
                            IndexStateHolder.getInstance().setWeight(adAwardBean.getFeed().getWeight());

                            IndexStateHolder.getInstance().isSuccess.setValue(true);
                            updateAmountText();
                            clickDoubleView.clearAnimation();
                            // Progress shows again and both buttons are hidden until the restarted
                            // cycle ends.
                            constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
                            constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                            constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
                            // 手指动画
                            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                            constraintSet.applyTo(contentLayout);
                            // Set before startProgressAnimation, so the updateViewState called at
                            // the end of the new cycle picks the post-doubling layout.
                            isDoubleReady = true;
                            // 重新开始动画
                            startProgressAnimation();
                            // 双倍后刷新信息流广告
                            if (nativeFeedAd != null) {
                                if (missionType != 2) {
                                    pubFeedAd.setAdCode("chicken_extdoubleafter_feed");
                                }
                            }
                        }
                    }
                });
    }


    private void revealContent() {
        // Goes through constraintSet, so the state recorded there for the other views is applied
        // again along with the close view.
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void playEntranceAnimation() {
        // 从底部弹出并放大
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);

        // 轻轻的翻转一下
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration replaces each child's duration, so the flip runs from 500 ms
        // to 1500 ms while the rest end at 1000 ms.
        objectAnimatorY.setStartDelay(500);

        // 从屏幕底部移入
        ObjectAnimator translateY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);


        // X方向缩放
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        // Y方向缩放
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);


        // Seven scale keyframes split the second into six steps of about 167 ms, so the view holds
        // 0.2 scale from about 167 ms to 500 ms before growing to full size.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translateY, scaleX, scaleY, alpha, objectAnimatorY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the same way as close and accept and does not call super.
        IndexStateHolder.getInstance().isEnabled.setValue(false);
        openRewardPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消动画
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            // 这里进行赋值为空
            progressAnimator = null;
        }

        if (clickDoubleView != null) {
            clickDoubleView.clearAnimation();
        }
    }

    private void openRewardPage() {
        // Passes the current amount, including any doubled award, as the addWeight extra; finish
        // then closes this dialog.
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", amount);
        startActivity(intent);
        finish();
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);

        // 关闭按钮
        closeView = findViewById(R.id.iv_close);

        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);

        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // 双倍奖励可以去点击
        clickDoubleView = findViewById(R.id.iv_click_double);
        acceptView = findViewById(R.id.iv_accept);
        // 双倍奖励获得
        doubleFlag = findViewById(R.id.iv_double_flag);

        fingerAnimation = findViewById(R.id.lottie_finger);

        // 单位文字
        unitText = findViewById(R.id.tv_unit);

        pubFeedAd = findViewById(R.id.pub_feed_ad);

        // 创建约束的控制
        constraintSet = new ConstraintSet();
        // Copies each child's current layout params and visibility; every later applyTo starts
        // from this copy.
        constraintSet.clone(contentLayout);

        tipsText.setText(Base64Utils.decodeStr(getString(R.string.top_up_in_account)));


    }

    @Override
    public int getThemeColor() {
        return -16777216;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // -1 is used when the extra is absent, which takes the non-2 paths.
            missionType = getIntent().getIntExtra("missionType", -1);
        }

        IndexStateHolder.getInstance().isEnabled.setValue(true);
        // A copied int, so later consumeMission calls do not change it.
        rewardCount = IndexStateHolder.getInstance().getRemainByType(1);

        if (missionType == 2) {
            // Type 2 counts as already doubled, so the first progress end shows accept and the
            // double flag.
            isDoubleReady = true;
        }

        // 积分总金额显示
        amount = IndexStateHolder.getInstance().takeAddWeight();

        // 绑定视图
        bindViews();

        // 初始化监听器
        initListeners();

        // 初始化
        init();
        // Runs last, once views, listeners and timers are in place.
        playEntranceAnimation();
    }
}
