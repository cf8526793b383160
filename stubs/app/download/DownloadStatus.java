// Stand-in for the vivo ad SDK download manager's download result (named DownloadStatus where the app imports it; no
// registry serves the SDK): only passed around.
package app.download;

public class DownloadStatus {
}
