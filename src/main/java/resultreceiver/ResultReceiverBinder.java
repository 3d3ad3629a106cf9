/*
 * Receiving side of the result receiver binder. The stub registers itself under its descriptor so
 * queryLocalInterface can find it in the same process. onTransact handles the first call code by
 * reading a result code and an optional Bundle and forwarding them to the owning ResultReceiver,
 * answers interface queries with the descriptor, and passes any other code to Binder.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverBinder extends IInterface {

    abstract class ResultReceiverStub extends Binder implements ResultReceiverBinder {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        public static final int version = 0;

        public ResultReceiverStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static class ResultReceiverProxy implements ResultReceiverBinder {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // The proxy only wraps the remote binder so it can be written back into a parcel;
                // it sends no transactions itself.
                return remote;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if(code == IBinder.FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                Bundle resultData;
                // An int flag comes before the bundle: 0 means null, any other value means a
                // Bundle follows.
                if(data.readInt() != 0) {
                    resultData = Bundle.CREATOR.createFromParcel(data);
                } else {
                    resultData = null;
                }

                // The cast requires this stub to be a LocalReceiver; any other subclass throws
                // ClassCastException here.
                ResultReceiver.LocalReceiver receiver = (ResultReceiver.LocalReceiver) this;
                receiver.getOwner().onReceiveResult(resultCode, resultData);
                return true;
            } else if(code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }
}
