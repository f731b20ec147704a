/*
 * Base for client-side binder proxies: it holds a remote IBinder and an interface descriptor,
 * builds request parcels that start with that descriptor, and sends them through transact helpers.
 * Subclasses get a parcel from newParcelWithToken or obtainParcel, write their arguments, then
 * pass it to a transact method, which takes ownership and recycles it in every case. Methods that
 * return a reply hand that parcel to the caller, who must read and recycle it. The void variants
 * recycle the reply themselves.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;
    /**
     * Set only by the constructors and read by newParcelWithToken and transactAndRead, where every
     * value leads to the same steps.
     */
    public final int version;

    /**
     * This single-argument form fixes the version at 1 and uses a fixed descriptor string.
     */
    public BinderProxy(IBinder iBinder) {
        this.version = 1;
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public BinderProxy(IBinder iBinder, String str, int i) {
        this.version = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * Obtains a pooled Parcel and writes the descriptor as the interface token, which the
     * receiving stub checks with enforceInterface; all three branches do the same, so the version
     * does not change the result.
     */
    public final Parcel newParcelWithToken() {
        int i = this.version;
        String str = this.descriptor;
        switch (i) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(str);
                return obtain;
            case 1:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(str);
                return obtain2;
            default:
                Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(str);
                return obtain3;
        }
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Passes flag 1, which is IBinder.FLAG_ONEWAY, so transact returns without waiting and no
     * reply parcel is used; the data parcel is recycled even if transact throws.
     */
    public final void transactOneway(Parcel parcel, int i) throws RemoteException {
        try {
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Blocking call whose reply goes through readException, which rethrows an exception written by
     * the remote side; on a RuntimeException the reply is recycled before rethrowing, and on
     * success the caller owns it.
     */
    public final Parcel transactAndReadChecked(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Performs the same steps as transactAndReadChecked for any version; the two branches differ
     * only in local names.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        int i2 = this.version;
        IBinder iBinder = this.remote;
        switch (i2) {
            case 1:
                Parcel parcelObtain = Parcel.obtain();
                try {
                    iBinder.transact(i, parcel, parcelObtain, 0);
                    parcelObtain.readException();
                    return parcelObtain;
                } catch (RuntimeException e) {
                    parcelObtain.recycle();
                    throw e;
                } finally {
                    parcel.recycle();
                }
            default:
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    iBinder.transact(i, parcel, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2;
                } catch (RuntimeException e2) {
                    parcelObtain2.recycle();
                    throw e2;
                } finally {
                    parcel.recycle();
                }
        }
    }

    /**
     * Behaves the same as transactAndReadChecked.
     */
    public final Parcel transactAndReadThrows(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * For calls with no return value, a reply is still obtained so readException can surface a
     * remote failure; both parcels are then recycled in finally.
     */
    public final void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Performs the same steps as transactVoid.
     */
    public final void transactVoidChecked(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
