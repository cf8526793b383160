/*
 * Adds a PendingIntent mutability flag to the caller's flags on API 23 (M) and above, and returns
 * them unchanged on older releases; both methods are stateless.
 */
package app.pending;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent Flags 适配工具类
 * Android 6.0+ 为 PendingIntent 添加可变性标志
 */
public class PendingIntentFlags {
    
    /**
     * 可变 PendingIntent
     */
    public static int addMutableFlag(int originalFlags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The bitwise OR keeps every bit the caller already set, such as FLAG_UPDATE_CURRENT.
            return originalFlags | PendingIntent.FLAG_MUTABLE;
        }
        return originalFlags;
    }
    
    /**
     * 不可变 PendingIntent
     */
    public static int addImmutableFlag(int originalFlags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return originalFlags | PendingIntent.FLAG_IMMUTABLE;
        }
        return originalFlags;
    }
}
