// Stand-in for the Tencent GDT (YLH) SDK class GlobalSetting (no registry serves it): holds the global switches.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static volatile boolean collectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
