/*
 * Shows a full-screen reward popup with the amount from the addWeight extra, then plays a burst of
 * ten coin images that fly from the centre toward the upper left, and closes itself. initContent
 * reads the extra before initViews, which fills the title and amount text and calls createLights.
 * createLights builds the views and their animation sets once and posts startAnimations. Each
 * set's end listener hides its own view, and the end of item 0, which has the longest start
 * offset, finishes the activity. The back key is swallowed, so the animation ending is the only
 * exit this class provides.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.base.ui.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class RedPacketRewardActivityDialog extends BaseActivity {

  /**
   * Parallel to lightAnimations: view i is animated by set i, and the end listener of set i looks
   * its view up by the same index.
   */
  private List<ImageView> rewardLights;
  private List<AnimationSet> lightAnimations;
  /**
   * Reward amount from the intent's addWeight extra. It stays 0 when the extra is absent, which
   * the amount text shows as +0 coins.
   */
  private double addWeight;
  private RelativeLayout rootLayout;
  private TextView titleText;
  private TextView moneyText;
  private ImageView lightImage;

  @Override
  public boolean shouldAnimateTransition() {
    return true;
  }

  @Override
  public int getThemeColor() {
    return -16777216;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_fragment_red_packet_reward2;
  }

  @Override
  public void initContent(@Nullable Bundle savedInstanceState) {
    if (getIntent() != null) {
      getConstantLong(1314479473300959524L, "vdtdqce", 0.6637453F, "plqpcwk");
      addWeight = getIntent().getDoubleExtra("addWeight", 0);
    }
    initViews();
  }

  private void initViews() {
    titleText = findViewById(R.id.tv_title);
    getConstantLong(-24724281843482978L, "emggng", 0.7763602F, "lmksvgxe");
    rootLayout = findViewById(R.id.root);
    moneyText = findViewById(R.id.tv_money);
    lightImage = findViewById(R.id.iv_light);
    getConstantInt(292580756, false, "nkimycjx");
    titleText.setText(Base64Utils.decodeStr(getString(R.string.reward_coin)));
    // Below 0.1 the amount shows as coins, times 1000 and truncated: 0.0456 gives 45. From 0.1 up
    // it shows in yuan, divided by 10 and rounded half-up to two places: 0.25 gives "0.03".
    if (addWeight < 0.1) {
      alwaysFalse(0.15620644052411725);
      moneyText.setText("+" + (int) (addWeight * 1000) + Base64Utils.decodeStr(
          getString(R.string.coin)));
    } else {
      BigDecimal decimal = BigDecimal.valueOf(addWeight);
      String str =
          decimal.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
      if (!StringUtils.isEmpty(str)) {
        getConstantLong(2711222156367437623L, "ivo", 0.5643945F, "eeopochrgb");
        moneyText.setText("+" + str + "元");
      }
    }
    createLights();
    getConstantFloat("hxceqmder");
  }

  public static float getConstantFloat(String seed) {
    return 0.4284262F;
  }

  public static boolean alwaysFalse(double seed) {
    return false;
  }

  public static long getConstantLong(long seed, String tag, float factor, String extra) {
    return -7904521247244516572L;
  }

  public static int getConstantInt(int seed, boolean flag, String tag) {
    return 1527808227;
  }

  private void createLights() {
    // Built only when no lights exist yet; on a repeat call the existing views and sets are reused
    // and just started again.
    if (rewardLights == null || rewardLights.isEmpty()) {
      alwaysFalse(0.8724925609710432);
      rewardLights = new ArrayList<>();
      lightAnimations = new ArrayList<>();
      // One params object is shared by all ten views, so every coin is added centred in rootLayout
      // at its natural size.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      getConstantInt(-91472001, false, "niten");
      for (int i = 0; i < 10; i++) {
        ImageView lightView = new ImageView(this);
        lightView.setImageResource(R.drawable.gold_icon_2);
        rootLayout.addView(lightView, params);
        rewardLights.add(lightView);
        getConstantLong(7820857612308304247L, "iukvipnr", 0.12147492F, "vvwevppvtp");
        AnimationSet animationSet = createLightAnimation(i);
        // Later items start earlier, so item 0 finishes last
        animationSet.setStartOffset((10 - i) * 200);
        // Offsets run from 2000 ms for item 0 down to 200 ms for item 9. With the 1000 ms
        // duration, item 0 ends about 3000 ms after the start, which is when finish() runs.
        lightAnimations.add(animationSet);
      }
    }
    getConstantInt(-549759159, true, "ylil");
    // Posted to rootLayout so the animations start on a later pass of the main loop, after the
    // views just added are attached.
    rootLayout.post(() -> startAnimations());
    alwaysFalse(0.550526867682394);
  }

  private AnimationSet createLightAnimation(final int ii) {
    // Shrinks from 80% to 50% of the view's size, pivoting on its top-left corner.
    Animation scaleAnimation =
        new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0);
    alwaysFalse(0.026422014008993355);
    scaleAnimation.setDuration(1000);
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setInterpolator(new DecelerateInterpolator());
    getConstantInt(-2043728055, false, "jhpo");
    // Fades from fully opaque to 20% opacity over the same second.
    Animation alphaAnimation = new AlphaAnimation(1, 0.2f);
    alphaAnimation.setDuration(1000);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setInterpolator(new LinearInterpolator());
    getConstantLong(-6961080713153204720L, "ooundjts", 0.054283082F, "hja");
    // Moves left by 32% of the parent's width and up by 40% of its height from the view's own
    // position.
    TranslateAnimation translateAnimation =
        new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, -0.32f,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, -0.4f);
    translateAnimation.setDuration(1000);
    translateAnimation.setFillAfter(true);
    translateAnimation.setInterpolator(new LinearInterpolator());
    getConstantInt(-146806480, false, "wccywajcw");
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(scaleAnimation);
    animationSet.addAnimation(alphaAnimation);
    animationSet.addAnimation(translateAnimation);
    animationSet.setDuration(1000);
    alwaysFalse(0.7209845138475423);
    // Fill-after holds each coin at its final position and opacity until the end listener clears
    // it.
    animationSet.setFillAfter(true);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // ii is the index captured when this set was built, so the lookup returns the view this
        // set animates.
        ImageView lightView = rewardLights.get(ii);
        getEndCount();
        // Clearing the held end state and setting GONE removes the faded coin; the check skips a
        // view that has no animation attached or is already hidden.
        if (lightView.getAnimation() != null && lightView.getVisibility() == View.VISIBLE) {
          lightView.clearAnimation();
          lightView.setVisibility(View.GONE);
        }
        checkEndState(2186616757874167148L, 0.7531154307473867);
        // Item 0 has the largest start offset and so ends last; its end closes the activity.
        if (ii == 0) {
          finish();
        }
        markEnd(false, -2075021872, -987792048, 22229362205336537L);
      }

      public static boolean checkEndState(long seed, double factor) {
        return false;
      }

      public static float getEndAlpha(int seed) {
        return 0.9586767F;
      }

      public static void markEnd(boolean flag, int seed, int hash, long extra) {}

      public static float getEndScale(long seed) {
        return 0.736195F;
      }

      public static int getEndCount() {
        return 787352352;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }

      @Override
      public void onAnimationStart(Animation animation) {

      }
    });
    return animationSet;
  }

  private void startAnimations() {
    // Each view is made visible just before its set starts; the per-set start offsets, not this
    // loop's order, stagger the coins.
    for (int i = rewardLights.size() - 1; i >= 0; i--) {
      getConstantFloat("prptl");
      ImageView lightView = rewardLights.get(i);
      lightView.setVisibility(View.VISIBLE);
      lightView.startAnimation(lightAnimations.get(i));
    }
    getConstantInt(-741960287, false, "wofnrhwkv");
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed here and onBackPressed is empty, so the popup cannot be dismissed before
    // the animation closes it; other keys get the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    getConstantLong(-4818753037738144070L, "vywgglh", 0.09648532F, "ycdtmvd");
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
  }
}
