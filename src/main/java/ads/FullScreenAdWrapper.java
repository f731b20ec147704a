/*
 * Puts a full-screen ad behind the AdLoaderBase API by forwarding calls to an AdManagerDelegate
 * that the constructor creates once from the shared type loader. setCallback, setFlag, show and
 * load each check the delegate for null and log a RemoteException instead of throwing it. load
 * also reports that failure to its callback as an AdError. A load uses AdSdkConfig to build the
 * request parcel, and its result returns through an AdLoadCallbackWrapper that holds this wrapper.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import adapi.AdLoaderBase;
import adclient.AdLoadCallbackWrapper;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderParams;
import adclient.AdManagerDelegate;
import adclient.AdRequest;
import adclient.AdSdkConfig;
import adclient.AdTypeLoader;
import adclient.CallbackWrapper;
import adclient.MobileAdsHolder;
import errors.AdError;
import wrapper.ObjectWrapper;

public final class FullScreenAdWrapper extends AdLoaderBase {
    public final Context context;
    public final AdSdkConfig adSettings;
    public final AdManagerDelegate delegate;

    public FullScreenAdWrapper(Context context, String str) {
        LoaderAdapter loaderAdapter = new LoaderAdapter();
        this.context = context;
        this.adSettings = AdSdkConfig.INSTANCE;
        AdTypeLoader adTypeLoader = MobileAdsHolder.INSTANCE.typeLoader;
        AdLoaderParams params = new AdLoaderParams();
        // Calling getClass on the loader throws NullPointerException here if the shared holder has
        // no type loader, before any builder is made.
        adTypeLoader.getClass();
        // The result of create is cast to AdManagerDelegate; every later method treats a null
        // delegate by doing nothing.
        this.delegate = (AdManagerDelegate) new AdLoaderBuilder(adTypeLoader, context, params, str, loaderAdapter).create(context, false);
    }

    @Override // adapi.AdLoaderBase
    public final void setCallback(android.support.v4.media.a_2 callback) {
        try {
            AdManagerDelegate adManagerDelegate = this.delegate;
            if (adManagerDelegate != null) {
                adManagerDelegate.registerCallback(new CallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLog.logRemoteError(e);
        }
    }

    @Override // adapi.AdLoaderBase
    public final void setFlag(boolean z) {
        try {
            AdManagerDelegate adManagerDelegate = this.delegate;
            if (adManagerDelegate == null) {
                return;
            }
            adManagerDelegate.updateFlag(z);
        } catch (RemoteException e) {
            AdLog.logRemoteError(e);
        }
    }

    @Override // adapi.AdLoaderBase
    public final void show(Activity activity) {
        if (activity == null) {
            // This only logs; the call still continues and passes a wrapper around the null
            // activity.
            AdLog.logMessage("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            AdManagerDelegate adManagerDelegate = this.delegate;
            if (adManagerDelegate != null) {
                adManagerDelegate.showAd(new ObjectWrapper<>(activity));
            }
        } catch (RemoteException e) {
            AdLog.logRemoteError(e);
        }
    }

    public final void load(AdRequest adRequest, android.support.v4.media.a_2 callback) {
        try {
            AdManagerDelegate adManagerDelegate = this.delegate;
            if (adManagerDelegate != null) {
                this.adSettings.getClass();
                adManagerDelegate.loadAd(AdSdkConfig.buildRequestParcel(this.context, adRequest), new AdLoadCallbackWrapper(callback, this));
            }
        } catch (RemoteException e) {
            AdLog.logRemoteError(e);
            // Reports the failure to the caller with code 0 and the message "Internal Error.", so
            // a load that hits RemoteException still ends with a callback.
            callback.Q(new AdError(0, "Internal Error.", "com.google.android.gms.ads", null, null));
        }
    }
}
