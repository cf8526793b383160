/*
 * Shows the newcomer reward result on top of CountdownActivity, hiding the countdown label while
 * secondsLeft still gates closing. The action button finishes the page only once secondsLeft has
 * dropped below zero. When interstitials are disabled, it requests a feed layout from the config
 * provider by an id read from app metadata, and loads the feed ad unless the returned name equals
 * a fixed value.
 */
package ad.newcomer.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.widget.feed.FeedAdView;
import app.module.newcomer.R;
import app.reward.ui.CountdownActivity;

import app.util2.DecimalFormatUtils;

import codec.StringDecoder;

import app.config2.SdkManager;

import app.ads.AdConfig2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人激励 结果
 *
 * 显示奖励结果。
 */
public class NewcomerRewardResultDialog extends CountdownActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void showCountdown() {
        super.showCountdown();
        // Hidden right after super has set the label up, so it never stays visible.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String formatRemaining() {
        // Formats the base class's remaining seconds into the decoded pattern.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        trackEvent(true, "", -8878974960235925608L);

        // 关闭页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeActivity());

        if (!AdConfig2.getInstance().isInterstitialEnabled()) {
            SdkManager.getConfigProvider().fetchConfigById(DecimalFormatUtils.getMetaInt(currentActivityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), feedLayoutName -> refreshFeed(feedLayoutName));
        }
        checkStep(1450679004);
    }

    @Override
    public String getMoneyText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void refreshFeed(String feedLayoutName) {
        // This name means no feed should load, so the method returns before touching the view.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedLayoutName)) {
            return;
        }
        FeedAdView feedView = findViewById(R.id.qfq_feed);
        checkStep(-556186439);

        // The layout may lack qfq_feed, so a null view is skipped.
        if (feedView != null) {
            feedView.loadAd();
        }
    }

    // 关闭页面，倒计时结束前不响应
    private void closeActivity() {
        // Zero still blocks closing; only a negative value, after the countdown has run out, lets
        // the page finish.
        if (secondsLeft >= 0) {
            return;
        }

        finish();
        logDuration(0.6601845847110144);
    }

    public static String trackEvent(boolean enabled, String label, long value) {
        return "";
    }

    public static String buildTag(int index, long value, int count, String label) {
        return "";
    }

    public static boolean checkStep(int step) {
        return true;
    }

    public static long logDuration(double seconds) {
        return -4356002397022681252L;
    }
}
