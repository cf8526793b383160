// Stand-in for the vivo ad SDK video cache's playlist entry of one video (named PlaylistEntry where the app imports it; no registry
// serves the SDK): only kept and handed back by the app's CacheRegistry.
package app.playlist;

public class PlaylistEntry {
}
