package app.request;

import app.common.log.control.LogSwitch;

/**
 * Forwards results to {@link LogSwitch} and errors to {@link ListenerNotifier}.
 */
public final class ForwardingResultListener implements ResultListener {

    public static final ForwardingResultListener INSTANCE = new ForwardingResultListener();

    @Override
    public void onResult(boolean enabled) {
        LogSwitch.applyLogSwitch(enabled);
    }

    @Override
    public void onError(String error) {
        ListenerNotifier.notifyError(this, error);
    }
}
