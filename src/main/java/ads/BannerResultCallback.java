/*
 * Callback contract for delivering a banner ad response, implemented here by BannerCallbackProxy.
 */
package ads;

import android.os.IInterface;
import android.os.RemoteException;

import adclient.AdResponseData;

public interface BannerResultCallback extends IInterface {
    void onBannerResult(AdResponseData response) throws RemoteException;
}
