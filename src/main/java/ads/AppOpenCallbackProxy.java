/*
 * Client-side proxy that sends an app-open ad response to a remote callback: the response is
 * written after the interface token and sent as a blocking transaction with code 4.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import adclient.AdResponseData;

public final class AppOpenCallbackProxy extends BinderProxy implements AppOpenResultCallback {
    public AppOpenCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
    }

    @Override // ads.AppOpenResultCallback
    public final void onAppOpenResult(AdResponseData response) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelUtils.writeParcelable(data, response);
        // transactVoid recycles this parcel, so it must not be touched after the call.
        transactVoid(data, 4);
    }
}
