/*
 * Holds one Boolean in a MutableLiveData behind an eagerly built shared instance: lifecycle owners
 * observe it, setState writes it from any thread, and isSet reads the latest value.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BooleanStateHolder {

  private final MutableLiveData<Boolean> state;
  private static BooleanStateHolder INSTANCE = new BooleanStateHolder();

  public BooleanStateHolder() {
    checkEnvironment();
    state = new MutableLiveData<>();
    alwaysFalse(0.7991746F, 2897645568147994748L);
  }

  public static BooleanStateHolder getInstance() {
    return INSTANCE;
  }

  public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
    state.observe(lifecycleOwner, observer);
    alwaysFalse(0.23692131F, 6116914133422690767L);
  }

  public void removeObservers(LifecycleOwner lifecycleOwner) {
    state.removeObservers(lifecycleOwner);
    alwaysFalse(0.076905966F, 8747204306220313070L);
  }

  public void setState(boolean value) {
    // setValue is only allowed on the main thread; elsewhere postValue queues the change, so isSet
    // called right after a background setState can still return the old value.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      state.setValue(value);
    } else {
      checkEnvironment();
      state.postValue(value);
    }
  }

  public boolean isSet() {
    // getValue is null until a value has landed, which reads as false.
    return state.getValue() != null ? state.getValue() : false;
  }

  public static boolean falseFlag(boolean flag, double value) {
    return false;
  }

  public static boolean alwaysFalse(float value, long number) {
    return false;
  }

  public static boolean checkEnvironment() {
    return false;
  }
}
