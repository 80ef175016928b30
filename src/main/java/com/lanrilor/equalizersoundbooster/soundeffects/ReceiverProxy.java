/*
 * Binder client for the remote receiver service: sendEvents packs the interface token, a presence
 * marker and the Bundle, runs transaction 1 on remote, and returns the int reply. remote must be
 * set before use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverProxy implements com.facebook.ppml.receiver.IReceiverService {
    public IBinder remote;

    public final int sendEvents(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The 1 marks a non-null Parcelable argument, as in the usual AIDL encoding.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply before the result is
            // read.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
