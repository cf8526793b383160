/*
 * Login helpers: the process and manifest checks forward to AppUtil and QfqSystemUtil, and
 * readBindCode takes an invitation code from the first item of the clipboard.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.compat.AppUtil;

import vch.qqf.common.utils.QfqSystemUtil;

/** Process, manifest and invitation-code helpers of the login. */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return AppUtil.isMainProcess(context);
    }

    public static String getMetaData(Context context, String key) {
        return QfqSystemUtil.getMetaData(context, key);
    }

    /** An invitation code the user copied (letters and digits, 4 to 16 of them), or null. */
    public static String readBindCode(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        // The text is trimmed first and the whole string must match. "  AB12  " yields "AB12",
        // while "AB-12" or a 17-character code yields null.
        return text.matches("[A-Za-z0-9]{4,16}") ? text : null;
    }
}
