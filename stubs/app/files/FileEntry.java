// Stand-in for the vivo ad SDK video cache's cache-file entry of one video (named FileEntry where the app imports it; no registry
// serves the SDK): only kept and handed back by the app's CacheRegistry.
package app.files;

public class FileEntry {
}
