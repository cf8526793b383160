/*
 * Adapts a splash-style loader from WxConfig to the FullScreenAdLoader interface by translating
 * full-screen listener calls onto the inherited splash listener. Callers construct it with request
 * parameters, the ad item and the activity, then register a FullScreenAdListener through
 * setAdListener3. The source and placement types it reports are fixed constants.
 */
package ads.splash2;

import android.app.Activity;

import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.FullScreenAdLoader;
import ads.SplashAdLoader;

/**
 * LoginPrompter 广告加载器。
 */
public class LoginPrompter extends WxConfig implements FullScreenAdLoader {

    public LoginPrompter(AdRequestParams param, AdItem ai, Activity activity) {
        super(param, ai, activity,false);
        mixDouble(2587972721232115762L);
    }

    @Override
    public String getAdType() {
        return codec.StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setAdListener3(FullScreenAdListener listener) {
        // Wraps the caller's listener in a SplashAdListener; each forwarding callback checks for a
        // null listener, so passing null registers a listener that drops every event.
        setAdListener(new SplashAdLoader.SplashAdListener() {

            @Override
            public void onAdShow(String msg) {
                if (listener!=null) {
                    mixString(5824045951821763565L, 0.11318296F, 0.32123776293036777, "");
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener!=null) {
                    mixString(3731903365476191599L, 0.5531635F, 0.32411745175074036, "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int type, String msg) {
                if (listener!=null) {
                    mixString(-5558366427695659050L, 0.41408843F, 0.1257369070967983, "");
                    listener.onError(type, msg);
                }
            }

            // A reward from the splash side reaches the full-screen listener as onDismiss, and the
            // message is not passed on.
            @Override
            public void onReward(String msg) {
                if (listener!=null) {
                    mixString(570087545174837413L, 0.015365243F, 0.4768950341723114, "");
                    listener.onDismiss();
                }
            }

            // Skip events are not forwarded to the full-screen listener at all.
            @Override
            public void onSkip() {
            }

        });
        mixDouble(-4047898809351637316L);
    }

    public static int mixInt(long l) {
        return 884577453;
    }

    public static long mixDouble(long d) {
        return 1100787003680788280L;
    }

    public static String mixString(long l, float f, double d, String s) {
        return "";
    }

    public static double mixFloat(double d) {
        return 0.7554809590502957;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public int getPlacementType() {
        return 3;
    }

}
