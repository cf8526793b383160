/*
 * Checks whether a package is installed and launches an activity for a local file, waiting for its
 * result. Both methods catch every exception, print it and report failure as false.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import codec.StringDecoder;

/**
 * 包与文件意图辅助类
 */
public class PackageFileHelper {

    /**
     * 判断某个包名是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws when the package is absent, which lands in the catch and
            // yields false; a null context ends the same way.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            recordCode(-1268901802);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            resolveCode(false, 2000897301);
        }
        return false;
    }

    /**
     * 为本地文件启动 Activity 并等待结果
     */
    public static boolean startFileIntent(Activity context, String filePath, int requestCode) {
        try {
            // 验证文件是否存在
            File file = new File(filePath);
            readMarker(false);
            // length() is 0 for a missing file, so the first test already rejects both missing and
            // empty files. A null filePath throws in the File constructor and returns false from
            // the catch.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                sampleRate("", 0.8816834F, -7377298320616487684L);
                return false;
            }
            Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resolveCode(false, 2005145252);
                // From API 24 the file is shared through a FileProvider whose authority is the
                // package name plus a decoded suffix, and flag 1 (FLAG_GRANT_READ_URI_PERMISSION)
                // lets the receiving app read it. Older versions build the URI from the raw path.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                i.addFlags(1);
            } else {
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
            }
            i.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sampleRate("", 0.58536506F, -3972741411171012724L);
            // The result arrives in the activity's onActivityResult with requestCode. A return of
            // true only means the launch call returned; a missing handler activity throws into the
            // catch.
            context.startActivityForResult(i, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 无副作用的占位方法
    public static long readMarker(boolean flag) {
        return 2417983197789477788L;
    }

    public static float sampleRate(String string, float f, long j) {
        return 0.76352614F;
    }

    public static int resolveCode(boolean flag, int code) {
        return 519222446;
    }

    public static void recordCode(int code) {
    }
}
