/*
 * Marks the app's Glide module with @GlideModule so Glide's annotation processor picks it up. It
 * overrides none of the AppGlideModule configuration hooks, so Glide's default setup applies.
 */
package app.sdk.core.loader.image;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class AppImageModule extends AppGlideModule {

    public static long getMaxAge() {
        return 1425778811566433646L;
    }

    public static long getBackoffDelay(float cooldown) {
        return -216698672909903008L;
    }

    public static long getDiskSize() {
        return 1278570902434836739L;
    }

    public static String buildCacheName(boolean firstTime, boolean limit, double doubleVal, boolean isFromGlide) {
        return "sfbbqxo";
    }
}
