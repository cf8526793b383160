// Stand-in for the vivo ad SDK video cache's per-video server entry (named AppConfigHolder where the app imports it; no registry
// serves the SDK): only kept and handed back by the app's CacheRegistry.
package app.config;

public class AppConfigHolder {
}
