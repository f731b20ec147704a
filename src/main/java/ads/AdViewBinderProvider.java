/*
 * Binder interface that takes an ObjectWrapper and returns an IBinder; because the call can cross
 * processes, it may throw RemoteException.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface AdViewBinderProvider extends IInterface {
    IBinder getAdViewBinder(ObjectWrapper wrapper) throws RemoteException;
}
