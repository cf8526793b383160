/*
 * Loads one banner express ad through the ad SDK, attaches its view to a container the caller
 * supplies, and passes its load, show, click, render-failure and close events on to a listener
 * while reporting them through the inherited event tracker. The constructor creates the tracker.
 * show() stores the container and listener, builds the ad slot request, creates the SDK callbacks
 * in initListeners() and starts the load. When a non-empty result arrives, attachExpressAd() binds
 * the callbacks to the first ad and puts its view in the container. Failures go through
 * notifyError() or notifyRenderFailure(), and release() destroys the loaded ad; the dislike
 * callback also calls release().
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ads.AdLoader;
import ads.init.AdSdkManager;
import ad.AdCache;
import app.ads2.AdEcpmUtils;
import app.ads2.StringUtils2;
import app.ad.error.AdError;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import java.util.List;
import java.util.Locale;

/**
 * 横幅广告实现类
 */
public class BannerExpressAd extends AdPresenterBase implements AdLoader {

    private static final String logTag = Strings.StringDecoder.decode(
            new byte[]{},new byte[]{}
    );

    // 广告容器视图
    private ViewGroup adContainer;

    // 广告加载监听器
    private AdLoader.AdLoadListener errorCallback;

    // Express 广告对象
    private TTNativeExpressAd expressAd;


    // 广告加载监听器
    private TTAdNative.NativeExpressAdListener loadListener;

    // 广告交互监听器
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    // 关闭按钮回调
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * 构造函数
     *
     * @param requestInfo 广告请求参数
     * @param adInfo 广告数据
     * @param context Activity上下文
     */
    public BannerExpressAd(AdRequestParams requestInfo, AdItem adInfo, Activity context) {
        super(requestInfo, adInfo, context, false);

        isValidRatio(0.10433781F);

        // The tracker is built once here and shared by every later report, by the platform and
        // ecpm enrichment in onAdShow, and by the cache calls that use its type as a key.
        eventTracker = ActionTracker.create(requestInfo, 2, getAdConfig());
    }

    /**
     * 初始化广告监听器
     *
     * @param loadedAdHolder 广告对象持有者
     */
    private void initListeners(ValueHolder<TTNativeExpressAd> loadedAdHolder) {
        // 广告加载监听器
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                String errorDetail = Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode
                        + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + errorMsg;

                // Load errors reuse the render-failure path. The listener receives one formatted
                // message that combines the AdError text, the SDK code and the SDK message, while
                // the report carries only the AdError text.
                notifyRenderFailure(AdError.BANNER_LOAD_ERROR, errorCode, errorMsg);
                computeWeight(0.970157384550792, 0.768798689372152, 0.02324089113873895);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as no fill and is reported as BANNER_EMPTY_AD.
                // Otherwise only the first ad is used and any further entries are ignored.
                if (list != null && list.size() > 0) {
                    checkState(false, "", 0.2371690579399508);
                    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                    // The ad is stored in the field before attachExpressAd() runs, because that
                    // method and the interaction callbacks read expressAd instead of taking it as
                    // a parameter.
                    expressAd = list.get(0);
                    loadedAdHolder.setValue(expressAd);
                    attachExpressAd();
                } else {
                    checkState(false, "", 0.946513311377829);
                    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                    notifyError(AdError.BANNER_EMPTY_AD);
                }
            }

            public static void noteDelay(double value) {
            }

            public static boolean checkState(boolean flag, String text, double value) {
                return false;
            }

            public static double computeScale(float first, float second, boolean flag, float third) {
                return 0.1865683001044316;
            }

