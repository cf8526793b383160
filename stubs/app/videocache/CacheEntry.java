// Stand-in for the vivo ad SDK video cache's entry (no registry serves the SDK): a URL and its cached file.
package app.videocache;

import java.io.File;

public class CacheEntry {
    public final String url;
    public final File file;

    CacheEntry(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
