// Stand-in for the device-security SDK class SecurityToken (no registry serves it): a result code (see SecurityDevice)
// and the device token.
package net.security.device.api;

public class SecurityToken {
    public final int code;
    public final String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
