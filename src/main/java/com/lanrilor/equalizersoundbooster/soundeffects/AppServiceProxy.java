/*
 * Client-side Binder proxy for TabsService. Each method packs its arguments into a request Parcel
 * headed by TabsService.DESCRIPTOR, makes a synchronous transact call on the remote binder under
 * its own transaction code, and decodes the reply. A reply carries an exception slot first,
 * checked by readException, and then an int. Most methods turn that int into a boolean, while
 * requestIndex returns it as is. Both Parcels are taken from the pool on each call and recycled in
 * finally, whether the call returns or throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AppServiceProxy implements TabsService
{
    /**
     * Every call transacts on this binder, so it must be set before any method runs; asBinder
     * hands back the same object.
     */
    public IBinder remote;
    public final boolean isEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        // The loop body returns or throws on its first pass, so it runs exactly once; every method
        // below has the same shape.
        for (parcel = Parcel.obtain(); true; ) {
            try {
                // The token must come first, because the receiving stub checks it against the
                // interface descriptor before it reads any argument.
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                // The stub reads fields in the order they were written, so this long must match
                // the type and position the receiving side expects.
                obtain.writeLong(0L);
                // Flags 0 make this a two-way call that waits until the reply Parcel is filled.
                remote.transact(2, obtain, parcel, 0);
                // Rethrows on this thread any exception the remote method reported, before the
                // result int is read.
                parcel.readException();
                // Any nonzero reply int counts as true, for example 1 or -1; only 0 gives false.
                return parcel.readInt() != 0;
            } finally {
                // Recycling in finally returns both Parcels to the pool even when transact or
                // readException throws, so neither may be used afterwards.
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    public final boolean sendExtras(CustomTabsCallbackDescriptor callback, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                // The callback is written as a binder reference rather than as copied data.
                obtain.writeStrongInterface(callback);
                // Every method writes Parcelables through StateFlowFactory.writeParcelable, so the
                // stub must read them in that same encoding and order.
                StateFlowFactory.writeParcelable(obtain, bundle);
                remote.transact(13, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    public final boolean sendBatch(CustomTabsCallbackDescriptor callback, Uri uri, Bundle bundle, ArrayList arrayList) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                StateFlowFactory.writeParcelable(obtain, uri);
                StateFlowFactory.writeParcelable(obtain, bundle);
                // A null list is sent as length -1, which lets the receiver tell null apart from
                // an empty list, sent as 0.
                if (arrayList == null) {
                    obtain.writeInt(-1);
                } else {
                    int size = arrayList.size();
                    // The length goes first, then each element in order: a two-item list writes 2,
                    // then item 0, then item 1. Each element is cast to Parcelable, so an entry of
                    // any other type throws ClassCastException here.
                    obtain.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        StateFlowFactory.writeParcelable(obtain, (Parcelable) arrayList.get(i));
                    }
                }
                remote.transact(4, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    public final boolean unregister(CustomTabsCallbackDescriptor callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                remote.transact(3, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    /**
     * Unlike the other methods, this one returns the reply int unchanged instead of comparing it
     * with zero; the String is written before the Bundle.
     */
    public final int requestIndex(CustomTabsCallbackDescriptor callback, String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                obtain.writeString(str);
                StateFlowFactory.writeParcelable(obtain, bundle);
                remote.transact(8, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    public final boolean postUri(CustomTabsCallbackDescriptor callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                StateFlowFactory.writeParcelable(obtain, uri);
                StateFlowFactory.writeParcelable(obtain, bundle);
                remote.transact(11, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    public final boolean requestUri(CustomTabsCallbackDescriptor callback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                StateFlowFactory.writeParcelable(obtain, uri);
                remote.transact(7, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    /**
     * Two binder references are written in order, the callback interface and then the raw binder,
     * followed by the Bundle.
     */
    public final boolean registerCallback(CustomTabsCallbackDescriptor callback, IBinder callbackBinder, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                obtain.writeStrongBinder(callbackBinder);
                StateFlowFactory.writeParcelable(obtain, bundle);
                remote.transact(14, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    /**
     * Arguments are written as callback, int, Uri, Bundle, and the stub must read them in that
     * same order.
     */
    public final boolean notifyEvent(CustomTabsCallbackDescriptor callback, int i, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel;
        for (parcel = Parcel.obtain(); true; ) {
            try {
                obtain.writeInterfaceToken(TabsService.DESCRIPTOR);
                obtain.writeStrongInterface(callback);
                obtain.writeInt(i);
                StateFlowFactory.writeParcelable(obtain, uri);
                StateFlowFactory.writeParcelable(obtain, bundle);
                remote.transact(9, obtain, parcel, 0);
                parcel.readException();
                return parcel.readInt() != 0;
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
