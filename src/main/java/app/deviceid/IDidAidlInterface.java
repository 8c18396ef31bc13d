/*
 * Binder wrapper for another device-ID descriptor. asInterface returns the in-process
 * implementation when queryLocalInterface finds one. Otherwise it wraps the binder in a
 * DidAidlProxy, which only keeps the binder and returns it.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDidAidlInterface extends IInterface {
    abstract class DidAidlStub extends Binder implements IDidAidlInterface {
        /**
         * A null binder yields null rather than a proxy, so callers must check the result before
         * using it.
         */
        public static IDidAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (local != null && local instanceof IDidAidlInterface) {
                return (IDidAidlInterface) local;
            }
            return new DidAidlProxy(binder);
        }

        public static class DidAidlProxy implements IDidAidlInterface {
            public IBinder remote;

            public DidAidlProxy(IBinder b) {
                remote = b;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
