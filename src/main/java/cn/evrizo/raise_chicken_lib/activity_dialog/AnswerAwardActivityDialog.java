/*
 * Shows the reward popup after a quiz answer and lets the user either take on another question or
 * close. On start it reads the current and award weights from the shared index data, turns them
 * into a coin or cash amount using a configured list of proportions, and plays a flip, slide and
 * scale entry animation. The challenge button picks a question from a bundled asset (local indexes
 * below 5) or from the remote feed. It converts the question into a two-option CustomAnswerBean,
 * stores it in WeakCache and opens AnswerActivityDialog. Close and back both go through
 * handleClose, which may request an ad before finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.sdk.ui.widget.NativeAdView2;

import app.ads.AdListeners;

import feed.FeedManager;
import feed.ResultCallback;

import app.base.ui.dialog.activity.BaseDialogActivity;

import app.common.WeakCache;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import chicken.reward.AdConfigManager;

import app.util2.FileUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.reward.popup.ApiRequest;

import app.config2.SdkManager;

import app.chicken.IndexStateHolder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题奖励领取dialog
 */
public class AnswerAwardActivityDialog extends BaseDialogActivity {

    private ImageView closeImage;   //  关闭领取弹窗
    private TextView moneyText;     //  领取到的金额
    private ImageView challengeImage;   //  点击挑战领取金额
    /**
     * Copied from the index data, then increased in place by distributeWeights while it picks
     * proportions, so it no longer holds the loaded weight afterwards.
     */
    private double weight; //定义当前体重
    private double awardWeight;//可提现的体重
    private ConstraintLayout contentLayout;  //内容布局
    private LottieAnimationView fingerAnimation; //动画手指
    private TextView unitText;  //单位文本

    /**
     * Cloned from contentLayout in bindViews. Visibility changes are made on this set and then
     * pushed back with applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * Only ever set to true, so each dialog instance sends at most one close ad request; repeated
     * taps on close or back return early.
     */
    private boolean adRequested = false;
    private LoadingDialogFragment loadingDialog;  // 请求任务，显示的加载View

