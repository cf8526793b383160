/*
 * Runs the extra-reward flow: requestExtraReward shows a native reward ad for the
 * "chicken_ext_reward" scene, and on a successful response it reports eCPM and asks FeedManager
 * for the award. The award result updates the shared IndexStateHolder and, when feed data comes
 * back, opens the extra reward dialog and finishes the calling activity. The outcome reaches the
 * caller's ExtraRewardCallback through an AccountStore adapter. One instance is created eagerly by
 * the nested Holder.
 */
package chicken.reward;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import adcallback.AdCallbacks;
import app.ads.AdListeners;

import callback.AccountStore;
import bonus.ExtraRewardCallback;

import feed.FeedManager;
import feed.ResultCallback;

import app.reward.popup.ApiRequest;

import app.config2.SdkManager;

import app.chicken.IndexStateHolder;

import ads.AdManager2;

import app.common.IdCardUtils;

import vch.qqf.common.utils.QfqAESUtil;

public class ChickenRewardManager {

  private ChickenRewardManager() {
    sessionToken();
  }

  /**
   * Requests the award for the given mission and reports the result through callback.onFinish. The
   * callback is told about success before the mission is consumed and before any dialog starts, so
   * a caller that reacts to it runs ahead of those steps.
   */
  private void showRewardAd(Activity activity, String adAppId, int adSlotId, final int missionType, String adId, final AccountStore callback) {
    FeedManager.getInstance().requestAward(adAppId, adSlotId, missionType, adId, 1, new ResultCallback<AdAwardBean>() {
      @Override
      public void onSuccess(AdAwardBean data) {
        if (callback != null) {
          finishRatio("btmbugqxw", false, "bdnilgukg", true);
          callback.onFinish(true);
        }

        // A mission is consumed on every successful response, even when the returned data is null.
        IndexStateHolder.getInstance().consumeMission(1);

        if (data != null) {
          markAward(7608081763440297808L, -7705976117346897037L, "hxdgfmer");
          // Only when feed data is present are the weights updated, the dialog opened and the
          // current activity finished; without it the caller stays on its screen.
          if (data.getFeed() != null) {


            //有玩法数据
            IndexStateHolder.getInstance().setAddWeight(data.getFeed().getAddWeight());
            Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
            awardRatio(2002122494, -5373239672504136008L, 967012719);
            intent.putExtra("missionType",1);
            // Weight is set before isSuccess becomes true, so anything reacting to isSuccess
            // already sees the new weight.
            IndexStateHolder.getInstance().setWeight(data.getFeed().getWeight());
            IndexStateHolder.getInstance().isSuccess.setValue(true);
            awardRatio(94999794, -7229099806039178778L, 1622376358);
            activity.startActivity(intent);
            // Finishing after startActivity hands the screen over to the dialog instead of
            // returning to this activity.
            activity.finish();
          }
        }
        finishRatio("kkjeqm", false, "qwiwjponrs", true);
      }

      @Override
      public void error(int code, String msg) {
        // A toast appears only for a non-empty message, but the callback always gets false on
        // error.
        if (msg != null && !StringUtils.isEmpty(msg)) {
          awardRatio(-381467481, 3757372614903021510L, 895153591);
          ToastUtils.showShort(msg);
        }
        if (callback != null) {
          callback.onFinish(false);
        }
        finishRatio("dmfaenxjhu", true, "uicqxm", false);
      }

      public static float awardRatio(int first, long stamp, int second) {
        return 0.03814614F;
      }

      public static void markAward(long first, long second, String tag) {
      }

      public static float finishRatio(String tag, boolean first, String label, boolean second) {
        return 0.8404297F;
      }
    });
    pendingRewardCode();
  }

  public static ChickenRewardManager getInstance() {
    return Holder.getInstance();
  }

  /**
   * If no native ad provider is set, nothing is shown and the callback is never invoked, so
   * callers must not wait on it in that case.
   */
  public void requestExtraReward(Activity activity, ExtraRewardCallback callback) {
    if (SdkManager.getNativeAdProvider() != null) {
      pendingRewardCode();
      ApiRequest request = new ApiRequest(activity);
      request.setScene("chicken_ext_reward");
      SdkManager.getNativeAdProvider().showNativeAd(request, new AdListeners.RewardVideoListener() {
        // Set in onVideoShow; it stays null if onResponse arrives without a prior show.
        public String tId;

        @Override
        public void onRewardVerify() {
          AdCallbacks.onRewardVerify(this);
        }

        @Override
        public void onVideoShow(String tId) {
          this.tId = tId;
          videoCode(0.3665172719660804, 1176228393495341229L, false);
        }

        @Override
        public void onVideoSkip() {
          AdCallbacks.onVideoSkip(this);
        }

        @Override
        public void onAdVideoBarClick() {
          AdCallbacks.onAdVideoBarClick(this);
        }

        @Override
        public void onResponse(boolean success, String adId) {
          if (success) {
            videoCode(0.8070929857823392, 6865940426085625473L, false);
            // Slot type 4 matches the mission type 4 passed to both the eCPM report and the award
            // request below.
            int adSlotId = AdManager2.getAdSlot(4);
            // A null tId skips encryption, and null is then passed on as the ad id.
            String encryptTId = tId != null ? QfqAESUtil.encrypt(tId) : null;
            videoCode(0.5592531601291995, 670473487331970357L, true);
            // eCPM is reported before the award is requested, whatever the award's outcome.
            IdCardUtils.reportRewardEcpm(adId, adSlotId, 4, encryptTId);
            showRewardAd(activity, adId, adSlotId, 4, encryptTId, new AccountStore() {
              @Override
              public void onFinish(boolean success) {
                // Forwards the award's success flag unchanged; with a null callback the result is
                // dropped.
                if (callback != null) {
                  resultStamp(592102514, false);
                  callback.onResult(success);
                }
              }

              public static long finishStamp(boolean flag, String tag) {
                return -391860468013873219L;
              }

              public static long resultStamp(int code, boolean flag) {
                return -2890926086977843307L;
              }

              public static String resultTag(float ratio, String tag, boolean flag) {
                return "kcpbpgmpc";
              }
            });
            videoCode(0.4378496394475191, -7138269091567572635L, true);
          } else {
            // The toast reads "Loading failed, please try again later"; the callback then receives
            // false.
            ToastUtils.showShort("加载失败，请稍后重试");
            if (callback != null) {
              callback.onResult(success);
            }
          }
        }

        public static int videoCode(double ratio, long stamp, boolean flag) {
          return -2109417200;
        }
      });
    }
  }

  /**
   * Has an empty body, so calling it has no effect.
   */
  public static void onAdClosed(boolean success) {
  }

  public static class Holder {

    /**
     * Built when Holder is initialized, on the first getInstance call.
     */
    private static ChickenRewardManager instance = new ChickenRewardManager();

    private Holder() {
    }

    public static ChickenRewardManager getInstance() {
      return instance;
    }

    public static double baseRatio() {
      return 0.1159743871722726;
    }

    public static double blendRatio(double first, float second, double third, float fourth) {
      return 0.9517179245411834;
    }

    public static long seed() {
      return 5703983446344062872L;
    }

    public static float hash(String id) {
      return 0.57488984F;
    }

    public static void touch(long first, long second) {
    }
  }

  public static int pendingRewardCode() {
    return 573367476;
  }

  public static int sessionToken() {
    return 404316269;
  }
}
