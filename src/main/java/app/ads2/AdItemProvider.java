package app.ads2;

import android.text.TextUtils;

import java.util.List;

import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AdItem;

/**
 * Resolves an ad code and an ad type (0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward video,
 * 5 full-screen video, 7 new interstitial) to the network slot given by the server's ad config
 * ({@link AdConfigBean.AdConfigModel#getPosition()}). A slot's channel is the config key of the
 * network it belongs to: {@link #CHANNEL_CSJ_UN} (GroMore) or {@link #CHANNEL_TOP_UN} (TopOn).
 * Returns null when the config has no slot.
 */
public class AdItemProvider {

    public static final String CHANNEL_CSJ_UN = "csj_un";
    public static final String CHANNEL_TOP_UN = "top_un";

    private static List<AdConfigBean.PositionBean> positions() {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? null : model.getPosition();
    }

    private static AdConfigBean.PositionBean findPosition(String code, int type) {
        List<AdConfigBean.PositionBean> list = positions();
        if (list == null) return null;
        for (AdConfigBean.PositionBean position : list) {
            if (position == null || position.getType() != type) continue;
            if (code == null || code.equals(position.getCode())) return position;
        }
        return null;
    }

    /** The slot of the position with this code and type. */
    public static AdItem getAdItem(String code, int type) {
        if (TextUtils.isEmpty(code)) return null;
        return toItem(findPosition(code, type));
    }

    /** The slot of the first position of this type. */
    public static AdItem getAdItemByType(int type) {
        return toItem(findPosition(null, type));
    }

    public static AdItem queryAdItem(String code, int type) {
        return getAdItem(code, type);
    }

    /** The slot for the position named by {@code key}, else the one for {@code code}. */
    public static AdItem getAdItemByKey(String code, String key, int type) {
        AdItem item = getAdItem(key, type);
        return item != null ? item : getAdItem(code, type);
    }

    /** The id of the network platform entry for a channel (from the config's platform list). */
    public static String getChannelExtra(String channel) {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model == null || model.getPlatform() == null || channel == null) return null;
        for (AdConfigBean.PlatformBean platform : model.getPlatform()) {
            if (platform != null && channel.equals(platform.getChannel())) return platform.getId();
        }
        return null;
    }

    /**
     * The position's "originality" value for the channel: 0 means a close button simply closes,
     * other values make the first close tap go to the ad.
     */
    public static int getWeight(String code, String channel) {
        List<AdConfigBean.PositionBean> list = positions();
        if (list == null || code == null) return 0;
        for (AdConfigBean.PositionBean position : list) {
            if (position == null || !code.equals(position.getCode())) continue;
            AdConfigBean.Originalities originalities = position.getOriginalities();
            if (originalities == null) return 0;
            if (CHANNEL_CSJ_UN.equals(channel)) return originalities.getCsj();
            if (CHANNEL_TOP_UN.equals(channel)) return originalities.getTo();
            return 0;
        }
        return 0;
    }

    private static AdItem toItem(AdConfigBean.PositionBean position) {
        if (position == null) return null;
        boolean hasCsj = !TextUtils.isEmpty(position.getCsj_un());
        boolean hasTopOn = !TextUtils.isEmpty(position.getTop_un());
        AdItem item;
        if (hasCsj && hasTopOn) {
            AdConfigBean.PriorityBean priority = position.getPriority2020();
            boolean topOnFirst = priority != null && priority.getTo() > priority.getCsj();
            item = topOnFirst ? topOnItem(position) : csjItem(position);
        } else if (hasCsj) {
            item = csjItem(position);
        } else if (hasTopOn) {
            item = topOnItem(position);
        } else {
            return null;
        }
        item.setDesc(position.getDesc());
        return item;
    }

    private static AdItem csjItem(AdConfigBean.PositionBean position) {
        return new AdItem(position.getCsj_un(), CHANNEL_CSJ_UN, position.getCsjRenderType());
    }

    private static AdItem topOnItem(AdConfigBean.PositionBean position) {
        return new AdItem(position.getTop_un(), CHANNEL_TOP_UN, 0);
    }
}
