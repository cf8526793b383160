package ads;

/**
 * An ad that can be preloaded into its cache slot; the result tells when it is ready.
 */
public interface AdAware {

    void setResultCallback(AdRequestResult result);
}
