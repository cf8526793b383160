// Stand-in for the vivo ad SDK video cache's proxy entry (the local proxy client) of one video (named ProxyEntry where the app imports it; no registry
// serves the SDK): only kept and handed back by the app's CacheRegistry.
package app.proxy;

public class ProxyEntry {
}
