/*
 * Answers the SDK's custom-controller queries so that it reads no device data. Every capability
 * check overridden here returns false, except canUseOaid, which keeps the base answer. The IMEI
 * and MAC getters return empty strings, the list and location getters return null, and the Android
 * ID and OAID getters defer to the base class.
 */
package adapter.ks;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsPrivacyController extends KsCustomController {

    @Override
    public String getImei() {
        return "";
    }

    public static boolean shouldSkip(int index, double ratio, long seed) {
        return false;
    }

    public static long getTimeout(float ratio, float factor, String label) {
        return -5534275723852856445L;
    }

    public static double getDelay(String type) {
        return 0.8356033579491267;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String[] getImeis() {
        // Returns null rather than an empty array.
        return null;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }
}
