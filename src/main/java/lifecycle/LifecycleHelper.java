/*
 * Wraps a LiveData flag that a login callback, registered once by the lazily built singleton, sets
 * to true on a successful login. Nothing ever sets it back to false.
 */
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.request.ResultListener;

import com.app.core.login.LoginManager;

/** The app-wide "ready" signal that lazy pages wait for: true once the user is logged in. */
public class LifecycleHelper {

    /**
     * Volatile so the double-checked creation in getInstance sees a fully built instance.
     */
    private static volatile LifecycleHelper instance;

    private final MutableLiveData<Boolean> ready = new MutableLiveData<>();

    private LifecycleHelper() {
        LoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // LiveData.setValue must be called on the main thread, so the login result has
                    // to arrive there.
                    ready.setValue(true);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public static LifecycleHelper getInstance() {
        if (instance == null) {
            synchronized (LifecycleHelper.class) {
                if (instance == null) {
                    instance = new LifecycleHelper();
                }
            }
        }
        return instance;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        // An observer added after login still gets true, since LiveData delivers its latest value
        // once the owner is active.
        ready.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    public boolean isReady() {
        Boolean value = ready.getValue();
        // Before any successful login the value is null, which counts as not ready.
        return value != null && value;
    }
}
