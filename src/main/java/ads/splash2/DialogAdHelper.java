/*
 * Shows a dialog ad through DeviceInfo.showDialog tagged with a random token, and listens for its
 * outcome through AppManager under a hex digest of that token. showDialogAd clears the old token,
 * registers the listener (which lazily creates the token and its digest), then passes that same
 * token to the dialog. Incoming messages become either onDialogClose or onDialogResult carrying
 * the raw token. dismissDialog unregisters the digest and clears all state.
 */
package ads.splash2;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ad.AppManager;
import ads.DialogAdLoader;
import app.ads2.DeviceParams;
import app.ads2.StringUtils2;
import app.tracking.DeviceInfo;
import codec.StringDecoder;

public class DialogAdHelper implements DialogAdLoader {

    private DialogAdListener callback;
    private String token;
    private String encodedToken;

    @Override
    public void showDialogAd(Activity activity, int adType, String url, DialogAdListener cb) {
        // The reset must come first so that registerCallback derives a digest from a new token,
        // and the token read below is the one just registered.
        resetState();
        registerCallback(cb);
        DeviceInfo.showDialog(adType, generatedTokenOrNull(), activity, url);
    }

    @Override
    public void dismissDialog() {
        releaseResources();
    }

    private void registerCallback(DialogAdListener listener) {
        this.callback = listener;
        AppManager.getInstance().register(getEncodedToken(), new AppManager.Listener() {
            @Override
            public void onResult(String message) {
                // Null or blank messages are dropped without notifying the callback.
                if (StringUtils2.isBlank(message)) {
                    return;
                }
                // Either of two decoded marker messages means the dialog was closed; any other
                // non-blank message is passed on as a result.
                if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onDialogResult(token, message);
                }
            }
        });
    }

    private void releaseResources() {
        // When nothing is registered, getEncodedToken still creates a token and digest here, and
        // both are then cleared below.
        if (getEncodedToken() != null) {
            AppManager.getInstance().unregister(getEncodedToken());
        }
        token = null;
        encodedToken = null;
        callback = null;
    }

    /**
     * The digest is cached and stays paired with the current token until resetState or
     * releaseResources clears both.
     */
    public String getEncodedToken() {
        if (encodedToken == null) {
            encodedToken = DeviceParams.digestHex(generatedTokenOrNull());
        }
        return encodedToken;
    }

    /**
     * Creates a 10-character token on first use and returns the same one until the state is
     * cleared.
     */
    private String generatedTokenOrNull() {
        if (token == null) {
            token = generateRandomToken(10);
        }
        return token;
    }

    private void resetState() {
        this.token = null;
        this.encodedToken = null;
    }

    //随机生成指定长度字符串
    public String generateRandomToken(int length) {
        // Each of the length characters is picked uniformly from this decoded pool with
        // SecureRandom; a length of 0 yields an empty string.
        String characters = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(characters.length());
            sb.append(characters.charAt(index));
        }
        return sb.toString();
    }
}
