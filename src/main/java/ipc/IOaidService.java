/*
 * Binder interface through which a service hands identifiers (OAID, AAID, VAID, UDID) and a
 * tracking-limit flag to another process. Stub is the receiving side: onTransact matches a
 * transaction code, checks the interface token and calls the implementing subclass. Proxy2 is the
 * calling side: each method writes a token into a pooled Parcel, sends it with the matching
 * TRANSACTION code and reads the reply. Both sides must agree on the codes and on the tokens,
 * which each class builds at run time through its own decodeString.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    String getOaid() throws RemoteException;

    String getAaid() throws RemoteException;

    String getVaid() throws RemoteException;

    boolean isTrackLimited() throws RemoteException;

    String getUdid() throws RemoteException;

    abstract class Stub extends Binder implements IOaidService {

        private static final String descriptor = decodeString("", 6);

        /**
         * Returns the local object when the binder holds an IOaidService in this process;
         * otherwise it wraps the binder in a proxy that marshals each call.
         */
        public static IOaidService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeString("", 19));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOaidService)) {
                return new Proxy2(iBinder);
            }
            return (IOaidService) queryLocalInterface;
        }

        // Hex-decodes the input, then undoes a chained XOR keyed by l
        private static String decodeString(String str, int l) {
            // Any exception while decoding yields an empty string instead of propagating.
            try {
                byte[] data = new byte[str.length() / 2];
                char[]chars = str.toCharArray();

                for(int i = 0; i < data.length; ++i) {
                    data[i] = (byte)(("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                }

                // The parameter l is reused as the loop counter below, so it is read only here;
                // for example, l = 6 gives a key of 6 ^ 92 = 90.
                byte key = (byte)(l ^ 92);
                data[0] = (byte)(data[0] ^ 56);
                byte last = data[0];

                for(l = 1; l < data.length; ++l) {
                    // Each output byte depends on the previous output byte, so the bytes must be
                    // processed in order from the front.
                    data[l] = (byte)(last ^ data[l] ^ key);
                    last = data[l];
                }

                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static IOaidService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Decoded on every transaction; enforceInterface throws unless the caller's token
            // equals this string.
            String descriptor = decodeString("", 100);
            String udid;
            boolean z;
            switch (i) {
                case 1:
                    parcel.enforceInterface(descriptor);
                    // The boolean travels as an int, 1 or 0, and Proxy2.isTrackLimited turns it
                    // back with a non-zero test.
                    z = isTrackLimited();
                    // Writes the header that the proxy's readException consumes before it reads
                    // the result.
                    parcel2.writeNoException();
                    parcel2.writeInt(z ? 1 : 0);
                    return true;
                case 2:
                    parcel.enforceInterface(descriptor);
                    udid = getUdid();
                    parcel2.writeNoException();
                    parcel2.writeString(udid);
                    return true;
                case 3:
                    parcel.enforceInterface(descriptor);
                    udid = getVaid();
                    parcel2.writeNoException();
                    parcel2.writeString(udid);
                    return true;
                case 4:
                    parcel.enforceInterface(descriptor);
                    udid = getOaid();
                    parcel2.writeNoException();
                    parcel2.writeString(udid);
                    return true;
                case 5:
                    parcel.enforceInterface(descriptor);
                    udid = getAaid();
                    parcel2.writeNoException();
                    parcel2.writeString(udid);
                    return true;
                // IBinder.INTERFACE_TRANSACTION replies with the descriptor without checking a
                // token.
                case 1598968902:
                    parcel2.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static class Proxy2 implements IOaidService {
            /**
             * Each proxy method uses this when transact returns false; null means no fallback.
             */
            public static IOaidService sDefaultImpl;
            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            // Hex-decodes the input, then undoes a chained XOR keyed by l
            private static String decodeString(String str, int l) {
                try {
                    byte[] data = new byte[str.length() / 2];
                    char[]chars = str.toCharArray();

                    for(int i = 0; i < data.length; ++i) {
                        data[i] = (byte)(("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                    }

                    // Uses other constants than Stub's decodeString (100 and 81 against 92 and
                    // 56), so the same input decodes differently in the two classes.
                    byte key = (byte)(l ^ 100);
                    data[0] = (byte)(data[0] ^ 81);
                    byte last = data[0];

                    for(l = 1; l < data.length; ++l) {
                        data[l] = (byte)(last ^ data[l] ^ key);
                        last = data[l];
                    }

                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // This token must equal the string Stub decodes with key 100, or the remote
                    // enforceInterface rejects the call.
                    parcel.writeInterfaceToken(decodeString("", 104));
                    // Flag 0 makes the call synchronous, so it blocks until the reply arrives. A
                    // false return means the remote did not handle the code, and only then is the
                    // default implementation tried.
                    if (!remote.transact(Stub.TRANSACTION_getOaid, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getOaid();
                        return result;
                    } else {
                        // Rethrows any exception the remote side recorded in the reply, before the
                        // string is read.
                        reply.readException();
                        result = reply.readString();
                        return result;
                    }
                } finally {
                    // Both parcels go back to the pool on every exit path, including exceptions.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getAaid() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    parcel.writeInterfaceToken(decodeString("", 13));
                    if (!remote.transact(Stub.TRANSACTION_getAaid, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAaid();
                        return result;
                    } else {
                        reply.readException();
                        result = reply.readString();
                        return result;
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getVaid() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    parcel.writeInterfaceToken(decodeString("", 21));
                    if (!remote.transact(Stub.TRANSACTION_getVaid, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getVaid();
                        return result;
                    } else {
                        reply.readException();
                        result = reply.readString();
                        return result;
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isTrackLimited() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays false unless the reply carries a non-zero int.
                boolean result = false;
                try {
                    parcel.writeInterfaceToken(decodeString("", 16));
                    if (!remote.transact(Stub.TRANSACTION_isTrackLimited, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().isTrackLimited();
                        return result;
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getUdid() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    parcel.writeInterfaceToken(decodeString("", 103));
                    // The code is referenced unqualified because Proxy2 is nested in Stub.
                    if (!remote.transact(TRANSACTION_getUdid, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getUdid();
                        return result;
                    } else {
                        reply.readException();
                        result = reply.readString();
                        return result;
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        /**
         * These codes must match the literal cases in onTransact; they start at 1, the lowest user
         * transaction code.
         */
        static final int TRANSACTION_isTrackLimited = 1;
        static final int TRANSACTION_getOaid = 4;
        static final int TRANSACTION_getAaid = 5;
        static final int TRANSACTION_getVaid = 3;
        static final int TRANSACTION_getUdid = 2;
    }
}
