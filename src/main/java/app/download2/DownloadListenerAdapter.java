/*
 * Implements every DownloadListener2 callback as an empty method, so a listener can extend it and
 * override only the events it needs.
 */
package app.download2;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.download.DownloadStatus;

public class DownloadListenerAdapter implements DownloadListener2 {
    @Override
    public void onBytes(DownloadInfo downloadInfo, long bytes) {
    }

    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, int status) {
    }

    @Override
    public void onRetry(DownloadInfo downloadInfo, int retryCount) {
    }

    @Override
    public void onError(DownloadInfo downloadInfo, int errorCode) {
    }

    /**
     * onStart and onResult keep StopRequestException in their signatures, so subclass overrides
     * may still throw it.
     */
    @Override
    public void onStart(DownloadInfo downloadInfo) throws StopRequestException {
    }

    @Override
    public void onResult(DownloadInfo downloadInfo, DownloadStatus downloadStatus) throws StopRequestException {
    }

    @Override
    public void onDeleted(long[] ids) {
    }

    @Override
    public void onRemoved(long[] ids) {
    }

    /**
     * onPrepare here drops the throws clause, so under Java override rules a subclass overriding
     * it cannot throw StopRequestException; onPause below does the same.
     */
    @Override
    public void onPrepare(DownloadInfo downloadInfo) {
    }

    @Override
    public void onFailed(DownloadInfo downloadInfo, int reason) {
    }

    @Override
    public void onPause(DownloadInfo downloadInfo) {
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo, long current, long total, long speed) {
    }
}
