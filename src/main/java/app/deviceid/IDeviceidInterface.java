/*
 * Uses the same binder-to-interface conversion as the other device-ID stubs, for a different
 * descriptor string. Its proxy only stores the binder and returns it through asBinder; it declares
 * no transaction methods.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceidInterface extends IInterface {
    abstract class DeviceidInterfaceStub extends Binder implements IDeviceidInterface {
        /**
         * A null binder gives null, and an in-process object that implements the interface is
         * returned directly. Any other binder gets a new DeviceidInterfaceProxy on every call, so
         * two calls never share one proxy.
         */
        public static IDeviceidInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (local != null && local instanceof IDeviceidInterface) {
                return (IDeviceidInterface) local;
            }
            return new DeviceidInterfaceProxy(binder);
        }

        public static class DeviceidInterfaceProxy implements IDeviceidInterface {
            public IBinder remote;

            public DeviceidInterfaceProxy(IBinder b) {
                remote = b;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
