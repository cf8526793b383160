/*
 * Each method checks one runtime permission, named by a decoded string, through ContextCompat. It
 * returns true only when the result equals PERMISSION_GRANTED.
 */
package app.ads2;

import static codec.StringDecoder.decode;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static boolean hasPermission(Context context) {
        boolean hasPermission = ContextCompat.checkSelfPermission(context, decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        return hasPermission;
    }

    public static boolean hasGrantedPermission(Context context) {
        boolean hasPermission = ContextCompat.checkSelfPermission(context, decode(new byte[]{}, new byte[]{}))  == PackageManager.PERMISSION_GRANTED;
        return hasPermission;
    }

    /**
     * Returns an empty string.
     */
    public static String getEmptyTag() {
        return "";
    }
}
