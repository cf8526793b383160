// Stand-in for the vivo ad SDK's video-cache proxy server (named JsInterface where the app imports it; no registry
// serves the SDK). No local proxy is run and nothing is downloaded: a URL whose file is in the cache folder (named by
// the URL's MD5) plays from that file, any other URL plays from the network as it is. The size and count limits are
// taken but unused, since the stand-in writes no files; registered listeners are never called for the same reason.
package app.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JsInterface {
    private final File cacheDir;

    private JsInterface(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File file = cacheFile(url);
        if (allowCachedFileUri && file.isFile()) {
            return Uri.fromFile(file).toString();
        }
        return url;
    }

    public CacheEntry getCache(String url) {
        File file = cacheFile(url);
        return file.isFile() ? new CacheEntry(url, file) : null;
    }

    public void remove(String url) {
        cacheFile(url).delete();
    }

    public void registerCallback(String url, CacheListener listener) {
    }

    public void release() {
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private File cacheDir;

        public Builder(Context context) {
            cacheDir = context.getCacheDir();
        }

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setMaxBytes(long maxBytes) {
            return this;
        }

        public Builder setMaxFiles(int maxFiles) {
            return this;
        }

        public JsInterface build() {
            return new JsInterface(cacheDir);
        }
    }
}
