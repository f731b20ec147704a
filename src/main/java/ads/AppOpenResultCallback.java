/*
 * Callback contract for delivering an app-open ad response, implemented here by
 * AppOpenCallbackProxy.
 */
package ads;

import android.os.IInterface;
import android.os.RemoteException;

import adclient.AdResponseData;

public interface AppOpenResultCallback extends IInterface {
    void onAppOpenResult(AdResponseData response) throws RemoteException;
}
