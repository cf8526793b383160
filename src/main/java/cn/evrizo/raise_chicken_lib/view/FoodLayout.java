/*
 * Spawns food icons that slide from the bottom of this layout to its top, and reports when the
 * slides it has started are all over. start adds one icon and dropFoodRepeatedly adds four, 200 ms
 * apart. addFoodView builds each ImageView, adds it and starts a move animator from
 * createMoveAnimator. Running animators share one list: each end removes one entry, and when the
 * list is empty the FinishListener is called. Positions come from the height recorded in
 * onMeasure, so icons are placed correctly only after a measure pass.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;


import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    private Random random;

    /**
     * Measured size, refreshed on every onMeasure; both stay 0 until the first measure pass.
     */
    private int width;
    private int height;

    /**
     * Icon size in pixels, 30dp each way, set by initDrawables before the shared layoutParams is
     * built.
     */
    private int iconWidth;
    private int iconHeight;

    private Drawable[] icons;
    private Interpolator[] interpolators;

    private Drawable icon;

    /**
     * Move animators that have started and not yet ended. The list is created lazily on the first
     * addFoodView, and its becoming empty is the signal for endListener.
     */
    private List<ValueAnimator> animators;
    private FinishListener endListener;
    /**
     * One LayoutParams instance is shared by every food view that addFoodView creates.
     */
    private LayoutParams layoutParams;
    private Runnable runnable;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        random = new Random();
        initViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    private PointF randomPoint(int level) {
        PointF pointF = new PointF();
        int maxW = width / 2 - iconWidth;
        int maxH = height / 2 - iconHeight;
        if (level == 1) {
            pointF.x = random.nextInt(maxW);
            pointF.y = random.nextInt(maxH) + height / 2;

        } else if (level == 2) {
            pointF.x = random.nextInt(maxW) + width / 2;
            pointF.y = random.nextInt(maxH);

        }
        return pointF;
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    /**
     * Order matters: initDrawables must run first because the layoutParams size reads iconWidth
     * and iconHeight.
     */
    private void initViews() {
        initDrawables();
        initInterpolators();
        layoutParams = new LayoutParams(iconWidth, iconHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        runnable = new Runnable() {

            @Override
            public void run() {
                addFoodView();
            }
        };
    }

    private void initDrawables() {
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        icons = new Drawable[1];
        icons[0] = icon;
        iconWidth = SizeUtils.dp2px(30f);
        iconHeight = SizeUtils.dp2px(30f);
    }

    public void setEndListener(FinishListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        addFoodView();
    }

    public void dropFoodRepeatedly() {
        // Emits four ticks, 0 to 3, the first at once and then one every 200 ms, so four icons
        // appear over 600 ms. RxJava delivers interval ticks on a background scheduler, hence the
        // hop to the UI thread before touching views. Errors and completion are ignored.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        ThreadUtils.runOnUiThread(() -> dropOnUi());
                    }

                    private void dropOnUi() {
                        addFoodView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 增加一个食物ImageView，并为其创建移动动画
     */
    private void addFoodView() {
        //新建一个ImageView对象
        ImageView loveView = new ImageView(getContext());

        //使用图片集合中的第一张图片
        loveView.setImageDrawable(icons[0]);
        //设置ImageView的布局参数
        loveView.setLayoutParams(layoutParams);
        //设置旋转30°，暂时写死
        loveView.setRotation(30);

        //把LoveView添加到view中
        addView(loveView);
        //创建移动动画
        ValueAnimator moveAnimator = createMoveAnimator(loveView);

        if (animators == null) {
            animators = new ArrayList<>();
        }

        // Every end, including one caused by cancel, drops one entry. With two icons in flight,
        // the listener fires only after the second one ends.
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onFinish();
                }
            }
        });
        // Added before start, so the list already holds this animator by the time its end listener
        // runs.
        animators.add(moveAnimator);
        moveAnimator.start();
    }

    /**
     * 创建缩放动画，透明度变化，缩放变化
     * @param target 动画目标对象
     * @return 组合动画
     */
    private AnimatorSet createScaleAnimator(ImageView target) {
        //透明度从0.3变到1
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0.3f, 1f);
        // x 方向从0.2变到1
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 1f);
        // y 方向从0.2变到1
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.2f, 1f);
        //缩放动画设置为同时缩放
        AnimatorSet scaleInAnim = new AnimatorSet();
        //动画时间500毫秒
        scaleInAnim.setDuration(500);
        //把三个动画设置为同时进行
        scaleInAnim.playTogether(alpha, scaleX, scaleY);
        //关联动画的目标对象
        scaleInAnim.setTarget(target);
        return scaleInAnim;
    }

    /**
     * 创建移动动画
     * @param target 动画目标对象
     * @return 移动动画
     */
    private ValueAnimator createMoveAnimator(final ImageView target) {
        // Starts at the bottom edge and ends at y 0; for example, a 600 px layout with 90 px icons
        // starts at y 510. x stays 0, so every icon rises along the left edge.
        PointF startPoint = new PointF(0, height - iconHeight);
        PointF endPoint = new PointF(0, 0);
        //创建动画
        ValueAnimator floatAnimator = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        // interpolators[1] is the accelerate-decelerate curve, applied over the 800 ms set below.
        floatAnimator.setInterpolator(interpolators[1]);
        // 时间监听
        floatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //刷新
                PointF pointF = (PointF) animation.getAnimatedValue();
                target.setX(pointF.x);
                target.setY(pointF.y);
                //透明度渐变
                if (pointF.y < iconHeight) {
                    // Fades near the top: alpha is 1.1 minus the elapsed fraction, so at fraction
                    // 0.9 it is 0.2.
                    target.setAlpha(1.0f - animation.getAnimatedFraction() + 0.1f);
                }
                // The last frame lands on y 0, so the view is removed as its slide ends and does
                // not pile up in the layout.
                if (pointF.y <= 0) {
                    //如果完全上升到最顶层，则把对应的ImageView从容器总移除
                    removeView(target);
                }
            }
        });
        floatAnimator.setTarget(target);
        floatAnimator.setDuration(800);
        return floatAnimator;
    }



    /**
     * 估值器，根据时间因子计算出当前的坐标值
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        // 起止点由evaluate传入，此处不保存
        public PointEvaluator(PointF startV, PointF endV) {
        }

        public PointEvaluator() {
        }

        @Override
        public PointF evaluate(float fraction, PointF startV, PointF endV) {
            PointF point = new PointF();
            // Scales the start by the remaining fraction and adds the end. With start y 510 and
            // end 0, fraction 0.5 gives 255 and fraction 1 gives 0.
            point.x = (1 - fraction) * startV.x + endV.x;
            point.y = (1 - fraction) * startV.y + endV.y;
            return point;
        }
    }

    /**
     * Called from addFoodView's end listener once the animator list is empty.
     */
    public interface FinishListener {
        void onFinish();
    }


}
