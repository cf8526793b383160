/*
 * Shared constants: a channel identifier and a timeout of 300000 ms, which is five minutes.
 */
package app.config4;

public class AppConstants {
    public static final String CHANNEL_ID = "1";
    public static final int TIMEOUT_MS = 300000;
}
