/*
 * Client side of a Binder interface to a custom tabs service, where the proxy turns each method
 * call into a transaction on a remote IBinder. Each call writes the interface token and its
 * argument, transacts with its fixed code, rethrows any exception recorded in the reply, and reads
 * an int where nonzero means true. Both parcels are recycled in finally, so they are released even
 * when transact or readException throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean warmUpWithFlags(long reserved) throws RemoteException;

    boolean registerCallback(CustomTabsCallback callback) throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

        public static final int version = 0;

        public static class CustomTabsServiceProxy implements CustomTabsService {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean warmUpWithFlags(long reserved) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The receiving stub checks this token against its own descriptor before
                    // reading the arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(reserved);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean registerCallback(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // callback must be a CustomTabsCallbackStub; any other implementation fails
                    // this cast with ClassCastException.
                    data.writeStrongBinder(((CustomTabsCallback.CustomTabsCallbackStub)callback));
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped remote binder lets the proxy be written into parcels as
                // the same service.
                return remote;
            }
        }
    }
}
