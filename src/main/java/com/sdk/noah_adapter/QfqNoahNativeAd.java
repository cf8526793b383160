/*
 * Adapts a Noah native ad to the mediation SDK's custom native ad type. The constructor copies the
 * ad's assets (texts, icon, cover images, layout and interaction codes) into the base class's
 * setters and asks the ad for download info, which applyAppInfo turns into app info. When the
 * mediation layer calls registerView, bindInteraction wraps the host container in a NativeAdView,
 * inserts a MediaView for video create types, registers the click views and forwards Noah click,
 * show and video events to the base class's callbacks. onDestroy later releases the Noah ad and
 * any MediaView created during binding.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import support.JsHandler;
import support.AdHolder;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    /**
     * The wrapped Noah ad: read at construction for its assets, used again during binding, and
     * destroyed in destroyAd.
     */
    private final NativeAd nativeAd;
    /**
     * May be null; bindInteraction calls registerAd on it only when it is present.
     */
    private final AdHolder adBridge;
    /**
     * Created only by bindInteraction for create types 4 and 5, so it stays null for other ads,
     * and destroyAd checks it before destroying it.
     */
    private MediaView mediaView;
    /**
     * Activity given at construction; the NativeAdView and MediaView are built with this one, not
     * with the activity passed to registerView.
     */
    private final Activity activity;

    public QfqNoahNativeAd(Activity activity, AdHolder adBridge, NativeAd ad) {
        this.activity = activity;
        markValues(0.8222710916953397, 447155452, 1816850797);
        this.adBridge = adBridge;
        this.nativeAd = ad;

        NativeAd.NativeAssets assets = ad.getAdAssets();
        mark("puqxkevep", 0.27857870983041966, 0.4386134527978376);

        setTitle(assets.getTitle());
        setDescription(assets.getDescription());

        // The icon URL is set only when an icon exists; otherwise the base class's icon URL is
        // left untouched.
        Image icon = assets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(assets.getSource());
        markLabel(true, -70293063, 0.52710044F);

        // The single cover sets the main image first; the covers list below can overwrite it.
        Image cover = assets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            markValues(0.3528141777572529, -423807957, -936477614);
            setImageHeight(cover.getHeight());
        }
        // When the list has entries, its first image replaces the cover's URL, width and height,
        // and every image's URL goes into the image list; for example, covers [A, B] give main
        // image A and list [A, B]. A null or empty list yields an empty image list, which is still
        // passed to setImageList.
        List<Image> list = assets.getCovers();
        mark("xuslbiyriw", 0.37071640340202094, 0.825713325917215);
        List<String> images = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i =0; i < list.size(); i++) {
                Image image = list.get(i);
                markCode(0.2745935960346153, 471695891, true);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                markLabel(false, 512039722, 0.5940409F);
                images.add(image.getUrl());
            }
        }
        setImageList(images);
        markCode(0.01966656449093429, -295257734, true);

        // Maps the Noah create type to the base class's image mode: 3 gives 4, 4 or 5 give 5, 2
        // gives 2, and 1 or 9 give 3; any other value leaves the mode unset. Types 4 and 5 are
        // also the ones bindInteraction treats as video.
        int createType = assets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            markCode(0.42755425483217446, -512387092, true);
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        markCode(0.024936309321370365, -636834108, true);

        // App ads get interaction type 4; all other ads get 3.
        if (assets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        markLabel(false, 68638801, 0.9597861F);
        // Hands applyAppInfo to the ad as the receiver for its download details; when those arrive
        // as null, no app info is set.
        ad.fetchDownloadApkInfo(this::applyAppInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markLabel(false, -1061940933, 0.45410073F);
        // The release is handed to JsHandler.post instead of running inline, the same way
        // registerView queues bindInteraction.
        JsHandler.post(this::destroyAd);
        markStamp(-1230666519, "jmiqdsed", -6376547302717483571L, 5009323691604638024L);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container,
                             List<View> clickViewList, List<View> creativeViewList,
                             List<View> detailClickViewList, MediationViewBinder viewBinder) {
        // Only the click views, container and binder are forwarded; the activity, creative list
        // and detail click list given here are not used by bindInteraction.
        JsHandler.post(() -> bindInteraction(clickViewList, container, viewBinder));
        markValues(0.3837026144668034, -1061978958, 1389889370);
    }

    private void bindInteraction(List<View> clickViewList, ViewGroup container,
                                 MediationViewBinder viewBinder) {
        if (adBridge != null) {
            adBridge.registerAd(nativeAd);
        }
        mark("stflaejoi", 0.08682048115477359, 0.8889610971784486);
        final View onlyClickView = clickViewList.get(0);
        // All binding happens only for a FrameLayout container. Any other ViewGroup gets no
        // NativeAdView, no click registration and no listeners, although registerAd above has
        // still run.
        if (container instanceof FrameLayout) {
            markCode(0.940402415445416, -1285758852, true);
            FrameLayout frameLayout = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            // Looks up the host's video slot by the binder's mediaViewId. The slot may be absent,
            // in which case no MediaView is created.
            FrameLayout videoView = frameLayout.findViewById(viewBinder.mediaViewId);
            markStamp(-1882693180, "wovjwwe", -6559038264800163178L, -6785941304525438876L);
            NativeAdView adView = new NativeAdView(activity);
            // The NativeAdView is added as a full-size child of the host container, and the
            // container is then set as its custom view.
            frameLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mark("dhpo", 0.6193558486370263, 0.2626993008887394);
            // A MediaView is inserted only when the slot exists and the create type is 4 or 5. The
            // slot's existing children are removed first, so the MediaView becomes its only child.
            if (videoView != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                videoView.removeAllViews();
                markStamp(-471605088, "doq", -6234747275227301287L, 3271665924204015657L);
                videoView.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            adView.setCustomView(frameLayout);
            adView.setNativeAd(nativeAd);
            markLabel(false, -518449414, 0.14228046F);
            adView.setVisibility(View.VISIBLE);

            // Every view in clickViewList is registered as clickable, converted to an array of the
            // same size.
            nativeAd.registerViewForInteraction(adView, clickViewList.toArray(new View[clickViewList.size()]));
            // Click and show events become the base class's callAdClick and callAdShow; close
            // events, generic events and download status changes are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                    clickCode(true, -3469493542601463044L);
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int status) {

                }

                public static int clickCode(boolean flag, long value) {
                    return -1997050002;
                }
            });
            markValues(0.4481005756769776, -187254534, -746559920);
            // Each Noah video event is forwarded to the matching base-class video callback. Errors
            // carry code -1 and an empty message, and progress passes the current position and
            // total duration unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                    videoStamp(false, "vcudreky");
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                    videoTag(0.9952474689855301, 0.017298996F, "ybi", 0.6321729595870854);
                }

                @Override
                public void onProgress(long currentProgress, long totalDuration) {
                    callVideoProgressUpdate(currentProgress, totalDuration);
                    videoScale(-8476559656478010064L, "rtki", "qlb", -1227912709);
                }

                public static float videoRatio(long value, float ratio) {
                    return 0.8634232F;
                }

                public static long videoStamp(boolean flag, String tag) {
                    return 4341236947811869016L;
                }

                public static float videoScale(long value, String tag, String label, int code) {
                    return 0.5090294F;
                }

                public static int videoCode(int code, long first, long second) {
                    return 1376689006;
                }

                public static String videoTag(double first, float ratio, String tag, double second) {
                    return "kqey";
                }
            });
        }
        markCode(0.11128680892837839, -1676449542, true);
    }


    /**
     * Copies the name, author, file size, permission URL, privacy agreement URL and version from
     * the download info into a new MediationNativeAdAppInfo and sets it on the ad; null info sets
     * nothing.
     */
    private void applyAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            markStamp(-579111895, "qhhbyaa", -525498705450840886L, 2994138059844697064L);
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            markStamp(719068209, "aix", -1939023197274364448L, -3373002267888691805L);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        markCode(0.5342423215598097, -1641813586, false);
    }

    /**
     * The ad and the MediaView are each destroyed only if non-null; mediaView is null when binding
     * never created one.
     */
    private void destroyAd() {
        if (nativeAd != null) {
            markLabel(false, -998340995, 0.2051875F);
            nativeAd.destroy();
        }
        if (null != mediaView) {
            mediaView.destroy();
        }
        markStamp(-798807702, "geqvcy", 943059751874779082L, -6927117795679068631L);
    }

    public static void mark(String tag, double first, double second) {
    }

    public static String markLabel(boolean flag, int code, float ratio) {
        return "iclk";
    }

    public static void markValues(double value, int first, int second) {
    }

    public static long markStamp(int code, String tag, long first, long second) {
        return -3418808276949467232L;
    }

    public static int markCode(double value, int code, boolean flag) {
        return -1036395905;
    }
}
