/*
 * Process-wide boolean flag held in LiveData, so lifecycle owners are notified on each change, and
 * unobserve drops every observer of one owner.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BooleanStore  {
  private final MutableLiveData<Boolean> liveData;
  private static BooleanStore INSTANCE = new BooleanStore();

  public static BooleanStore getInstance() {
    return INSTANCE;
  }

  public BooleanStore() {
    liveData = new MutableLiveData<>();
  }

  public void unobserve(LifecycleOwner lifecycle) {
    liveData.removeObservers(lifecycle);
  }

  public boolean isEnabled() {
    // An unset value counts as false.
    return liveData.getValue() != null ? liveData.getValue() : false;
  }

  public void observe(LifecycleOwner lifecycle, Observer<Boolean> observer) {
    liveData.observe(lifecycle, observer);
  }

  public void setFlag(boolean flag) {
    // setValue works only on the main thread; postValue applies the value later, so isEnabled may
    // briefly return the old value.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      liveData.setValue(flag);
    } else {
      liveData.postValue(flag);
    }
  }
}
