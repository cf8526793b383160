/*
 * Shows the newcomer reward result screen on top of CountdownActivity, which supplies secondsLeft
 * and countdownView. The button starts with a dark background while seconds remain, switches to
 * the normal background in showCountdown, and closes the screen on any click. When interstitial
 * ads are disabled, it fetches config by an id read from app metadata, and onFeedUpdated loads the
 * feed ad unless the returned data equals the compared value.
 */
package app.reward.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.widget.feed.FeedAdView;
import app.sdk.reward.R;
import app.reward.ui.CountdownActivity;

import app.ads.AdConfig2;

import codec.StringDecoder;

import app.config2.SdkManager;

import app.util2.DecimalFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends CountdownActivity {

  private void closeDialog() {
      finish();
  }

  @Override
  public int getLayoutRes() {
      return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
  }

  @Override
  public void initContent(@Nullable Bundle savedInstanceState) {
      super.initContent(savedInstanceState);

      updateState(true, true, "");
      // The dark background is used only while the inherited countdown still has time left.
      if (secondsLeft > 0) {
          countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
      }

      // Set after super.initContent, so the button closes the screen even before the countdown
      // ends.
      QfqFunctionUtil.setClickEvent(countdownView, () -> closeDialog());
      if (!AdConfig2.getInstance().isInterstitialEnabled()) {
          SdkManager.getConfigProvider().fetchConfigById(
                  DecimalFormatUtils.getMetaInt(currentActivityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                  this::onFeedUpdated
          );
      }
          updateState(true, true, "");
  }

  @Override
  public void showCountdown() {
      super.showCountdown();
      // super.showCountdown runs first, then this line replaces the background with the normal
      // one.
      countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
      updateState(false, false, "");
  }

  @Override
  public String formatRemaining() {
      String timerText = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Inserts the inherited secondsLeft into the format string, so the label follows the
      // parent's countdown.
      return String.format(timerText, secondsLeft);
  }

  @Override
  public String getMoneyText() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

    private void onFeedUpdated(String adData) {
        // A response equal to the compared value leaves the feed ad unloaded.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adData)) {
            updateState(false, true, "");
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            // The view is looked up by id and may be absent from the layout, so loadAd is called
            // only when it was found.
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    /**
     * The body is empty, so every call to it leaves the screen unchanged.
     */
    public static void updateState(boolean visible, boolean flag, String adData) {}
}
