/*
 * Binder interface with one call, deliver, which sends a Bundle and receives an int. asInterface
 * returns the in-process implementation when the binder has one. Otherwise it wraps the binder in
 * ReceiverServiceProxy, which marshals the call through transact with code 1.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {

    static abstract class ReceiverServiceStub extends Binder implements IReceiverService {
        public static final int TRANSACTION_CODE;

        static {
            TRANSACTION_CODE = 0;
        }

        public static final class ReceiverServiceProxy implements IReceiverService {
            public final IBinder remote;

            public ReceiverServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int deliver(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must match the descriptor string used by asInterface for this interface.
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks the Bundle as present, following the AIDL layout for a non-null
                    // parcelable argument. The bundle itself must not be null, because
                    // writeToParcel is called on it directly.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int transactionCode = ReceiverServiceStub.TRANSACTION_CODE;
                    }
                    // Rethrows any exception the remote side wrote into the reply before the int
                    // result is read.
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    // Both parcels come from Parcel.obtain's pool and go back to it even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IReceiverService asInterface(IBinder binder) {
            IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // queryLocalInterface yields an object only when the service lives in this process;
            // any other binder gets a proxy.
            if (localInterface == null || !(localInterface instanceof IReceiverService)) {
                return new ReceiverServiceProxy(binder);
            }
            return (IReceiverService) localInterface;
        }
    }

    int deliver(Bundle bundle) throws RemoteException;
}
