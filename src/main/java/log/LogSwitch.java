package log;

import com.app.core.login.LoginManager;
import com.blankj.utilcode.util.LogUtils;

/** Turns the app's logging on or off from the login config's test mode. */
public final class LogSwitch {

    private static volatile boolean enabled;

    private LogSwitch() {
    }

    public static void apply() {
        enabled = LoginManager.getInstance().getAppConfig() != null && LoginManager.getInstance().getAppConfig().isTestMode();
    }

    public static void refresh() {
        LogUtils.getConfig().setLogSwitch(enabled);
    }
}
