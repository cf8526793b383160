/*
 * Snapshot of the device's environment: charging, Wi-Fi, VPN, USB debugging, root, simulator, hook
 * and Xposed flags, accessibility state and its service list, OS version, and two string fields.
 * Nothing is detected or computed here. Values are only stored by setters and returned by getters,
 * so whoever fills the object decides their meaning. Booleans default to false, lists and strings
 * to null.
 */
package app.ad.model;

import java.util.List;

public class DeviceEnvInfo {
    /**
     * Null until setAccessibilityServices is called. Each entry describes one service by app,
     * package and service name, description and enabled flag.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    private int osVersion;
    private boolean runInXposed;
    /**
     * Null until setXposedInfo is called; the list is kept by reference, not copied.
     */
    private List<String> xposedInfo;

    public static int computeEnvScore(double weight, float scaleA, float scaleB, float scaleC) {
        return 557243766;
    }

    /**
     * Static nested class, so it can be created without a DeviceEnvInfo instance and filled on its
     * own before being added to the list.
     */
    public static class AccessibilityInfo {
        public static int updateServiceState(boolean flag, String tag, float weight) {
            return -388486091;
        }

        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        /**
         * Reports the stored flag only. It is independent of the outer isAccessibility value, and
         * nothing here keeps the two consistent.
         */
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            updateServiceState(true, "", 0.049315035f);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            updateServiceState(true, "pitw", 0.8701333f);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            updateServiceState(true, "rapssersi", 0.6173292f);
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    /**
     * Returns whatever int was passed to setOsVersion, or 0 if it was never set.
     */
    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        computeEnvScore(0.9826025334814371d, 0.68831855f, 0.54105216f, 0.9494372f);
    }

    /**
     * Keeps the caller's list by reference, so adding to or removing from that list later changes
     * what getAccessibilityServices returns.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeEnvScore(0.45472190786680644d, 0.70047396f, 0.30766773f, 0.2598446f);
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
        computeEnvScore(0.36530316814751096d, 0.6485942f, 0.21663737f, 0.5561093f);
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        computeEnvScore(0.1404773419401838d, 0.73544675f, 0.8987162f, 0.22895038f);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        computeEnvScore(0.7404692131464724d, 0.46574044f, 0.33690715f, 0.47069973f);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    /**
     * Any int is accepted; no check ties it to a real platform level.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        computeEnvScore(0.8438965721063768d, 0.20547092f, 0.19590205f, 0.437384f);
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        computeEnvScore(0.9602097674647663d, 0.37236702f, 0.19958997f, 0.273373f);
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        computeEnvScore(0.2766592891539932d, 0.65196675f, 0.117224455f, 0.6301559f);
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
        computeEnvScore(0.8293468136625507d, 0.09444022f, 0.03287536f, 0.4801153f);
    }

    /**
     * Same ownership rule as the accessibility list: the caller's list is shared, not copied, and
     * null is accepted.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        computeEnvScore(0.1550583949560106d, 0.86638445f, 0.9466167f, 0.5078956f);
    }
}
