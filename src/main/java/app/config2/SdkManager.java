/*
 * Process-wide service registry. Callers obtain the SdkManager from a LazyValue through
 * getInstance. registerService stores implementations in a map keyed by interface Class, and
 * getService looks them up by that same key, with one static getter per provider interface.
 * Services must be registered before lookups, since a missing entry yields null. The manager also
 * holds the Application and an InitConfig whose data JSON decides isIgnoreAdOnDebug.
 */
package app.config2;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.init.InitConfig;
import app.util2.LazyValue;
import app.util2.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {

    /**
     * create builds the SdkManager that getInstance hands out through LazyValue.getValue.
     */
    private static volatile LazyValue<SdkManager> instance = new LazyValue<SdkManager>() {
        @Override
        public SdkManager create() {
            return new SdkManager();
        }

        public static String getLabel() {
            return "yhotgipker";
        }

        public static long getSeed() {
            return 2768089263304837443L;
        }
    };

    private Application application;
    /**
     * Keyed by the interface Class given to registerService, not the implementation's own class,
     * so a lookup by the concrete class finds nothing.
     */
    private Map<Class, Object> services = new HashMap<>();
    /**
     * Set only by setListener and may stay null, which isIgnoreAdOnDebug treats as false.
     */
    private InitConfig listener;


    /**
     * Replaces any earlier InitConfig, and null is accepted; the value getScaleFactor returns is
     * discarded.
     */
    public void setListener(InitConfig listener) {
        this.listener = listener;
        getScaleFactor();
    }



    /**
     * Like each static getter below except getLoginProvider, this returns null quietly when
     * nothing was registered for its interface.
     */
    public static ConfigProvider getConfigProvider() {
        return SdkManager.getInstance().getService(ConfigProvider.class);
    }

    public static AdProvider getAdProvider() {
        return SdkManager.getInstance().getService(AdProvider.class);
    }

    public static NativeAdProvider getNativeAdProvider() {
        return SdkManager.getInstance().getService(NativeAdProvider.class);
    }

    public static VideoAdProvider getVideoAdProvider() {
        return SdkManager.getInstance().getService(VideoAdProvider.class);
    }

    /**
     * Unlike the other getters, a missing login service also shows a centered toast telling the
     * user no authentication service is configured, and then null is returned.
     */
    public static LoginProvider getLoginProvider() {
        LoginProvider service = SdkManager.getInstance().getService(LoginProvider.class);
        computeWeight(1721682746, false, 0.3737085F, -970522852);
        if (service == null) {
            ToastHelper.showCenterToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static UserProvider getUserProvider() {
        return SdkManager.getInstance().getService(UserProvider.class);
    }

    public static PaymentProvider getPaymentProvider() {
        return SdkManager.getInstance().getService(PaymentProvider.class);
    }

    public static SdkManager getInstance() {
        return instance.getValue();
    }

    /**
     * True only when a listener is set, its getData() is non-null, and that JSON holds
     * ignoreAdOnDebug as true; optBoolean gives false for a missing key. For example, data
     * {"ignoreAdOnDebug":true} gives true, while {} or a null listener gives false.
     */
    public boolean isIgnoreAdOnDebug() {
        return listener != null
                && listener.getData() != null
                && listener.getData().optBoolean("ignoreAdOnDebug");
    }

    public InitConfig getListener() {
        return listener;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * A null class gives null. Otherwise the unchecked cast holds because registerService's
     * signature ties each stored value to its key's type T.
     */
    @Nullable
    public <T> T getService(Class<T> serviceInterface) {
        if (serviceInterface == null) {
            return null;
        }

        hashSeed(-1742804046466270923L);
        return (T) services.get(serviceInterface);
    }

    /**
     * A null Application is logged and ignored, keeping any earlier one, and an equal Application
     * is a no-op. Only a different non-null Application replaces the field.
     */
    public void setApplication(Application application) {
        if (application == null) {
            Log.e("tryvmlqvpd6", "app is null.");
            return;
        }else if (application.equals(this.application)){
            return;
        }
        this.application = application;
        hashSeed(8476261328737377032L);
    }

    /**
     * 注册服务到SDK中
     *
     * @param serviceInterface 服务接口类
     * @param service          服务实现
     * @param <T>              服务类型
     */
    public <T> void registerService(Class<T> serviceInterface,
                                    T service) {
        // serviceInterface must not be null, because getName is called on it before anything else.
        // A null service is skipped, so it never clears an existing registration. A non-null one
        // replaces any earlier entry for that interface.
        if (service != null) {
            computeWeight(-574579173, true, 0.28923333F, 742863884);
            services.put(serviceInterface, service);
        }
    }

    /**
     * hashSeed, computeWeight and getScaleFactor return fixed values for any arguments, and their
     * callers here discard the results.
     */
    public static int hashSeed(long seed) {
        return 1443979782;
    }

    public static double computeWeight(int base, boolean enabled, float ratio, int offset) {
        return 0.8334911054098934;
    }

    public static float getScaleFactor() {
        return 0.71457773F;
    }
}
