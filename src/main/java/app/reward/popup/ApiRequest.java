package app.reward.popup;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One request to the native ad provider ({@link app.config2.NativeAdProvider}): the activity and
 * container, the ad code and how the ad is to be loaded and shown.
 */
public class ApiRequest {

    private final Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adId;
    private String action;
    private String slotName;
    private int layoutId;
    private int width;
    private int height;
    private boolean preload;
    private boolean retryAllowed;
    private boolean removeOnClick;
    private boolean cacheable;
    private boolean showImmediate;
    private boolean video;
    private boolean closeAfterShow;

    public ApiRequest(Activity activity) {
        this.activity = activity;
    }

    public ApiRequest(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public ApiRequest(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    // ---- building ----

    public ApiRequest withAdCode(String code) { adCode = code; return this; }

    public ApiRequest setCode(String code) { adCode = code; return this; }

    public ApiRequest setScene(String code) { adCode = code; return this; }

    public ApiRequest setAdTag(String code) { adCode = code; return this; }

    public ApiRequest setRewardTag(String code) { adCode = code; return this; }

    /** Loads through the shared preloaded slot. */
    public ApiRequest withAutoCache(boolean autoCache) { preload = autoCache; return this; }

    /** On failure, tries once more. */
    public ApiRequest withAutoBackup(boolean autoBackup) { retryAllowed = autoBackup; return this; }

    /** The layout a self-rendered feed ad is drawn in. */
    public ApiRequest withLayoutId(int id) { layoutId = id; return this; }

    public ApiRequest withRemoveIfClicked(boolean remove) { removeOnClick = remove; return this; }

    public ApiRequest withSize(int w, int h) { width = w; height = h; return this; }

    /** A banner keeps its loader for the next request of the same request object. */
    public ApiRequest withBanner(boolean banner) { cacheable = banner; return this; }

    public ApiRequest withAction(String actionCode) { action = actionCode; return this; }

    /** After showing, the next ad of the slot is loaded at once. */
    public ApiRequest setAutoLoad(boolean autoLoad) { showImmediate = autoLoad; return this; }

    public ApiRequest setEnabled(boolean autoLoad) { showImmediate = autoLoad; return this; }

    /** A full-screen video (type 5) instead of a reward video (type 4). */
    public ApiRequest setAltType(boolean fullScreen) { video = fullScreen; return this; }

    public ApiRequest setFullScreen(boolean fullScreen) { video = fullScreen; return this; }

    public ApiRequest setPath(String code) { adCode = code; return this; }

    public ApiRequest setSilent(boolean silent) { closeAfterShow = silent; return this; }

    // ---- reading ----

    public Activity getActivity() { return activity; }

    public ViewGroup getContainer() { return container; }

    public String getAdCode() { return adCode; }

    public String getAdId() { return adId; }

    public String getActionCode() { return action; }

    public String getSlotName() { return slotName; }

    public int getSlotType() { return 0; }

    public int getPlacementId() { return layoutId; }

    public int getAdType() { return width; }

    public int getFeedConfig() { return height; }

    /** The full-screen ad type for a full-screen request: 5 for a video, else 3. */
    public int getPositionId() { return video ? 5 : 3; }

    /** Whether the full-screen ad is shown in its own activity. */
    public boolean getAdSize() { return false; }

    public int getRequestType() { return 0; }

    public String getTaskId() { return null; }

    public String getUserCode() { return null; }

    public String getRewardDetail() { return null; }

    public String getCoinValue() { return null; }

    public String getExtraValue() { return null; }

    public String getExtraParam() { return null; }

    /** No activity to show in any more. */
    public boolean isCancelled() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public boolean isPortrait() {
        return activity == null
                || activity.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPreload() { return preload; }

    public boolean isRemoveOnClick() { return removeOnClick; }

    public boolean isShowImmediate() { return showImmediate; }

    public boolean isCacheable() { return cacheable; }

    public boolean isClickRequest() { return false; }

    public boolean isCloseAfterShow() { return closeAfterShow; }

    public boolean isVideo() { return video; }

    public boolean canRetry() { return retryAllowed; }

    public void markRetry() { retryAllowed = false; }

    /** Uses up the retry before the request is sent again. */
    public void resetListeners(Object listener, Object handler) {
        retryAllowed = false;
    }
}
