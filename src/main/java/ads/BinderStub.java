/*
 * Server-side base binder that registers itself under a descriptor and routes incoming
 * transactions to handleTransaction, which subclasses supply. Codes in the user range must carry
 * the matching interface token before they reach handleTransaction.
 */
package ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        // attachInterface lets queryLocalInterface return this object for the same descriptor, so
        // callers in the same process can skip parceling.
        attachInterface(this, str);
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes past the user range are offered to Binder first, then fall through to handleTransaction
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Checks the token written by a proxy's newParcelWithToken; for example, code 4 from
            // AppOpenCallbackProxy is at most 16777215, so it is checked here, and a different
            // descriptor throws SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