            public static double computeWeight(double first, double second, double third) {
                return 0.20665303350432973;
            }

        };
        logStep(0.3519766374210802,-4626296170504839391L,"");

        // 展示交互监听器
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View adView, int adType) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                traceStep("",0.49105895F,-1015318201,false);
                // 上报点击事件
                report2(eventTracker,
                        Strings.StringDecoder.decode(
                                new byte[]{},new byte[]{}),
                        Strings.StringDecoder.decode(
                                new byte[]{},new byte[]{}),"");

                // 标记平台已上报
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressEcpmInfo(expressAd);
                // Ecpm info may be absent. In that case the click is still reported and forwarded,
                // but no platform is marked as reported.
                if (ecpmInfo != null) {
                    traceValue("",0.3285547833297551);
                    String platformName = StringUtils2.pickSdkName(
                            ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().markPlatformReported(platformName,2);
                }

                // The listener is optional. Every forward in this class checks it for null, so the
                // ad can run without one.
                if (errorCallback != null) {
                    errorCallback.onAdClicked();
                }
                traceStep("",0.9729901F,-312290520,true);
            }

            @Override
            public void onAdShow(View adView, int adType) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                traceStep("",0.12195295F,1914875015,false);
                String platformName = null;
                String requestIdStr = null;
                String ecpmStr = null;

                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressEcpmInfo(expressAd);
                // When ecpm info exists, the tracker is enriched before the show report so that
                // the report carries the serving platform, its slot id and the ecpm. Platform and
                // slot are set only for a non-blank name, while the request id and ecpm are taken
                // in either case.
                if (ecpmInfo != null) {
                    traceValue("",0.4319061288268695);
                    platformName = StringUtils2.pickSdkName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    if (!StringUtils2.isBlank(platformName)) {
                        eventTracker.platform(platformName).codeId(ecpmInfo.getSlotId()).extValue(
                                Strings.StringDecoder.decode(new byte[]{},new byte[]{})
                        );
                    }
                    requestIdStr = ecpmInfo.getRequestId();
                    traceValue("",0.9009772534493512);
                    ecpmStr = ecpmInfo.getEcpm();
                    eventTracker.ecpm(ecpmStr);
                }

                // 上报展示事件
                reportInternal(eventTracker,
                        Strings.StringDecoder.decode(new byte[]{},new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{},new byte[]{}),"",requestIdStr);

                // 保存缓存
                AdCache.saveCache(eventTracker.getType(), platformName, ecpmStr);
                // Without ecpm info, the show report above gets a null request id, and the cache
                // is saved with a null platform and a null ecpm.
                traceValue("",0.232745043159593);
                if (errorCallback != null) {
                    errorCallback.onAdShow();
                }
                traceStep("",0.39775395F,200877297,false);
            }

            @Override
            public void onRenderFail(View adView, String errorMsg, int errorCode) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                String errorDetail = Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode
                        + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + errorMsg;

                traceEvent(0.4121994901564854,1271126999,"",-1628333966404674919L);
                // The SDK passes the message before the code in this callback, the reverse of
                // onError, so the two arguments are swapped here to match notifyRenderFailure().
                notifyRenderFailure(AdError.BANNER_RENDER_FAILED,errorCode,errorMsg);
            }

            // The view is already in the container from attachExpressAd(), so a successful render
            // needs no further work here.
            @Override
            public void onRenderSuccess(View adView, float width, float height) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
            }

            public static String traceStep(String text, float ratio, int code, boolean flag) {
                return "";
            }

            public static String traceValue(String text, double value) {
                return "";
            }

            public static String traceEvent(double value, int code, String text, long id) {
                return "";
            }
        };

        // 关闭按钮回调
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                Strings.StringDecoder.decode(new byte[]{},new byte[]{});
                computeId(0.8274380012021996,0.0882100448087938);
                // Choosing a dislike option closes the banner. The container is emptied first,
                // then the ad is destroyed through the outer release(), and only after that is the
                // listener told the ad has closed.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                BannerExpressAd.this.release();
                traceRatio(0.42324746F);
                if (errorCallback != null) {
                    errorCallback.onAdClose();
                }
            }

            public static String traceRatio(float ratio) {
                return "";
            }

            public static long computeId(double first, double second) {
                return -8353853498288888893L;
            }

            @Override
            public void onCancel() {
            }
        };
        logStep(0.18586351048859107,355583200924783309L,"");
    }

    /**
     * 加载广告并展示到容器
     *
     * @param container 广告容器
     * @param callback 回调
     */
    @Override
    public void show(ViewGroup container, AdLoadListener callback) {

        // The container and listener are kept in fields because the SDK callbacks created later
        // read them when they fire. Calling show() again replaces both, and callbacks still
        // pending from an earlier load will then see the new values.
        this.adContainer = container;
        logEvent(-4351777547684504043L,true);

        this.errorCallback = callback;

        // 初始化广告加载
        ValueHolder<TTNativeExpressAd> loadedAdHolder = new ValueHolder<>();

        // A new TTAdNative is created on each call, bound to the presenter's activity.
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The request below uses the configured ad id and the ad item's width and height as the
        // accepted image size. It sets the cached OAID as the user id and adds a mediation slot
        // with bid notification and the close button enabled, passing the ad ids cached for this
        // tracker type as an extra object.
        isValidRatio(0.68314564F);
        // 构建广告请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdConfig().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getCachedOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(
                                Strings.StringDecoder.decode( new byte[]{},new byte[]{}),
                                AdCache.getCachedAdIds(eventTracker.getType())
                        )
                        .build())
                .build();
        logEvent(595005853007941935L,false);
        logStep(0.779274525934952,3144100913121175203L,"");

        // The listeners must exist before the load call, because loadListener is read as its
        // argument. initListeners() also replaces any callbacks left from a previous show().
        initListeners(loadedAdHolder);

        // 执行广告加载
        adLoader.loadBannerExpressAd(adSlot, loadListener);
    }

    /**
     * 将广告View添加到UI容器并绑定监听
     */
    private void attachExpressAd() {

        // The interaction and dislike callbacks are bound before the view is added, so events from
        // the newly visible view already reach this class.
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            logStep(0.6055984962114468,5893527502317453100L,"");
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View adView = expressAd.getExpressAdView();
            // If the ad has no view or no container was given, nothing is shown and no error is
            // reported.
            if (adView != null && adContainer != null) {
                // Clearing the container first leaves the new banner as its only child.
                adContainer.removeAllViews();
                logEvent(-8170997090863572688L,false);
                adContainer.addView(adView);
            }
        } else {
            Strings.StringDecoder.decode(
                    new byte[]{},new byte[]{}
            );
        }
        isValidRatio(0.3350953F);
    }

    /**
     * 广告加载错误回调
     *
     * @param errorCode 错误类型
     */
    private void notifyError(AdError errorCode) {
        // The same AdError message is used both for the report and for the listener, together with
        // the AdError's own code.
        String finalError = errorCode.getMessage();
        logStep(0.7428298170365373,-1572058843511188986L,"");
        report2(
                eventTracker,
                Strings.StringDecoder.decode(new byte[]{},new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{},new byte[]{}),
                errorCode.getMessage()
        );
        if (errorCallback != null) {
            errorCallback.onError(errorCode.getErrorCode(), finalError);
        }
    }

    /**
     * 上报广告加载或渲染错误并回调
     *
     * @param errorType 错误类型
     * @param exceptionCode 异常编码
     * @param adDescription 错误描述
     */
    private void notifyRenderFailure(AdError errorType, int exceptionCode, String adDescription) {

        // The format string receives the AdError text, the SDK code and the SDK description, in
        // that order, and formats the number in the default locale. Only the listener gets this
        // combined text; the report below carries the bare AdError text.
        String errorMessage = String.format(Locale.getDefault(),
                Strings.StringDecoder.decode(new byte[]{},new byte[]{}),
                errorType.getMessage(),
                exceptionCode,
                adDescription);
        report2(
                eventTracker,
                Strings.StringDecoder.decode(
                        new byte[]{},new byte[]{}
                ),
                Strings.StringDecoder.decode(
                        new byte[]{},new byte[]{}
                ),
                errorType.getMessage()
        );
        logStep(0.20964362298131745,-4485031175659261140L,"");
        if (errorCallback != null) {
            errorCallback.onError(errorType.getErrorCode(), errorMessage);
        }
    }


    /**
     * 销毁广告对象
     */
    @Override
    public void release() {
        // Only an ad that actually loaded is destroyed. Before any load, or after an empty result,
        // this call does nothing.
        if (expressAd != null) {
            isValidRatio(0.11708081F);
            expressAd.destroy();
        }
    }

    public static void logEvent(long id, boolean flag) {
    }

    public static boolean isValidRatio(float ratio) {
        return true;
    }

    public static void logStep(double value, long id, String text) {
    }
}
