/*
 * Binder client code for a remote device-ID service. asInterface turns an IBinder into an
 * IDeviceIdService, and the proxy sends one transaction across the process boundary and returns
 * the ID as a string.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {
        /**
         * A null binder gives null. When the binder lives in this process and already implements
         * the interface, queryLocalInterface returns that object, so calls skip parceling. Any
         * other binder is wrapped in a proxy.
         */
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (local != null && local instanceof IDeviceIdService) {
                return (IDeviceIdService) local;
            }
            return new DeviceIdServiceProxy(binder);
        }

        public static class DeviceIdServiceProxy implements IDeviceIdService {
            public IBinder remote;

            public DeviceIdServiceProxy(IBinder b) {
                remote = b;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The interface token goes first so the remote side can check that the caller targets
             * the same descriptor. Transaction code 1 is then sent synchronously (flags 0), and
             * readException rethrows any exception the service wrote before the string is read.
             * Both parcels are recycled in finally, even when the call throws.
             */
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
