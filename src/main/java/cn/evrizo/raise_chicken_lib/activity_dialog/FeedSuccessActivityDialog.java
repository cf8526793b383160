/*
 * Shows the result of one feeding as a dialog-style activity. It reads the current weight, the
 * weight just added and the award threshold from IndexStateHolder, then checks whether the weight
 * before this feeding reached the threshold, and lays the content out in one of two ways.
 * initContent calls bindViews, init and setupFeedAd in that order, because init writes to the
 * bound views and the ad callbacks reuse the ConstraintSet that init builds. Closing with either
 * button or with back opens RedPacketRewardActivityDialog when the threshold was not reached, then
 * finishes. The feed ad showing, failing, or a disabled primary flag reveals the ok and close
 * buttons.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.base.ui.dialog.activity.BaseDialogActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sdk.ui.widget.FeedAdView;

import app.ads3.AdEventAdapter;


import app.compat.FeatureFlags;

import app.chicken.IndexStateHolder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class FeedSuccessActivityDialog extends BaseDialogActivity implements View.OnClickListener {

    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in init and then shared by init, every progress-animator frame and
     * showCloseAndOk. Each applyTo pushes every change made so far, not just the latest one.
     */
    private ConstraintSet constraintSet;
    private View whiteBgView;
    private ImageView chickenView;
    private TextView addWeightView;
    private ImageView goldView;
    private TextView addMoneyView;
    private ProgressBar progressBar;
    private ImageView smallRedPacketView;
    private TextView withdrawProgressView;
    private ImageView okView;
    private Group progressGroup;
    private ImageView closeView;
    private CustomRoundImageView progressShadowView;
    private ImageView topBgView;

    private double weight;//当前的体重
    private int awardWeight;//喂鸡自动提现的体重门槛
    private double addWeight;//本次增加的体重
    /**
     * Set only in init. It picks the layout branch and decides whether openRewardAndFinish
     * launches the reward dialog.
     */
    private boolean reachedAward;//是否达到自动提现的门槛
    private Activity activity;
    private ValueAnimator progressAnimator; // 存储动画对象的引用
    private ImageView chickenShineView;
    private Animation rotateAnimation;
    private ImageView goldShineView;
    private Animation goldShineAnimation;
    private LinearLayout parentLayout;
    private FeedAdView feedAdView;
    /**
     * addWeight divided by ten as plain text, with one trailing zero dropped. It is built in init
     * and cleared in onDestroy.
     */
    private String balanceText;
    private boolean adShow = false;



    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_feed_success;
    }

    /**
     * Must run before init, which writes text, animations and the progress maximum straight into
     * these views.
     */
    public void bindViews() {
        topBgView=findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBgView = findViewById(R.id.iv_white_bg);
        chickenView = findViewById(R.id.iv_chicken);//鸡肉
        addWeightView = findViewById(R.id.tv_add_weight);
        goldView = findViewById(R.id.iv_gold);//金币
        addMoneyView = findViewById(R.id.tv_add_money);
        progressBar=findViewById(R.id.pb);//进度条
        smallRedPacketView = findViewById(R.id.iv_small_red_packet);
        withdrawProgressView = findViewById(R.id.tv_withdraw_progress);
        okView = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeView = findViewById(R.id.iv_close);
        progressShadowView=findViewById(R.id.pb_iv_shadow);//进度条的遮罩
        chickenShineView=findViewById(R.id.iv_chicken_shine);//鸡肉发光这个图片
        goldShineView=findViewById(R.id.iv_gold_shine);//金币发光图片
        parentLayout=findViewById(R.id.ll_parent);

        feedAdView = findViewById(R.id.ad_feed_view);
        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);
        feedback(closeView);
        feedback(okView);
    }

    /**
     * 用来设置触摸反馈，触摸的时候 图片变小效果
     * @param target 要被设置的控件
     */
    public void feedback(View target) {
        if (target == null) {
            return;
        }
        // Returning false leaves the event unconsumed, so the click listener set in bindViews
        // still fires after the scale change.
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }



    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        //初始化控件
        bindViews();
        //初始化数据
        init();
        //初始化广告
        setupFeedAd();
    }



    /**
     * If IndexStateHolder has no data, weight, addWeight and awardWeight keep their defaults of 0.
     * Then v is 0 and 0 >= 0, so reachedAward becomes true and the progress layout is hidden.
     */
    public void init(){
        //从IndexStateHolder里面取这些值
        IndexData indexData = IndexStateHolder.getInstance().getIndexData();

        if(indexData!=null){
            //当前的体重
            weight = indexData.getWeight();
            //本次体重+多少
            addWeight = IndexStateHolder.getInstance().takeAddWeight();
            //达成之后可以提现多少
            awardWeight = indexData.getAwardweight();
        }
        //算达到了提现门槛没
        BigDecimal sub1 = new BigDecimal(weight);
        BigDecimal subDouble0 = new BigDecimal(addWeight);
        // Weight before this feeding, rounded to two places. For example, weight 92.3 and
        // addWeight 5 give "87.30", so v is 87.3.
        String s2 = sub1.subtract(subDouble0).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double v = StringUtils.isEmpty(s2) ? 0 : Double.parseDouble(s2);

        // 金币加的多少毛：直接把这个值的小数点 挪动一位就可以
        balanceText = BigDecimal.valueOf(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            // Only one trailing zero is removed, so "0.500" becomes "0.50" and "1.250" becomes
            // "1.25".
            if (!StringUtils.isEmpty(balanceText) && balanceText.endsWith("0")) {
                balanceText = balanceText.substring(0, balanceText.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The comparison uses the pre-feeding weight, so with 87.3 against a threshold of 100
        // reachedAward stays false even if this feeding pushes the total past it.
        if (v >= awardWeight) {
            reachedAward = true;
        }
        //已加上

        String format = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString weightSpannableString = new SpannableString(format);
        // Only the final character of the formatted text is enlarged to 15sp.
        weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), format.length() - 1, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightView.setText(weightSpannableString);

         //鸡肉发光图片的旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // Repeat count, duration and interpolator set here override whatever the animation
        // resource defines, giving an endless 2-second linear spin.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        chickenShineView.startAnimation(rotateAnimation);

        //有多个动态改变的约束内容
        constraintSet = new ConstraintSet();
        // Starting from a copy of the inflated constraints means each branch below changes only
        // the chicken, ok button and progress group.
        constraintSet.clone(contentLayout);
        // Reached branch: the chicken stretches to the parent's right edge and ok sits under the
        // chicken glow, since the gold and progress views are not used.
        if (reachedAward) {//达到了自动提现
            constraintSet.setVisibility(R.id.progress_group, View.GONE);

            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {//没达到自动提现哦

            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);//第二个动画：金币发光动画
            goldShineAnimation.setRepeatCount(Animation.INFINITE);
            goldShineAnimation.setDuration(2000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            goldShineView.startAnimation(goldShineAnimation);

            // Not-reached branch: the chicken is bounded by the gold icon and ok sits under the
            // withdrawal progress text.
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // The maximum is the threshold and the animated target is the weight truncated to int,
            // so weight 92.3 against 100 animates to 92 of 100.
            progressBar.setMax(awardWeight);
            //这个是进度条的实际动画，模拟进度条进度增加动画
            animateProgress((int) weight, 3000);

            //已加金币
            String format1 = String.format(getResources().getString(R.string.balanceAdd), balanceText);
            SpannableString balanceSpannableString = new SpannableString(format1);
            balanceSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), format1.length() - 1, format1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyView.setText(balanceSpannableString);
            //提现进度
            BigDecimal sub2 = new BigDecimal(weight);
            String subDouble = sub2.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            // awardWeight/10 keeps one decimal when needed, e.g. 25 shows as 2.5,
            // while weight keeps 2 decimals, e.g. 92.3 shows as 9.23.
            String format2 = String.format(Base64Utils.decodeStr(getResources().getString(R.string.withdrawalProgress)), subDouble + "/" + BigDecimal.valueOf(awardWeight, 1).stripTrailingZeros().toPlainString() + "元");
            SpannableString withdrawProgressSpannableString = new SpannableString(format2);
            try {
                // Every span runs from index 5 to the end. If the formatted text is shorter than
                // five characters, setSpan throws, the catch absorbs it and the text is shown
                // unstyled.
                withdrawProgressSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, format2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                withdrawProgressSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, format2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                withdrawProgressSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, format2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//加粗
            }catch (Exception e){
                e.printStackTrace();
            }
            withdrawProgressView.setText(withdrawProgressSpannableString);

        }
        // Applied once here for both branches. Later applies from the animator and showCloseAndOk
        // build on this same set.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 进度条动画效果
     * @param progress 动画结束时的进度值
     * @param duration 多久执行完成
     */
    private void animateProgress(int progress, long duration) {
        // 动画正在执行时不重复启动
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // A second call while the animator runs is ignored, so it never restarts from 0
            // mid-way.
            return;
        }
        // Counts from 0 up to the target over the given duration, and each frame updates both the
        // bar and the width of its shadow image.
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//提供动画过程中数值更新的回调接口
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//方法在每次动画更新时被调用 以更新某个动画目标值
                int value = (int) animation.getAnimatedValue();//提供当前动画的值
                if(progressBar!=null){
                    progressBar.setProgress(value);
                }
                int progressBarWidth = progressBar.getMeasuredWidth();//获取进度条的测量宽度
                // Shadow width is the filled share of the bar minus 6dp. For a 600px bar with max
                // 100 at value 50 that is 300px minus dp2px(6). Before the bar is measured its
                // width is 0, so the result is negative and the shadow is left alone.
                int floatLong = (value * progressBarWidth) / progressBar.getMax() - SizeUtils.dp2px(6);//计算进度条进度为某个值时的具体宽度
                if(floatLong>0){
                    //进度条  进度变化的时候，他下面那层被遮罩图片的宽度变化
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, floatLong);
                    progressShadowView.setImageResource(R.drawable.pb_shadow);
                    // Applying the shared set on every frame also re-applies the visibility and
                    // connections chosen in init.
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }



    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Close and ok lead to the same exit path.
        if (viewId == R.id.iv_close || viewId == R.id.iv_ok) {
            openRewardAndFinish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back is routed through the same exit, so the reward dialog still opens when the
        // threshold was not reached.
        openRewardAndFinish();
    }

    private void openRewardAndFinish() {
        //如果没达到提现条件，则打开这个弹窗
        if (!reachedAward) {
            Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
            // Passes the added weight to the reward dialog as a double extra.
            intent.putExtra("addWeight", addWeight);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在页面销毁时停止动画
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }

        reachedAward = false;
        balanceText = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        // Clearing the views' animations as well as cancelling the Animation objects stops the
        // endless rotations from the view side too.
        if (chickenShineView != null) {
            chickenShineView.clearAnimation();
            chickenShineView.setAnimation(null);
        }
        if (goldShineView != null) {
            goldShineView.clearAnimation();
            goldShineView.setAnimation(null);
        }

    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    public void setupFeedAd() {
        // Showing and failing both reveal the buttons, so the user is not left without a way out
        // when the ad cannot load.
        feedAdView.setListener(new AdEventAdapter() {
            //广告监听

            @Override
            public void onAdShow() {
                super.onAdShow();
// ad showed
                showCloseAndOk();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
// ad display error
                    showCloseAndOk();
            }
        });
        // The flag lives in the default MMKV store and defaults to true. Only the first call ever,
        // across launches, uses the first ad code, and every later call uses the other one.
        if(MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD",true)){
            feedAdView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD",false);
        }else{
            feedAdView.setAdCode("chicken_feeding_feed");
        }

        // With the primary flag off, the buttons appear at once instead of waiting for an ad
        // callback.
        if(!FeatureFlags.isPrimaryEnabled()){
            showCloseAndOk();
        }

    }

    public void showCloseAndOk(){
        // Ok visibility goes through the shared set because a later applyTo from the progress
        // animator would otherwise restore the visibility stored there. Since init runs before
        // setupFeedAd, the set exists by the time ad callbacks arrive.
        if(constraintSet!=null){
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeView.setVisibility(View.VISIBLE);
    }


}
