package sdk.core.app.application;

import app.ads.pangle.LoginBridge;
import app.ads.pangle.PangleAdAdapter;
import app.compat.AppUtil;
import app.config2.AdProvider;
import app.config2.ConfigProvider;
import app.config2.JsonRequester;
import app.config2.LoginProvider;
import app.config2.NativeAdProvider;
import app.config2.PaymentProvider;
import app.config2.SdkManager;
import app.config2.UserProvider;
import app.config2.VideoAdProvider;
import app.init.InitConfig;
import app.request.RequestConfig;
import app.reward.core.net.JsonHttpRequester;
import app.sdk.base.BaseSdkApplication;
import app.session.DeepLinkRouter;
import app.session.RemoteConfig;
import app.session.UserSessionManager;

import com.sdk.core.splash.SplashConfig;

import payment.PaymentStandIn;
import videoad.VideoAdStandIn;

/**
 * The Application layer between the app and {@link BaseSdkApplication}: it registers the service
 * providers, hands the app's splash config to SplashAdManager and runs the app's own setup steps
 * (services, views, post-init) once the SDK bootstrap of the base class is done.
 */
public abstract class SplashActivityBase extends BaseSdkApplication {

    @Override
    public abstract RequestConfig createSdkConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        if (!AppUtil.isMainProcess(this)) {
            return;
        }
        initServices();
        initView();
        onPostInit();
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /** The splash config reaches SplashAdManager.init through the base class. */
    @Override
    public SplashConfig getPrivacyListener() {
        return getSplashConfig();
    }

    /** The default splash config; the app adjusts it. */
    public SplashConfig getSplashConfig() {
        return null;
    }

    /** The activity that pages open in when a request names none. */
    public Class getMainClass() {
        return getMainActivityClass();
    }

    /** Registers the providers the app looks up in SdkManager. */
    public void initServices() {
        SdkManager manager = SdkManager.getInstance();
        manager.setApplication(this);
        manager.setListener(new InitConfig(getSdkConfig().getAppId(), getSdkConfig().getExtras()));
        manager.registerService(ConfigProvider.class, new RemoteConfig());
        DeepLinkRouter router = new DeepLinkRouter();
        router.setTargetClass(getMainClass());
        manager.registerService(AdProvider.class, router);
        manager.registerService(UserProvider.class, new UserSessionManager());
        manager.registerService(NativeAdProvider.class, new PangleAdAdapter());
        manager.registerService(LoginProvider.class, new LoginBridge());
        manager.registerService(JsonRequester.class, new JsonHttpRequester());
        manager.registerService(PaymentProvider.class, new PaymentStandIn());
        manager.registerService(VideoAdProvider.class, new VideoAdStandIn());
    }

    public void initView() {
    }

    public void onPostInit() {
    }
}
