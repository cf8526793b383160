/*
 * Reads version details and install-source data through PackageManager. The version lookups return
 * 0 or an empty string when a lookup fails. putInstallInfo gathers install times and, on Android
 * 11 and later, the install-source package names into a static map, then copies that map into the
 * caller's JSONObject on every call.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class PackageInfoUtil {

  public static long getVersionCode(Context context) {
    long versionCode = 0;
    try {
      PackageManager manager = context.getApplicationContext().getPackageManager();
      PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
      // Android 9 added getLongVersionCode, which also carries the major version in its upper 32
      // bits; older releases only have the int versionCode field.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        versionCode = packageInfo.getLongVersionCode();
      } else {
        versionCode = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } catch (NoSuchMethodError error) {
      error.printStackTrace();
    }
    return versionCode;

  }

  /**
   * Looks up any package by name; one that is not installed or not visible to this app gives an
   * empty string, while a package without a versionName gives null.
   */
  public static String getVersionNameOf(Context context, String of) {
    try {
      return context.getApplicationContext()
          .getPackageManager().getPackageInfo(of, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String getVersionName(Context context) {
    try {
      return context.getApplicationContext()
          .getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Holds install data for this app only, keyed by StringDecoder output; being static, it lives
   * for the whole process and is shared by every caller.
   */
  private static final Map<String, Object> installInfoCache = new HashMap<>();

  public static void putInstallInfo(Context context, JSONObject privateInfo0) {
    if (context == null || privateInfo0 == null) {
      return;
    }

    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      return;
    }

    // The map is filled only while empty, so later calls reuse it without querying the package
    // again; if every lookup fails it stays empty and the next call retries.
    if (installInfoCache.isEmpty()) {
      final String packageName = context.getPackageName();

      try {
        PackageInfo info = packageManager.getPackageInfo(packageName, 0);

        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.firstInstallTime);
        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.lastUpdateTime);

      } catch (Throwable e) {
        e.printStackTrace();
      }

      // InstallSourceInfo exists from Android 11; any of its package names may be null, and
      // HashMap keeps those null values.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
          InstallSourceInfo info = packageManager.getInstallSourceInfo(packageName);
          // getPackageSource arrived in Android 13, so it needs its own check inside the Android
          // 11 block.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int packageSource = info.getPackageSource();
            installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
          }

          String originatingPackageName = info.getOriginatingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);

          String installingPackageName = info.getInstallingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);

          String initiatingPackageName = info.getInitiatingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }
    }

    // Copies every cached entry into the caller's object, overwriting keys of the same name; with
    // org.json a null value, such as a missing installer name, removes that key instead of storing
    // it.
    for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
      try {
        privateInfo0.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
