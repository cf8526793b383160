// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqDataLoader (the SDK is not to be had).
// Implemented by the app, which alone gives these answers; held in QfqSdkInfo.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
