/*
 * Callback contract for a download's lifecycle, from preparation and start through progress,
 * pause, retry and error to a final result or failure, plus deletion and removal by id. Most
 * callbacks carry the download library's DownloadInfo.
 */
package app.download2;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.download.DownloadStatus;

public interface DownloadListener2 {
    @Deprecated
    void onBytes(DownloadInfo downloadInfo, long bytes);

    void onStatusChanged(DownloadInfo downloadInfo, int status);

    void onRetry(DownloadInfo downloadInfo, int retryCount);
    void onError(DownloadInfo downloadInfo, int errorCode);

    /**
     * onPrepare, onStart, onPause and onResult may throw StopRequestException back to their
     * caller; the other callbacks declare no checked exception.
     */
    void onStart(DownloadInfo downloadInfo) throws StopRequestException;
    void onResult(DownloadInfo downloadInfo, DownloadStatus downloadStatus) throws StopRequestException;
    /**
     * Deletion and removal report ids as arrays, so one call can cover several downloads.
     */
    void onDeleted(long[] ids);

    void onRemoved(long[] ids);
    void onPrepare(DownloadInfo downloadInfo) throws StopRequestException;
    void onFailed(DownloadInfo downloadInfo, int reason);

    void onPause(DownloadInfo downloadInfo) throws StopRequestException;

    void onProgress(DownloadInfo downloadInfo, long current, long total, long speed);
}
