package videocallback;

import app.ads3.AdResponseListener;
import app.ads3.VideoListenerUtils;
import app.core.platform.loader.AdLoaderAdapter;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the end of a video ad of a given layout type (AdLoaderAdapter.loadVideo) to the SDK's video callback.
 */
public class JsInterface implements AdResponseListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public JsInterface(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdLoaderAdapter.notifyVideoFinished(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        VideoListenerUtils.addVideoListener(this);
    }
}
