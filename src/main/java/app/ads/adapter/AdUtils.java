/*
 * Static helpers for the ad adapter. They convert dp to pixels using the display density, read the
 * screen width, and build one fixed set of VideoOption playback settings. They also report whether
 * a native ad is ready by running its validity check on the ThreadUtils2 pool and waiting at most
 * 500 ms for the answer.
 */
package app.ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告工具类
 * 
 * <p>提供广告相关的工具方法
 * 
 * <p>主要功能：
 * <ul>
 *   <li>dp 转 px</li>
 *   <li>获取屏幕信息</li>
 *   <li>构建视频播放选项</li>
 *   <li>检查广告是否就绪</li>
 * </ul>
 */
public class AdUtils {

    /**
     * dp 转 px
     * 
     * @param context 上下文
     * @param dpValue dp 值
     * @return px 值
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        logTrace("ogrya", -6201533566415320644L);
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     * 
     * @param context 上下文
     * @return 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        // The result is in raw pixels, not dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 构建优量汇视频播放选项
     * 
     * <p>配置视频播放策略：
     * <ul>
     *   <li>自动播放策略为 1</li>
     *   <li>自动播放时静音</li>
     *   <li>不允许用户控制播放</li>
     * </ul>
     * 
     * @return VideoOption 对象
     */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        constantFloatB();
        
        // 自动播放策略
        videoOptionBuilder.setAutoPlayPolicy(1);
        
        // 自动播放是否静音
        videoOptionBuilder.setAutoPlayMuted(true);
        
        // 进入视频详情页后是否静音
        videoOptionBuilder.setDetailPageMuted(false);
        
        // 是否启用视频详情页
        videoOptionBuilder.setEnableDetailPage(true);
        
        logTrace("hnkwgsm", 7104819488541346187L);
        
        // 用户是否可以控制播放
        videoOptionBuilder.setEnableUserControl(false);
        
        return videoOptionBuilder.build();
    }

    /**
     * 检查广告是否就绪
     * 
     * <p>在线程池中判断，最多等待 500 毫秒
     * 
     * @param nativeUnifiedADData 优量汇信息流广告数据
     * @return 广告状态
     */
    public static AdIsReadyStatus checkAdReady(final LADI nativeUnifiedADData) {
        // The check runs on the pool thread, not the caller's; a null or invalid ad is reported as
        // AD_IS_NOT_READY there.
        Future<AdIsReadyStatus> response = ThreadUtils2.submit(new Callable<AdIsReadyStatus>() {
            @Override
            public AdIsReadyStatus call() throws Exception {
                if (nativeUnifiedADData == null || !nativeUnifiedADData.isValid()) {
                    constantDoubleE(0.41235757F, 0.7765518090575054D, 2652224907465352335L);
                    return AdIsReadyStatus.AD_IS_NOT_READY;
                } else {
                    return AdIsReadyStatus.AD_IS_READY;
                }
            }
        });
        
        try {
            logTrace("shu", -5426958328244802450L);
            
            // Blocks the caller for up to 500 ms; a timeout, an interruption or an exception
            // thrown by the task all land in the catch, and a timed-out task is not cancelled.
            AdIsReadyStatus status = response.get(500, TimeUnit.MILLISECONDS);
            if (status != null) return status;
            
            logTrace("tbw", -3553177731463227186L);
        } catch (Exception e) {
            e.printStackTrace();
            logTrace("tlqjied", -264862029361888206L);
        }
        
        // Any path that fails to get a status from the task ends here, so failures always read as
        // not ready.
        return AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * The body is empty, so calls to this have no effect.
     */
    public static void logTrace(String text, long value) {
    }

    /**
     * Returns the same value every time.
     */
    public static float constantFloatB() {
        return 0.01732403F;
    }

    /**
     * Ignores all three arguments and returns a fixed value.
     */
    public static double constantDoubleE(float ratio, double value, long seed) {
        return 0.3911333002769628D;
    }
}
