/*
 * Shows a dialog activity with the progress of the type-1 mission from the shared index state,
 * plays a flip-in entry animation, then loops a tap hint over the open button. initContent fixes
 * the call order: mission progress is read before the views are found and filled, and init creates
 * the handler that playEntryAnimation later posts to. Opening requests an extra reward, and
 * closing may first show an ad. The coinLoadRequested and adRequested flags keep only one reward
 * request and one ad request in flight. IndexStateHolder's isEnabled is set true on entry and
 * false just before each finish.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.base.ui.dialog.activity.BaseDialogActivity;
import app.chicken.IndexStateHolder;
import app.config2.SdkManager;
import app.reward.popup.ApiRequest;
import chicken.reward.AdConfigManager;
import chicken.reward.ChickenRewardManager;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import bonus.ExtraRewardCallback;

import listener.ModelCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseDialogActivity {
    /**
     * Cloned from contentLayout in findViews; every visibility or bias change is written into this
     * set and then applied back to the layout.
     */
    private ConstraintSet constraintSet;
    private ImageView closeButton;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView openButton;
    private ConstraintLayout contentLayout;
    private ImageView fingerView;
    private AnimatorSet animatorSet;
    private LottieAnimationView apertureView;
    /**
     * Stays 0 when no type-1 mission is found, so the bar and text then show 0%.
     */
    private int progress;
    private int remain;
    private CoinLoadDialogFragment coinLoadingDialogFragment;
    private LoadingDialogFragment loadingDialogFragment;
    private boolean coinLoadRequested = false;
    private boolean adRequested = false;

    private void init() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button is revealed only after three seconds, but the back key reaches
        // exitDialog at any time.
        handler.postDelayed(this::showCloseButton, 3000);

        // 设置进度条
        progressBar.setProgress(progress);
        // 设置百分比文本
        progressText.setText(progress + "%");
        // The text is shifted left of the fill point and floored at zero: at 50% the bias is 0.3,
        // while at 10% it is -0.1, which becomes 0.
        constraintSet.setHorizontalBias(progressText.getId(), Math.max((float) progress / 100 - 0.2f, 0));
        constraintSet.applyTo(contentLayout);
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void onCloseClicked() {
        exitDialog();
    }

    private void setClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // 打开红包按钮点击事件
        QfqFunctionUtil.setClickEvent(openButton, this::openRedPacket);
    }

    private void loadMissionProgress() {
        IndexData indexData = IndexStateHolder.getInstance().getIndexData();
        // Any missing or empty mission list leaves progress and remain at their defaults.
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == 1) {
                    progress = (int) ((indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress()) * 100);
                    // Caps the percentage at 100 when current progress passes the total.
                    progress = Math.min(progress, 100);
                    remain = indexMissionData.getRemain();
                    break;
                }
            }
        }
    }

    private void findViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureView = findViewById(R.id.lottie_aperture_bg);

        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints so later applyTo calls keep everything except
        // the fields changed on the set.
        constraintSet.clone(contentLayout);
    }

    private void dismissLoadingDialog() {
        if (loadingDialogFragment != null && loadingDialogFragment.isAdded()) {
            loadingDialogFragment.dismiss();
        }
    }

    private void exitDialog() {
        // A remote ad setting decides whether closing goes through an interstitial placement or
        // finishes at once.
        if (AdConfigManager.getInstance().isAfterExtraRewardWindowClosed()) {
            // 弹出广告
            closeWithAd("chicken_extclose_interaction");
        } else {
            // 不弹广告
            IndexStateHolder.getInstance().isEnabled.setValue(false);
            finish();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    private void openRedPacket() {
        if (coinLoadingDialogFragment == null) {
            coinLoadingDialogFragment = new CoinLoadDialogFragment();
        }
        // The coin loading dialog is re-shown on a repeated tap while a request is pending, but no
        // second request is sent.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialogFragment.isAdded()) {
            coinLoadingDialogFragment.show(getSupportFragmentManager(), "coinLoading");
        }

        if (coinLoadRequested) {
            return;
        }
        coinLoadRequested = true;
        ChickenRewardManager.getInstance().requestExtraReward(ExtraRedPacketActivityDialog.this, new ExtraRewardCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (coinLoadingDialogFragment != null) {
                    coinLoadingDialogFragment.dismiss();
                }
                // 请求结束
                coinLoadRequested = false;
            }
        });
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startHintAnimation() {
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        // The button pulses between full size and 80%, reversing forever, with each half-cycle
        // lasting 500 ms from the set's duration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openButton, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openButton, "scaleY", 1.0f, 0.8f);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // The finger moves diagonally from 10 dp up and left back to its place, in step with the
        // pulse.
        ObjectAnimator fingerTranslationY = ObjectAnimator.ofFloat(fingerView, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator fingerTranslationX = ObjectAnimator.ofFloat(fingerView, "translationX", -SizeUtils.dp2px(10), 0);
        fingerTranslationX.setRepeatMode(ObjectAnimator.REVERSE);
        fingerTranslationY.setRepeatMode(ObjectAnimator.REVERSE);
        fingerTranslationX.setRepeatCount(ObjectAnimator.INFINITE);
        fingerTranslationY.setRepeatCount(ObjectAnimator.INFINITE);

        // 动画集合
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, fingerTranslationX, fingerTranslationY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void closeWithAd(String placeId) {
        if (StringUtils.isEmpty(placeId)) {
            IndexStateHolder.getInstance().isEnabled.setValue(false);
            finish();
            return;
        }
        // adRequested is never cleared here, so further close attempts are ignored until the ad
        // closes and the activity finishes.
        if (adRequested) {
            return;
        }
        adRequested = true;
        showLoadingDialog();
        // 请求广告信息
        ApiRequest apiRequest = new ApiRequest(this, placeId);
        // The activity finishes only from onAdClosed, so the loading dialog stays up until then.
        SdkManager.getNativeAdProvider().setAdListener(apiRequest, new ModelCallback.RequestListener() {
            @Override
            public void onAdClosed(boolean b) {
                dismissLoadingDialog();
                IndexStateHolder.getInstance().isEnabled.setValue(false);
                finish();
            }
        });
    }

    private void showApertureAnimation() {
        apertureView.setVisibility(View.VISIBLE);
        // The check avoids restarting the Lottie animation if it is already running.
        if (!apertureView.isAnimating()) {
            apertureView.playAnimation();
        }
    }

    private void playEntryAnimation() {
        // 设置透视角度
        float distance = 8000;
        float scale = contentLayout.getResources().getDisplayMetrics().density;
        // With a density of 3, the camera distance is 8000 × 3 × 2 = 48000; a larger distance
        // flattens the perspective of the 180° Y flip.
        distance = distance * scale * 2;
        contentLayout.setCameraDistance(distance);

        ObjectAnimator scrollY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration applies to each child, so the flip runs from 500 to 1500 ms,
        // after the slide and fade have finished.
        scrollY.setStartDelay(500);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven values give six equal steps of about 167 ms: the content jumps to 0.2 scale, holds
        // there until about 500 ms, then grows to full size during the flip.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        // This local set shadows the field, so onDestroy does not cancel it; the end listener
        // checks isDestroyed instead.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, scrollY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // Added after start, which is still in time because the set only ends after 1.5 s.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestroyed()) {
                    return;
                }
                // 播放手指点击动画
                startHintAnimation();
            }
        });
        // Uses the handler that init created; the glow behind the content appears at 800 ms,
        // midway through the flip.
        handler.postDelayed(this::showApertureAnimation, 800);
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键
        exitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (animatorSet != null) {
            // 取消动画
            animatorSet.cancel();
            // Clearing the reference drops the cancelled hint animation.
            animatorSet = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // 获取激励信息
        loadMissionProgress();

        // 初始化 View
        findViews();
        // 设置点击监听器
        setClickListeners();
        // 初始化进度显示
        init();
        // 进入动画
        playEntryAnimation();

        // Set last, after the views and animations are set up; each exit path sets it back to
        // false before finish.
        IndexStateHolder.getInstance().isEnabled.setValue(true);
    }
}
