/*
 * Holds four ad on/off switches and a weight-gain proportion, all filled in asynchronously from
 * the JSON that the SDK config provider hands to a callback registered by fetchAdConfig. Until
 * that callback runs, the getters return the field defaults: false for every switch and null for
 * the proportion. The single shared instance is created by the nested Holder, and every caller
 * reads the same fields through getInstance.
 */
package chicken.reward;

import org.json.JSONObject;

import app.config2.ConfigProvider;
import app.config2.SdkManager;

public class AdConfigManager {
  private boolean afterExtraRewardWindowClosed = false;
  private boolean afterWithdrawWindowClosed = false;
  private boolean withdrawNow = false;
  private boolean afterChickAnswerWindowClosed = false;
  /**
   * Stays null until a response contains the "feedChikenConfig" object.
   */
  private String weightGainProportion;

  public String getWeightGainProportion() {
    return weightGainProportion;
  }

  public boolean isAfterWithdrawWindowClosed() {
    return afterWithdrawWindowClosed;
  }

  public boolean isAfterChickAnswerWindowClosed() {
    return afterChickAnswerWindowClosed;
  }

  public boolean isWithdrawNow() {
    return withdrawNow;
  }

  /**
   * Does nothing when no config provider is set, so the switches keep their current values. Each
   * call registers a fresh callback object with the provider.
   */
  public void fetchAdConfig() {
    if (SdkManager.getConfigProvider() != null) {
      seedFor(-6215768796331893395L, 0.8757141f);
      SdkManager.getConfigProvider().registerCallback(new ConfigProvider.ConfigCallback() {
        @Override
        public void onResponse(JSONObject data) {
          if (data != null) {
            sampleRatio();
            // Each of the four sub-objects is read on its own; a missing one leaves its switch at
            // its previous value rather than resetting it. For example,
            // {"withdrawNow":{"onoff":true}} sets only withdrawNow to true, and an object without
            // "onoff" yields false through optBoolean.
            JSONObject jsonObject = data.optJSONObject("ad_config");
            if (jsonObject != null) {
              JSONObject chickenConfig = jsonObject.optJSONObject("afterChickAnswerWindowClosed");
              if (chickenConfig != null) {
                sampleRatio();
                AdConfigManager.this.afterChickAnswerWindowClosed = chickenConfig.optBoolean("onoff");
              }
              JSONObject extraRewardConfig = jsonObject.optJSONObject("afterExtraRewardWindowClosed");
              if (extraRewardConfig != null) {
                checkFlag(0.817185f, 890000089525101622L, -867500264, -7852338218162081061L);
                AdConfigManager.this.afterExtraRewardWindowClosed = extraRewardConfig.optBoolean("onoff");
              }
              JSONObject withdrawConfig = jsonObject.optJSONObject("afterWithdrawWindowClosed");
              if (withdrawConfig != null) {
                flagOn();
                AdConfigManager.this.afterWithdrawWindowClosed = withdrawConfig.optBoolean("onoff");
              }
              JSONObject withdrawNow = jsonObject.optJSONObject("withdrawNow");
              if (withdrawNow != null) {
                AdConfigManager.this.withdrawNow = withdrawNow.optBoolean("onoff");
              }
            }

            flagOn();

            // The key spelling must match the server's JSON exactly. If the object exists but has
            // no "weightGainProportion", optString stores an empty string, not null.
            JSONObject feedChickenConfig = data.optJSONObject("feedChikenConfig");

            if (feedChickenConfig != null) {
              AdConfigManager.this.weightGainProportion = feedChickenConfig.optString("weightGainProportion");
            }
          }

        }

        // Returns a fixed value; the callback ignores the results of these nested helpers.
        public static boolean flagOn() {
          return true;
        }

        public static boolean checkFlag(float key, long token, int width, long grade) {
          return false;
        }

        public static float sampleRatio() {
          return 0.80152524f;
        }
      });
    }
    labelFor(0.9495962827083421, "psncniyqv", 0.7546840131228191);
  }

  public boolean isAfterExtraRewardWindowClosed() {
    return afterExtraRewardWindowClosed;
  }

  /**
   * Always returns the same instance held by Holder.
   */
  public static AdConfigManager getInstance() {
    return AdConfigManager.Holder.getInstance();
  }

  public static int seedFor(long anchor, float camera) {
    return -395552314;
  }

  public static String tagName(int anchor, boolean camera, long strength, int frame) {
    return "vvw";
  }

  public static String labelFor(double width, String seed, double limit) {
    return "uiaeom";
  }

  /**
   * Private, so the Holder field is the only place an instance is created.
   */
  private AdConfigManager() {
    seedFor(-586727650237496870L, 0.07786876f);
  }

  public static class Holder {

    /**
     * Created when the Holder class is first initialized, which happens on the first getInstance
     * call.
     */
    private static AdConfigManager instance = new AdConfigManager();

    private Holder() {
    }

    public static AdConfigManager getInstance() {
      return instance;
    }

    public static int compute(double width, int anchor, long token, long state) {
      return 1905252189;
    }
  }
}
