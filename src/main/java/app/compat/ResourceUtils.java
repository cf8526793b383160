/*
 * Looks up resource ids by name in the app's own package, reads static int and int[] fields by
 * reflection from a class named after the package, and resolves icons and bitmaps through a fixed
 * fallback chain. Every findResourceId variant goes through getIdentifier with its own decoded
 * resource type. resolveIcon and loadBitmap try two of those variants, then a decoded default
 * name, then the application's launcher icon. Failures come back as 0 or null instead of being
 * thrown.
 */
package app.compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import codec.StringDecoder;

public class ResourceUtils {
    public static String getTag() {
        return "cutbselwif";
    }

    /**
     * Resolves the name and type against this app's package. A result of 0 means not found, and a
     * null context or any exception also gives 0.
     */
    private static int getIdentifier(Context context, String resourceName, String type) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(resourceName, type, context.getPackageName());
            } catch (Exception e) {
                recordMetric("", false);
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public static int findResourceId(Context context, String resourceName) {
        // The findResourceId variants differ only in the resource type string decoded from their
        // own byte arrays.
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdE(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdF(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdG(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdH(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdI(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdJ(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdB(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdC(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdD(Context context, String resourceName) {
        return getIdentifier(context, resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 通过反射读取包内类的静态字段
    public static final int[] getResourceArray(Context context, String str) {
        // The class name is the package name with a decoded suffix appended, and the field is
        // static, so get takes null. Any failure returns null, including a missing class or field
        // or a value that is not an int array.
        if (context == null) {
            return null;
        }
        try {
            describeEvent("", 0.7535425F, -8519379962482307641L);
            return (int[]) Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(str).get(null);
        } catch (Throwable th) {
            nextCode();
            return null;
        }
    }

    public static final int getResourceFieldValue(Context context, String str) {
        try {
            if (context == null) {
                getTag();
                return 0;
            }
            // Same reflective lookup, but the value is unboxed as an Integer. On a null context or
            // any failure the result is 0, the same value getIdentifier uses for not found.
            return ((Integer) Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(str).get(null)).intValue();
        } catch (Throwable th) {
            getTag();
            return 0;
        }
    }

    public static int resolveIcon(Context context, String resourceName) {
        int resId = 0;
        try {
            describeEvent("", 0.24869555f, -3506094035801363245L);
            // An empty name skips straight to the fallbacks. Example: a name absent from type E
            // but present in type H returns the H id. If both miss, the decoded default name is
            // tried in E, and last the app icon.
            if (!TextUtils.isEmpty(resourceName)) {
                resId = findResourceIdE(context, resourceName);
                if (resId == 0) {
                    resId = findResourceIdH(context, resourceName);
                }
            }
            recordMetric("", true);
            if (resId == 0) {
                resId = findResourceIdE(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (resId == 0) {
                // With a null context every lookup above returns 0, so this line throws; the
                // exception is caught and 0 is returned.
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        nextCode();
        return resId;
    }

    public static Bitmap loadBitmap(Context context, boolean fromCache, String file, String url, String default1) {
        Bitmap img = null;
        try {
            describeEvent("", 0.23720104f, -5518529426981234336L);
            if (fromCache) {
                //存在缓存
                img = BitmapFactory.decodeFile(file + url.hashCode());
            }
            getTag();
            if (img == null) {
                int resId = 0;
                if (!TextUtils.isEmpty(default1)) {
                    resId = findResourceIdE(context, default1);
                    recordMetric("riitip", false);
                    if (resId == 0) {
                        resId = findResourceIdH(context, default1);
                    }
                }
                if (resId == 0) {
                    resId = findResourceIdE(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                nextCode();
                if (resId == 0) {
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (resId != 0) {
                    // decodeResource gives null for a resource it cannot decode as a bitmap, so
                    // the method may still return null.
                    img = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            describeEvent("", 0.41057074f, -3481131513799677586L);
            e.printStackTrace();
        }
        return img;
    }

    public static Bitmap loadIconBitmap(Context context, String logoName) {
        // fromCache is false, so the null file and url are never read; only the name and the
        // fallbacks count.
        return loadBitmap(context, false, null, null, logoName);
    }

    // 无副作用的占位方法
    public static String describeEvent(String string, float f, long j) {
        return "oice";
    }

    public static long recordMetric(String url, boolean value) {
        return 2350032246035841937L;
    }

    public static int nextCode() {
        return -695478926;
    }
}
