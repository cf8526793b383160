// Stand-in for the vivo ad SDK's download-manager class DownloadInfo (no registry serves the SDK): only passed around.
package com.vivo.ic.dm;

public class DownloadInfo {
}
