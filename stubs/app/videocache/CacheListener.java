// Stand-in for the vivo ad SDK video cache's listener (no registry serves the SDK): only registered by the app; the
// stand-in cache downloads nothing, so it has nothing to report.
package app.videocache;

public interface CacheListener {
}
