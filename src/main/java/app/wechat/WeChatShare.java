/*
 * Lazily created singleton over WeChatShareBase whose share methods ignore any appId argument and
 * always send with the WeChat app ID from NavigationManager's loaded config.
 */
package app.wechat;

import android.content.Context;

import nav.module.NavigationManager;

public class WeChatShare extends WeChatShareBase {
    private static volatile WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads once the inner check creates it.
        if (instance == null) {
            floatConstant(0.21906883F, 7740007015143113113L);
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                alwaysFalse("", 0.07779424274880642);
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String appId, int scene, String title, String description, String shareUrl, String imageUrl) {
        super.share(context, NavigationManager.getInstance().loadConfig().getWeChatAppID(), scene, title, description, shareUrl, imageUrl);
    }

    public void shareText(Context context, int scene, String text) {
        // With null title, URL and image, the base share composes info equal to text, sends it as
        // a text object and attaches the default thumbnail.
        super.share(context, NavigationManager.getInstance().loadConfig().getWeChatAppID(), scene, null, text, null, null);
    }

    public static int intConstant(double value, String text) {
        return -1856792987;
    }

    public static boolean alwaysTrue(double value) {
        return true;
    }

    public static long longConstant() {
        return 4408505654717419913L;
    }

    public static float floatConstant(float value, long number) {
        return 0.904419F;
    }

    public static boolean alwaysFalse(String text, double value) {
        return false;
    }
}