    private NativeAdView2 nativeFeedAd;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Order matters: the weights must be loaded before distributeWeights reads them, and bindViews
     * must run before init and the animations touch constraintSet and contentLayout.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        loadIndexData();
        bindViews();
        bindClickListeners();
        init();
        distributeWeights();
        playEntryAnimation();
    }

    private void init() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // 3秒后显示关闭按钮
        handler.postDelayed(() -> {
            // Reveals the close button 3 seconds after start; until then back press is the only
            // way to reach handleClose.
            constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }, 3000);
    }

    //根据体重区间计算领取金额
    private void distributeWeights() {
        // Expected to be a comma-separated list of decimal proportions. If it is empty, the money
        // and unit texts are left as the layout defines them.
        String zzt = AdConfigManager.getInstance().getWeightGainProportion();
        if (StringUtils.isEmpty(zzt)) {
            return;
        }
        String[] split = zzt.split(",");
        try {
            // awardWeight is split into split.length equal bands (2 decimals). The band that
            // weight falls into selects the proportion at that index; the index is clamped to the
            // last entry.
            if (split.length > 0) {//根据配置好的占比求出每个区间的体重值
                ///从配置项取出体重占比值，且进行高精度运算
                BigDecimal bb = new BigDecimal(awardWeight).divide(new BigDecimal(split.length), 2, RoundingMode.HALF_UP);

                double total = 0;
                // Two picks are made, and weight grows by the running total after each one.
                // Example with awardWeight 10 and five proportions 0.01..0.05: the band is 2.00.
                // For weight 3, the first pick uses index 1, so total is 0.02 and weight becomes
                // 3.02. The second pick again uses index 1, so total is 0.04 and the text shows 40
                // coins.
                for (int i = 0; i < 2; i++) {
                    int qj = (int) (weight / bb.doubleValue());
                    // If awardWeight is 0 the band is 0, and the double division gives Infinity
                    // (the cast yields Integer.MAX_VALUE, clamped here) or NaN when weight is also
                    // 0 (the cast yields 0). A negative weight gives a negative index, which
                    // throws and is caught below.
                    if (qj >= split.length) {
                        qj = split.length - 1;
                    }
                    total += Double.parseDouble(split[qj]);//累加当前区间对应的比例值
                    weight += total;
                }
                // Totals under 0.1 are shown as whole coins (total × 1000, truncated). Larger
                // totals are shown in yuan as total / 10 with 2 decimals, e.g. 0.5 becomes "0.05".
                if (total < 0.1) {//显示金币
                    moneyText.setText("" + (int) (total * 1000));
                    unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
                } else {//显示红包
                    String money = new BigDecimal(total)
                            .divide(BigDecimal.TEN)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString();
                    moneyText.setText("" + money);
                    unitText.setText("元");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the perspective of the Y rotation mild, so the layout does
        // not distort or show its back while flipping.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);//避免动画过程中背面显示
        //绕Y轴翻转
        ObjectAnimator cl_content_a1 = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration also applies to this child, so the flip runs from 500 ms to
        // 1500 ms while the other animations end at 1000 ms.
        cl_content_a1.setStartDelay(500);
        //从屏幕底部移到原位
        ObjectAnimator cl_content_a2 = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        //缩放动画
        ObjectAnimator cl_content_a3 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, .4f, .8f, 1f);
        ObjectAnimator cl_content_a4 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, .4f, .8f, 1f);
        //渐显动画
        ObjectAnimator cl_content_a5 = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(cl_content_a2, cl_content_a3, cl_content_a4, cl_content_a5, cl_content_a1);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Added after start, but start only schedules frames on the main thread, so onAnimationEnd
        // still fires once the whole set finishes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //显示手指动画
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);
                //点击按钮放大缩小动画
                Animation scaleAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // Infinite reverse repeat makes the button pulse until onDestroy clears it.
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setDuration(500);
                challengeImage.startAnimation(scaleAnimation);
            }

        });
    }

    private void bindViews() {
        closeImage = findViewById(R.id.iv_close);  // 关闭界面
        moneyText = findViewById(R.id.tv_money);  // 领取到的金钱
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);

        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAdIfVisible();

        // Must be cloned after the views are found so that applyTo later only changes the
        // visibilities edited here.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(challengeImage, this::onChallengeClicked);
    }


    private void onCloseClicked() {
        handleClose();
    }


    private void onChallengeClicked() {//点击跳转到到答题界面
        showLoading();
        // The index defaults to 0 and is not advanced in this class, so with no stored value the
        // local path is taken.
        final int todayIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        if (todayIndex < 5) {//加载本地
            loadLocalAnswer();
        } else { //远程
            requestRemoteAnswer();
        }
    }

    //加载本地答案
    private void loadLocalAnswer() {
        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String s = FileUtils.readAssetAsString(this, "answer/localAnswerData.json");
        List<CustomAnswerBean> customAnswerBeans = GsonUtils.fromJson(s, new TypeToken<List<CustomAnswerBean>>() {
        }.getType());
        // An empty list or an index outside the list falls through to the remote request, so both
        // paths end in the same handoff.
        if (customAnswerBeans != null && customAnswerBeans.size() > 0 && index >= 0 && index < customAnswerBeans.size()) {
            CustomAnswerBean customAnswerBean = customAnswerBeans.get(index);
            // The question reaches AnswerActivityDialog only through this cache entry; the Intent
            // carries no extras.
            WeakCache.getInstance().put("answer_data", customAnswerBean);
            startActivity(new Intent(this, AnswerActivityDialog.class));
            dismissLoading();
            finish();
        } else {//远程
            requestRemoteAnswer();
        }
    }

    //加载远程答案
    private void requestRemoteAnswer() {
        FeedManager.getInstance().requestAnswerData(new ResultCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean answerBean) {
                // The loading view is dismissed before any checks, so every success outcome,
                // including the toasts, leaves it hidden.
                dismissLoading();
                if (answerBean != null && answerBean.getAnswerList() != null && answerBean.getAnswerList().getList() != null && answerBean.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean listBean = answerBean.getAnswerList().getList().get(0);
                    List<String> answerList = listBean.getAnswerlist();
                    int answercode = listBean.getAnswercode();
                    // answercode is the index of the correct option in answerList.
                    if (answerList != null && answercode >= 0 && answercode < answerList.size()) {
                        String correctText = answerList.get(answercode); //正确的选项
                        // The int argument selects remove(int index), which drops the correct
                        // option from the bean's own list so the random pick only sees wrong
                        // options.
                        answerList.remove(answercode);//移除正确的选项
                        // With a single option nothing is built and the dialog stays open with no
                        // message.
                        if (answerList.size() > 0) {//随机选一个错误答案
                            String errText = answerList.get(new Random().nextInt(answerList.size()));
                            //将远程的数据按本地格式传递
                            CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                            customAnswerBean.setQuestion(listBean.getQuestion());
                            CustomAnswerBean.AnswerData correctData = new CustomAnswerBean.AnswerData();
                            correctData.setCorrect(true);
                            correctData.setAnswerContent(correctText);
                            CustomAnswerBean.AnswerData errData = new CustomAnswerBean.AnswerData();
                            errData.setCorrect(false);
                            errData.setAnswerContent(errText);
                            List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();

                            // Keeps the correct answer first only when it was first remotely. For
                            // example, answercode 2 gives the order [wrong, correct].
                            if (answercode > 0) {//正确的选项不是第一个的情况
                                answerDataList.add(errData);
                                answerDataList.add(correctData);
                            } else {
                                answerDataList.add(correctData);
                                answerDataList.add(errData);
                            }
                            customAnswerBean.setData(answerDataList);
                            WeakCache.getInstance().put("answer_data", customAnswerBean);
                            //加载远程题目
                            startActivity(new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class));
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("答题数据有误");
                    }

                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void error(int code, String msg) {
                // Error callbacks with an empty message hide the loading view silently.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    ///显示进度框
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // isAdded prevents a second show of the same fragment, and the destroyed check avoids
        // showing on a torn-down fragment manager.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    //隐藏进度框
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadIndexData() {//加载首页数据
        IndexData indexData = IndexStateHolder.getInstance().getIndexData();
        // If no index data is cached, both weights stay 0 and the band-width case described above
        // applies.
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }


    @Override
    public void onBackPressed() {
        // Back press follows the same path as the close button, so the ad rule also applies here.
        handleClose();
    }


    /**
     * 关闭弹窗，满足条件时先展示退出广告
     */
    private void handleClose() {
        AdConfigManager.getInstance().isAfterChickAnswerWindowClosed();
        // When the config allows it, closing first requests the ad with the given id; otherwise
        // the dialog finishes at once.
        boolean allowAd = AdConfigManager.getInstance().isAfterChickAnswerWindowClosed();
        if (allowAd) {
            requestAward("chicken_ansclose_interaction");
        } else {
            finish();
        }
    }


    private void requestAward(String adId) {

        if (StringUtils.isEmpty(adId)) {
            finish();
            return;
        }

        // 防止重复请求
        if (adRequested) {
            return;
        }
        adRequested = true;

        showLoading();

        ApiRequest request = new ApiRequest(this, adId);
        // The dialog finishes whatever the result is, so a failed ad request still closes it.
        SdkManager.getNativeAdProvider().setAdListener(request, new AdListeners.RequestListener() {
            @Override
            public void onResult(boolean success) {
                dismissLoading();
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (challengeImage != null) {
            // Stops the infinitely repeating pulse started after the entry animation.
            challengeImage.clearAnimation(); //停止动画
        }
    }
}
