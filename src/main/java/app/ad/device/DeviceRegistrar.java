package app.ad.device;

import android.content.Context;

import app.tracking.DeviceInfo;

/**
 * Registers this device with the ad layer and tells its id.
 */
public class DeviceRegistrar {

    private static final DeviceRegistrar INSTANCE = new DeviceRegistrar();
    private Context context;

    public static DeviceRegistrar getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public String getDeviceId() {
        return DeviceInfo.getDeviceId();
    }
}
