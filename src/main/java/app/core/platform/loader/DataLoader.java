/*
 * Supplies the SDK's data-loader answers: manual ads and install expiry are always reported as
 * off, and the config string comes straight from DeviceInfo.getInfo().
 */
package app.core.platform.loader;

import app.tracking.DeviceInfo;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        return DeviceInfo.getInfo();
    }

    public static double getDefaultRatio() {
        return 0.6538221337780716;
    }

    public static double getScaleFactor(long domain) {
        return 0.8983401041996838;
    }

    public static void clearState() {
    }
}
