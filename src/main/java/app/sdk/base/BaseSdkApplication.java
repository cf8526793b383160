package app.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import nav.module.JsInterface;
import nav.module.NavigationManager;

import com.app.core.login.LoginManager;
import app.core.platform.loader.ImageLoader;
import com.sdk.core.splash.PrivacyActivity;
import com.sdk.core.splash.SplashAdManager;
import com.sdk.core.splash.SplashConfig;

import app.request.RequestConfig;
import app.request.Task;

import codec.StringDecoder;

import service.AppService;

import com.bumptech.glide.request.target.ViewTarget;

import app.compat.AppUtil;
import app.compat.AppInitializer2;
import compat.WxConfig;

import ads.AdCallback;
import ads.AppConfigHolder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 基类应用，基于不同sdk需要config不同的应用。
 */

public abstract class BaseSdkApplication extends Application {

    public static BaseSdkApplication instance;
    private RequestConfig sdkConfig;
    public final String lookupKey;

    public BaseSdkApplication() {
        computeCode(0.060563564F, "", true);
        lookupKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public abstract RequestConfig createSdkConfig();

    public boolean isDebugBuild() {
        return false;
    }

    public int getVersionCode() {
        return 0;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }

    // 通过反射设置内部标志
    private void bypassHiddenApi() {
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            measureRatio(0.7647879685697486, 0.4733095547198306, false);
            c.getDeclaredConstructor(String.class).setAccessible(true);
            computeCode(0.70457315F, "", true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Method declaredMethod = c.getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
            declaredMethod.setAccessible(true);
            placeholder();
            Object o = declaredMethod.invoke(null);
            Field declaredField = c.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            declaredField.setAccessible(true);
            declaredField.setBoolean(o, true);
            placeholder();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        placeholder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) { //判断不等于默认进程名称

                WebView.setDataDirectorySuffix(processName);
            }
        }
        computeCode(0.8085635F, "", true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewTarget.setTagId(R.id.glideTag);
        measureRatio(0.8950873605502138, 0.6130236491120692, false);
        instance = this;

        RequestConfig config = getSdkConfig();
        computeCode(0.6624554F, "", true);
        WxConfig.init(getApplicationContext(), config.getCountry());
        // 隐私是否接受
        boolean privacyPolicy = PrivacyActivity.isPrivacyAccepted(this);

        if (AppUtil.isMainProcess(this)) {
            measureRatio(0.3122203280976107, 0.4932402193058746, true);
            initSdkServices();


            if (privacyPolicy) {
                //如果隐私协议是接受的状态
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            placeholder();
            LoginManager.getInstance().init(this, config);
            LoginManager.getInstance().setAuthConfig(getAnalyticsConfig());
            if (shouldInitSdk()) {
                computeCode(0.50814366F, "", true);
                LoginManager.getInstance().startLogin(this);
            }


            if (privacyPolicy) {
                computeCode(0.08471769F, "", true);
                AppInitializer2.initialize(this);
            }

            SplashAdManager.getInstance().init(this, getPrivacyListener());

            QfqImageUtil.init(new ImageLoader());


            NavigationManager.ModuleFinder fallback = getFallbackLoader();
            measureRatio(0.848099439859322, 0.5800303604941756, false);
            if (fallback == null) {
                fallback = s -> null;
            }

            NavigationManager.getInstance().setModuleFinder(fallback);
            placeholder();
        }
        else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            if (processName.endsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                initSdkServices();
                measureRatio(0.41507324078712515, 0.22462397087747388, true);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer instance = AppInitializer.getInstance(this);
            // 通过反射调用 AppInitializer 的内部方法
            try {
                computeCode(0.5639542F, "", false);
                Method AppInitializeMethod = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
                AppInitializeMethod.setAccessible(true);
                AppInitializeMethod.invoke(instance);
                measureRatio(0.2962520160130293, 0.9038445812042265, true);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        bypassHiddenApi();
        placeholder();
        NavigationManager.getInstance().refreshItems(getApplicationContext(), getCustomConfigs());
        AdCallback launchConfig = getLaunchConfig();
        if (launchConfig != null) {
            AppConfigHolder.instance().registerCallback(this, launchConfig);
        }

        measureRatio(0.09801204881839776, 0.286111634539857, true);

    }

    public List<JsInterface> getCustomConfigs() {
        return null;
    }

    public NavigationManager.ModuleFinder getFallbackLoader() {
        return null;
    }

    public RequestConfig getSdkConfig() {
        if (sdkConfig == null) {
            measureRatio(0.6215162915486415, 0.63901766327894, false);
            sdkConfig = createSdkConfig();
        }

        return sdkConfig;
    }

    public boolean shouldInitSdk() {
        return true;
    }

    public void initSdkServices() {
        if (!isSdkEnabled()) {
            measureRatio(0.6649172242905866, 0.9686262090277932, false);
            return;
        }

        registerSdkInfo();
        QfqService.getInstance().addService(new AppService());
        placeholder();
    }

    /**
     * 注册SdkInfo
     */
    public void registerSdkInfo() {
        if (!isSdkEnabled()) {
            measureRatio(0.7482787375896766, 0.6672962772143843, true);
            return;
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        RequestConfig c = getSdkConfig();
        qfqSdkInfo.setAppId(c.resolveBaseUrl());
        computeCode(0.8301424F, "", true);
        qfqSdkInfo.setAppName(c.getAppId());
        qfqSdkInfo.setDebug(c.isVerbose());
        qfqSdkInfo.setLogEnabled(c.isTestMode());
        qfqSdkInfo.setCustomConfig(c.getExtras());
        placeholder();
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }



    public AdCallback getLaunchConfig() {
        return null;
    }

    public SplashConfig getPrivacyListener() {
        return null;
    }

    public Task getAnalyticsConfig() {
        return null;
    }

    public static int computeCode(final float payload, final String delta, final boolean size) {
        return 134458072;
    }

    public static void placeholder() {
    }

    public static float measureRatio(final double buffer, final double delta, final boolean input) {
        return 0.67042243F;
    }

}
