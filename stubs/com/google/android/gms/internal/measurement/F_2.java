// Stand-in for play-services' internal BaseProxy (not public API): I = a parcel with the interface token, L = send it
// one-way with a transaction code.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class F_2 {
    public final IBinder remote;
    public final String descriptor;

    public F_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel I() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void L(Parcel parcel, int code) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
        }
    }
}
