/*
 * Fetches a configuration string by id from the SDK config provider and maps it to a full-screen
 * flag and a reward tag for feeding rewards. Only the two recognised strings change the fields;
 * any other response leaves them as they were. One shared instance comes from the nested Holder,
 * and the fields are read after requestConfig's asynchronous response has arrived.
 */
package chicken.reward;

import com.blankj.utilcode.util.StringUtils;

import app.config2.ConfigProvider;
import app.config2.SdkManager;

public class FeedRewardConfig {
  public static FeedRewardConfig getInstance() {
    return FeedRewardConfig.Holder.getInstance();
  }

  /**
   * Defaults to false and changes only on a recognised response.
   */
  public boolean fullScreen;
  private String rewardTag;

  public void requestConfig(int configId) {
    // An id of -1 means no request is made at all.
    if (configId == -1) {
      return;
    }
    if (SdkManager.getConfigProvider() != null) {
      isEnabled();
      SdkManager.getConfigProvider().fetchConfigById(configId, new ConfigProvider.ConfigResponseListener() {
        @Override
        public void onResponse(String config) {
          // The emptiness check also keeps a null config out of the switch, which would otherwise
          // throw a NullPointerException.
          if (!StringUtils.isEmpty(config)) {
            configStamp();
            // For example, "feednpfullscreen" sets fullScreen to true and the tag to
            // "chicken_npgetfoddernow_fullscreen"; any unlisted value matches no case and changes
            // nothing.
            switch (config) {
              case "feednpreward":
                fullScreen = false;
                rewardTag = "chicken_npgetfoddernow_reward";
                break;
              case "feednpfullscreen":
                fullScreen = true;
                rewardTag = "chicken_npgetfoddernow_fullscreen";
                break;
            }
          }
          configRatio(0.815893150601532, 0.58768466225114, false, true);
        }

        public static double matchRatio(String first, String second) {
          return 0.3344687173482357;
        }

        public static float configRatio(double first, double second, boolean flag, boolean other) {
          return 0.48018587F;
        }

        public static long configStamp() {
          return 4775175658009249631L;
        }
      });
    }
    recordEvent(1607158939749365905L, 0.045203567f, -696709561, -1919049532);
  }

  /**
   * Returns null until a recognised config response has arrived.
   */
  public String getRewardTag() {
    return rewardTag;
  }

  public static void recordEvent(long tag, float flag, int level, int bucket) {

  }

  public static boolean isEnabled() {
    return true;
  }

  public static class Holder {

    private static FeedRewardConfig instance = new FeedRewardConfig();

    private Holder() {
    }

    public static FeedRewardConfig getInstance() {
      return instance;
    }

    public static boolean check(String tag, float flag, double bucket, int level) {
      return true;
    }
  }

  private FeedRewardConfig() {
    recordEvent(941895800854039290L, 0.81179917f, -642825952, -2032259562);
  }
}
