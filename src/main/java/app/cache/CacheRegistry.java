/*
 * Keeps a process-wide registry of four concurrent maps, one each for proxy, playlist, file and
 * server entries, all keyed by the same video id. Put methods skip an empty id or a null value and
 * replace any existing entry. Get methods return null for an empty id or an unknown one.
 * removeEntries clears an id from all four maps one after another, so the maps are not updated
 * together as one step.
 */
package app.cache;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.config.AppConfigHolder;
import app.files.FileEntry;
import app.playlist.PlaylistEntry;
import app.proxy.ProxyEntry;

public class CacheRegistry {
    private ConcurrentHashMap<String, ProxyEntry> proxyEntries = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, PlaylistEntry> playlistEntries = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, FileEntry> fileEntries = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, AppConfigHolder> serverEntries = new ConcurrentHashMap<>();

    public static CacheRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder class is only initialised on the first getInstance call, and the JVM's
     * class initialisation makes that one instance safe to create across threads.
     */
    private static class InstanceHolder {
        private static final CacheRegistry instance = new CacheRegistry();

        public static CacheRegistry getInstance() {
            return instance;
        }
    }

    private CacheRegistry() {
    }


    public void putProxyEntry(String videoId, ProxyEntry proxyEntry) {
        // ConcurrentHashMap rejects null keys and values, so this guard also keeps a null id or
        // entry from throwing.
        if (TextUtils.isEmpty(videoId) || proxyEntry == null) return;
        proxyEntries.put(videoId, proxyEntry);
    }

    public void putPlaylistEntry(String videoId, PlaylistEntry playlistEntry) {
        if (TextUtils.isEmpty(videoId) || playlistEntry == null) return;
        playlistEntries.put(videoId, playlistEntry);
    }

    public void putFileEntry(String videoId, FileEntry fileEntry) {
        if (TextUtils.isEmpty(videoId) || fileEntry == null) return;
        fileEntries.put(videoId, fileEntry);
    }

    public void putServer(String videoId, AppConfigHolder server) {
        if (TextUtils.isEmpty(videoId) || server == null) return;
        serverEntries.put(videoId, server);
    }

    public ProxyEntry getProxyEntry(String videoId) {
        // Without this guard a null id would throw in ConcurrentHashMap.get, while here it returns
        // null instead.
        if (TextUtils.isEmpty(videoId)) return null;
        return proxyEntries.get(videoId);
    }

    public PlaylistEntry getPlaylistEntry(String videoId) {
        if (TextUtils.isEmpty(videoId)) return null;
        return playlistEntries.get(videoId);
    }

    public FileEntry getFileEntry(String videoId) {
        if (TextUtils.isEmpty(videoId)) return null;
        return fileEntries.get(videoId);
    }

    public AppConfigHolder getServer(String videoId) {
        if (TextUtils.isEmpty(videoId)) return null;
        return serverEntries.get(videoId);
    }

    public void removeEntries(String videoId) {
        if (TextUtils.isEmpty(videoId)) return;
        proxyEntries.remove(videoId);
        playlistEntries.remove(videoId);
        fileEntries.remove(videoId);
        serverEntries.remove(videoId);
    }
}
