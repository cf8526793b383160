/*
 * Wraps a single JsInterface cache server kept in static fields behind a singleton accessor. init
 * builds the server once, with its directory chosen from storage access and the ad controller's
 * flag and with size limits applied only when positive. Until init runs, the forwarding methods do
 * nothing or return null or an empty URL. release does not clear initialized, so a later init call
 * will not build a new server.
 */
package app.cache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.videocache.CacheEntry;
import app.videocache.CacheListener;
import app.videocache.JsInterface;

import app.controller.BaseAdController;

public class VideoCacheManager {

    private static JsInterface cacheServer;
    private static boolean initialized = false;

    public static VideoCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public synchronized void init(Context context, int maxBytes, int maxFiles){
        // The initialized flag is set under the method's lock, so the server is built on the first
        // call only and later sizes or contexts have no effect.
        if (!initialized) {
            initialized = true;
            context.getApplicationContext();
            cacheServer = buildServer(context, maxBytes, maxFiles);
        }
    }

    public void release(){
        if (cacheServer != null) {
            cacheServer.release();
        }
    }

    public void removeCache(String url){
        if (cacheServer != null) {
            cacheServer.remove(url);
        }
    }

    public CacheEntry getCache(String url){
        if (cacheServer != null) {
            return cacheServer.getCache(url);
        }
        return null;
    }

    public static JsInterface getServer(){
        // Returns null until init has run.
        return initialized ? cacheServer : null;
    }

    public String getProxyUrl(String originalUrl) {
        if (cacheServer != null) {
            // The true argument is passed through to the server on every call, and without a
            // server the empty string returned below stands in for a proxy URL.
            return cacheServer.getProxyUrl(originalUrl, true);
        }
        return "";
    }

    public void registerCallback(String url, CacheListener listener) {
        if (cacheServer != null && listener != null) {
            cacheServer.registerCallback(url, listener);
        }
    }

    private static JsInterface buildServer(Context context, int maxBytes, int maxFiles) {
        JsInterface.Builder builder = new JsInterface.Builder(context)
                .setCacheDir(resolveCacheDir(context));
        // A limit of zero or less leaves the builder's own default, so init(context, 0, 100) sets
        // only the file count.
        if (maxBytes > 0) {
            builder.setMaxBytes(maxBytes);
        }
        if (maxFiles > 0) {
            builder.setMaxFiles(maxFiles);
        }
        return builder.build();
    }

    // External cache only with storage access and when the controller allows it; internal cache otherwise.
    private static File resolveCacheDir(Context context) {
        // Below Android M these permissions are granted at install time, so the check counts as
        // passed.
        boolean hasStoragePerm = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // From Android R the all-files access grant decides on its own, and the two permissions
        // above are not consulted.
        boolean canUseAllFiles = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                ? Environment.isExternalStorageManager()
                : hasStoragePerm;
        boolean useExternal = canUseAllFiles && BaseAdController.getInstance().isEnabled();

        try {
            if (useExternal) {
                return new File(context.getExternalCacheDir(), "vad_video-cache");
            }
            return new File(context.getCacheDir(), "vad_video-cache");
        } catch (Exception e) {
            return new File(context.getCacheDir(), "vad_video-cache");
        }
    }

    private static class InstanceHolder {
        private static final VideoCacheManager instance = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return instance;
        }
    }
}
