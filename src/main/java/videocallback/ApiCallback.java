package videocallback;

import app.ads3.AdResponseListener;
import app.ads3.VideoListenerUtils;
import app.core.platform.loader.AdLoaderAdapter;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the end of a rewarded video behind the reward-amount dialog (AdLoaderAdapter.loadVideoWithDialog, 7 arguments) to the SDK's video callback.
 */
public class ApiCallback implements AdResponseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public ApiCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdLoaderAdapter.notifyVideoFinishedAlt(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        VideoListenerUtils.addVideoListener(this);
    }
}
