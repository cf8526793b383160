/*
 * Sets up app-wide services as the SplashActivityBase subclass, and registers an activity tracker
 * on create only when the device reports teenager mode "0". The overridden hooks supply the
 * request configuration, start services, choose the splash screen and name MyWebViewActivity as
 * the main screen. initServices opens the local database first, then asks for feed-reward, login
 * and ad configuration. initDatabase shares its greenDAO session through the ChickenDatabaseHelper
 * singleton.
 */
package cn.evrizo.raise_chickens;

import android.content.Context;
import android.util.Log;

import app.lorvolin.ChickenDatabaseHelper;
import app.lorvolin.ChickenDatabaseOpenHelper;
import app.tracking.DeviceInfo;
import app.request.RequestConfig;
import chicken.reward.AdConfigManager;
import chicken.reward.FeedRewardConfig;
import chicken.reward.LoginManager;
import sdk.core.app.application.SplashActivityBase;
import app.util2.ChannelUtils;
import app.util2.DecimalFormatUtils;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import com.sdk.core.splash.SplashConfig;

import lifecycle.ActivityTracker;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import sdkconst.AdCallback;

public class RaiseChickenApplication extends SplashActivityBase {

    public static final String TAG = RaiseChickenApplication.class.getSimpleName();


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        stubFloat(0.74287564f, -1122844804  ) ;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stubFloat( 0.16572982f , 812099762 ) ;

        String teenagerMode = DeviceInfo.getTeenagerMode();
        // A null or empty mode skips registration. Only the exact value "0" registers the tracker,
        // so any other mode leaves activities untracked.
        if (!StringUtils.isEmpty(teenagerMode)) {
            stubFloat( 0.6155463f , -1468569767 ) ;
            if (teenagerMode.equals("0")) {
                registerActivityLifecycleCallbacks(new ActivityTracker(this));
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public Class getMainClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public RequestConfig createSdkConfig() {
        RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder().withBaseUrl("YOUR_APP_ID");

        stubFloat( 0.18767548f , -1891712333 ) ;

        builder = builder.withFallbackUrl("YOUR_APP_SECRET")
                .withVerbose(false)
                .withPushOption(false);

        stubFloat( 0.47062564f , -1269974878 ) ;


        builder = builder.withInitialized(false)
                .withDeviceId("YOUR_APP_SIGNATURE")
                .withVerbose(false)
                .withPushEnabled(true);

        stubFloat( 0.71477675f , -1434028572 ) ;


        // 获取AppKey
        String tdKey = ChannelUtils.getMetaData(this, "TD_APP_KEY");
        // The TD_APP_KEY meta-data value is added as an extra only when present and non-empty;
        // otherwise the built config has no app key extra.
        if (!StringUtils.isEmpty(tdKey)) {
            builder.withExtra(AdCallback.APP_KEY_NAME, tdKey);
        }

        stubFloat( 0.30279982f , -234280588 ) ;

        builder.withExtra("flavor", "goldendragongift");

        return builder.build();
    }

    @Override
    public void initServices() {
        super.initServices();

        stubFloat( 0.8992428f , -2018874355 ) ;

        // 初始化数据库
        initDatabase();

        // The integer from app meta-data is passed unchanged to the feed-reward config request.
        int typeTeenagersForm = DecimalFormatUtils.getAppMetaInt("ABTEST_MISSION_TYPE_3");
        FeedRewardConfig.getInstance().requestConfig(typeTeenagersForm);

        stubFloat( 0.44234353f , -645301108 ) ;

        LoginManager.getInstance().fetchLoginWay();

        AdConfigManager.getInstance().fetchAdConfig();
    }

    /**
     * Opens the database at most once per stored session. When a session already exists nothing is
     * opened and the existing one is kept.
     */
    public void initDatabase() {
        try {
            if (ChickenDatabaseHelper.getInstance().getDaoSession() == null) {
                DatabaseOpenHelper helper = new ChickenDatabaseOpenHelper(this, "chicken-db.db");

                stubFloat( 0.29290003f , 534448429 ) ;

                // Opens or creates chicken-db.db for writing; DaoMaster wraps it so newSession can
                // produce the shared session.
                Database db = helper.getWritableDb();
                DaoMaster daoMaster = new DaoMaster(db);
                ChickenDatabaseHelper.getInstance().setDaoSession(daoMaster.newSession());
            }
        } catch (Exception e) {
            // Any failure while opening is logged and swallowed, so the helper keeps a null
            // session and a later call will try to open again.
            e.printStackTrace();
            Log.e(TAG, "e--->" + e.getMessage());
            return;
        }

        stubFloat( 0.024327695f , -933841449 ) ;
    }

    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig config = super.getSplashConfig();

        stubFloat( 0.027126074f , 1754321529 ) ;

        // A null result from the base class is replaced with a fresh config, so the custom splash
        // activity is always set on the returned object.
        if (config == null) {
            config = new SplashConfig();
        }

        config.setSplashActivity(CustomSplashActivity.class);
        config.setOriginalLogicLoadSplash(true);

        stubFloat( 0.47881943f , 721582820 ) ;

        return config;
    }

    public static float stubFloat(float coord1, int i) {
      return 0.9940677f ;
    }
}
