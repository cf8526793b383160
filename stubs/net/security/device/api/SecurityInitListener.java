// Stand-in for the device-security SDK listener SecurityInitListener (no registry serves it).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
