/*
 * Bridge from request callbacks to login handling; the shared INSTANCE has no fields, so one
 * object can serve any number of requests.
 */
package app.request;

import com.app.core.login.LoginManager;

/**
 * Forwards results to {@link LoginManager#applyLogSwitch} and errors to {@link ListenerNotifier}.
 */
public final class ForwardingResultListener implements ResultListener {

    public static final ForwardingResultListener INSTANCE = new ForwardingResultListener();

    @Override
    public void onResult(boolean enabled) {
        LoginManager.applyLogSwitch(enabled);
    }

    @Override
    public void onError(String error) {
        ListenerNotifier.notifyError(this, error);
    }
}
