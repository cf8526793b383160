package holder;

import java.lang.ref.WeakReference;

import app.request.ResultListener;
import app.sdk.core.ad.splash.SplashActivityBase;

/** The splash's login listener: hands each login result to the splash screen that is waiting. */
public class AppConfigHolder implements ResultListener {

    private final WeakReference<SplashActivityBase> splash;

    public AppConfigHolder(SplashActivityBase splash) {
        this.splash = new WeakReference<>(splash);
    }

    @Override
    public void onResult(boolean success) {
        SplashActivityBase activity = splash.get();
        if (activity != null && !activity.isFinishing()) {
            activity.handleLoginResult(success);
        }
    }

    @Override
    public void onError(String error) {
    }
}
