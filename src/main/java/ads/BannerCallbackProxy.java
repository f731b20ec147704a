/*
 * Client-side proxy that sends a banner ad response to a remote callback: the response follows the
 * interface token and goes out as a blocking transaction with code 3.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import adclient.AdResponseData;

public final class BannerCallbackProxy extends BinderProxy implements BannerResultCallback {
    public BannerCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
    }

    @Override // ads.BannerResultCallback
    public final void onBannerResult(AdResponseData response) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelUtils.writeParcelable(data, response);
        // transactVoid takes ownership of this parcel and recycles it.
        transactVoid(data, 3);
    }
}
