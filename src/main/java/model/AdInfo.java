package model;

import java.util.List;

/**
 * The reward pop-up configuration from the app server (Gson bean): when and which pop-up to show,
 * the 7-day check-in state and the newcomer reward. Field names are the JSON keys.
 */
public class AdInfo {

    // ---- pop-up scheduling ----
    public boolean valid;
    public boolean showable;
    public boolean enabled;
    public boolean permissionRequired;
    public boolean retryable;
    /** Seconds before the next ad pop-up. */
    public int delaySeconds;
    /** Pop-ups waiting to be shown. */
    public int pendingCount;
    /** Pop-ups that failed today. */
    public int failCount;
    /** 1 splash, 2 reward video, 3 interstitial, other feed; -1 none. */
    public int adType;
    public String text;

    // ---- 7-day check-in ----
    public List<Integer> dayRewards;
    public int currentDay;
    public int day;
    public boolean completed;
    public boolean available;
    public int remainingCount;
    public boolean autoCountdown;
    public boolean showFeed;
    public String adId;
    /** Seconds until the next check-in may be claimed. */
    public long remainSeconds;
    /** The same wait in milliseconds, as the newcomer check-in keeps it. */
    public long pendingMillis;
    public boolean hasVideo;
    public boolean countdownEnabled;
    public boolean closeIcon;

    // ---- newcomer reward ----
    public int amount;
    public boolean canShow;
    public boolean shouldLoad;
    public boolean showVideo;
    public boolean useSdkAd;
    public boolean hasCountdown;
    public boolean shouldAnimateTransition;
    public int countdownSeconds;
    public int streak;
    public int position;
    public String adSceneId;

    /** Makes the values usable after parsing: no negative waits or counts. */
    public void prepare() {
        if (delaySeconds < 0) delaySeconds = 0;
        if (pendingCount < 0) pendingCount = 0;
        if (remainSeconds < 0) remainSeconds = 0;
        if (pendingMillis <= 0 && remainSeconds > 0) pendingMillis = remainSeconds * 1000;
        if (remainSeconds <= 0 && pendingMillis > 0) remainSeconds = pendingMillis / 1000;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSplash() {
        return adType == 1;
    }

    public boolean needsPermission() {
        return permissionRequired;
    }

    /** A pop-up may be shown now. */
    public boolean isAdReady() {
        return valid && showable;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    /** The user is on the first check-in day. */
    public boolean isNewUser() {
        return currentDay <= 1;
    }

    public boolean hasCloseIcon() {
        return closeIcon;
    }

    public boolean canSign() {
        return available && !completed;
    }

    public boolean hasPendingSign() {
        return pendingCount > 0;
    }

    public long getRemainSeconds() {
        return remainSeconds;
    }

    public long getRemainingMillis() {
        return pendingMillis;
    }

    public boolean needsVideo() {
        return hasVideo;
    }

    public boolean isVideoReward() {
        return showVideo;
    }

    /** The check-in reward can be doubled by watching a video. */
    public boolean isDoubled() {
        return hasVideo;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public int getAdPosition() {
        return position;
    }
}
