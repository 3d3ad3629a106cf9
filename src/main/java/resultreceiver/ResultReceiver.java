/*
 * A Parcelable result receiver that crosses processes as a strong binder. Writing it creates a
 * LocalReceiver stub the first time and writes that binder; reading it back gives the local stub
 * when the binder lives in this process, or a proxy around the remote binder otherwise. Results
 * arrive through the stub's onTransact, which calls onReceiveResult on the owning receiver; the
 * base method does nothing, so subclasses override it.
 */
package resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel source) {
            return new ResultReceiver(source);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    public ResultReceiverBinder receiverBinder;

    public ResultReceiver(Parcel p) {
        IBinder binder = p.readStrongBinder();
        ResultReceiverBinder remoteBinder;
        if (binder == null) {
            remoteBinder = null;
        } else {
            // queryLocalInterface finds the stub only in the process where it was registered;
            // elsewhere it returns null and a proxy is built. A null binder leaves receiverBinder
            // null.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            remoteBinder = localInterface != null && localInterface instanceof ResultReceiverBinder
                    ? (ResultReceiverBinder) localInterface
                    : new ResultReceiverBinder.ResultReceiverStub.ResultReceiverProxy(binder);
        }
        this.receiverBinder = remoteBinder;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Locking ensures concurrent writes create only one LocalReceiver, so every parcel carries
        // the same binder.
        synchronized (this) {
            if(this.receiverBinder == null) {
                this.receiverBinder = new LocalReceiver();
            }

            out.writeStrongBinder(this.receiverBinder.asBinder());
        }
    }

    public class LocalReceiver extends ResultReceiverBinder.ResultReceiverStub {
        // Lets the stub deliver results to the enclosing receiver.
        ResultReceiver getOwner() {
            return ResultReceiver.this;
        }
    }

}
