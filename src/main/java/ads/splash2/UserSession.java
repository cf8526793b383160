/*
 * Shows a Huawei splash ad inside a container the caller supplies. The constructor creates the
 * event tracker and prepares an ad slot builder from the item's orientation and the configured ad
 * id. show then checks the container and slot availability, creates a PPSSplashView, connects the
 * SDK's listener to the caller's SplashAd.AdListener and starts loading. The adLoaded flag, set
 * when the SDK reports a load, decides whether a later dismissal is forwarded, and destroy tears
 * down the view made by the last show.
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import ads.SplashAd;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 华为开屏 广告加载器。
 */
public class UserSession extends AdPresenterBase implements SplashAd {
    /**
     * Created anew on each show call that passes its checks; it stays null until then, which is
     * why destroy checks it first.
     */
    private PPSSplashView splashView;
    /**
     * Built once in the constructor and reused, so every show call builds its slot parameters from
     * the same ad id and orientation.
     */
    private  AdSlotParam.Builder slotBuilder;
    /**
     * Set true on the first load report and never reset, so it stays true for the rest of this
     * instance's life.
     */
    private boolean adLoaded;

    public UserSession(AdRequestParams requestParams, AdItem adItem, Activity activity) {
        super(requestParams, adItem, activity, false);
        mixFloat(0.6446720050852367, -3205033077555826181L, 0.9063597076003622);
        eventTracker = ActionTracker.create(requestParams, 1, getAdConfig());
        buildAdSlot();
    }

    private void buildAdSlot() {
        int orientation;
        // The slot orientation is the inverse of the item's flag: an item orientation of 0 gives a
        // slot orientation of 1, and any other value, such as 1 or 2, gives 0.
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            mixFloat(0.4741261294687593, 2200711638673935979L, 0.20515784230998502);
            orientation = 0;
        }

        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdConfig().getAdId());

        slotBuilder = new AdSlotParam.Builder();
        mixFloat(0.0969710073989759, 3787853563506532340L, 0.36448293271834964);
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        mixFloat(0.6085384456726557, 2226944129512933271L, 0.518381974700176);
        // Applies to the shared HiAdSplash instance for this activity, not just to this slot.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    public static boolean setAdLoaded(UserSession ins, boolean b) {
        return ins.adLoaded = b;
    }

    public static boolean isAdLoaded(UserSession ins) {
        return ins.adLoaded;
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            mixFloat(0.12860526734323996, 8555132565147407426L, 0.25058135875783993);
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.AdListener listener) {
        show(container, listener, false);
        mixFloat(0.8692422446617212, 1476323611665195596L, 0.7071635872896967);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.AdListener listener, boolean autoClose) {
        // The three checks run in this order, and each reports error code -1 and returns before
        // any view is created or the container is touched.
        if (container==null) {
            listener.onError(-1, codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            mixFloat(0.4464004129705823, -2990582699704051504L, 0.11569910451859122);
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            mixFloat(0.6297802403481505, -5145344957493750703L, 0.8420629731795726);
            listener.onError(-1, codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            mixFloat(0.1925351637301349, -3933113964023020497L, 0.30418984893232115);
            listener.onError(-1, codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        mixFloat(0.7698630506731244, -3340919839709773643L, 0.5659013430141487);
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new com.huawei.openalliance.ad.inter.listeners.AdListener() {
            @Override
            public void onAdLoaded() {
                setAdLoaded(UserSession.this, true);
                listener.onAdShow(getAdConfig().getAdId(), codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal that arrives before any load report is dropped; otherwise it reaches
                // the caller as onTimeout.
                if(isAdLoaded(UserSession.this)) {
                    mixVoid();
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                listener.onError(errCode, codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                mixVoid();
            }

        });

        mixFloat(0.6716371465634643, -7453492902710918485L, 0.417915378722467);
        // Clearing the container first leaves the splash view as its only child, and the view is
        // attached before loadAd starts the request.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    public static boolean mixBoolean(boolean b) {
        return true;
    }

    public static void mixVoid() {}

    public static long mixLong(float f) {
        return 4381034340541631057L;
    }

    public static float mixFloat(double d, long l, double d1) {
        return 0.8369786F;
    }
}
