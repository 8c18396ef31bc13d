/*
 * Binder interface for an open ID service that follows the usual AIDL stub pattern. asInterface
 * turns an IBinder into an OpenIdInterface. A null binder gives null, a local object registered
 * under the descriptor is returned directly, and any other binder is wrapped in an OpenIdProxy
 * that holds it.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
  public static abstract class OpenIdStub extends Binder implements OpenIdInterface {
    public static class OpenIdProxy implements OpenIdInterface {
      public IBinder remote;
      public OpenIdProxy(IBinder remote) {
        this.remote = remote;
      }
      @Override
      public IBinder asBinder() {
        return remote;
      }
    }

    public static OpenIdInterface asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // The descriptor must match the one the service registers; otherwise an object in the same
      // process is not found and gets wrapped in a proxy instead.
      IInterface iInterface = binder.queryLocalInterface(
        "com.heytap.openid.IOpenID");
      if (iInterface != null && iInterface instanceof OpenIdInterface) {
        return (OpenIdInterface) iInterface;
      }
      return new OpenIdProxy(binder);
    }
  }
}
