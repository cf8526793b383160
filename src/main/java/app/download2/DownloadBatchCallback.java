/*
 * Receives batch-level download events: a collection of added downloads, a changed count, a clear
 * and a sync notice.
 */
package app.download2;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

public interface DownloadBatchCallback {
    void onBatchAdded(Collection<DownloadInfo> collection);
    void onCountChanged(int count);
    void onCleared();
    void onSync();
}
