/*
 * Queues an APK download through the system DownloadManager into the app's own external Downloads
 * folder, using the URL's last path segment as the file name. A null context, an empty URL, an
 * unusable name or an old copy that cannot be deleted ends the call silently, and so does any
 * exception thrown while building or queueing the request.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApkDownloader {

  public static void downloadApk(Context context, String apkUrl) {
    if (context == null || TextUtils.isEmpty(apkUrl)) {
      return;
    }

    try {
      Uri apkUri = Uri.parse(apkUrl);
      String fileName = apkUri.getLastPathSegment();
      // Keep the file inside the downloads directory
      if (fileName == null || fileName.contains("/") || fileName.equals(".") || fileName.equals("..")) {
        return;
      }

      File file = new File(
          context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

      if (file.exists() && !file.delete()) {
        return;
      }

      DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
      DownloadManager.Request request = new DownloadManager.Request(apkUri);
      request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
          fileName);

      // The download id that enqueue returns is dropped, so nothing here tracks progress or
      // completion.
      downloadManager.enqueue(request);
    } catch (Exception e) {
    }
  }
}
