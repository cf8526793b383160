package sdklistener;

/**
 * Waits for the first ad of a given platform: {@link ads.init.AdSdkManager#markPlatformReported}
 * asks whether a shown ad's platform matches and is accepted by the config, then completes it.
 */
public interface SdkListener {

    boolean matches(String platform);

    boolean accepts(String configuredPlatforms);

    void onComplete();
}
