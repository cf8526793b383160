// Stand-in for the UC Noah ad SDK class DownloadApkInfo (no registry serves it): details of an app ad's package.
package com.noah.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
