/*
 * Forwards a ResponseEvent's response data to a binder callback chosen by kind: kind 2 goes to a
 * BannerResultCallback and any other kind to a ResultCallback. The callback is taken from target.
 * A RemoteException from the remote call is logged and not rethrown, so consume does not fail on
 * it.
 */
package ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.ja_2;

import consumers.ResultConsumer;
import events.ResponseEvent;

public final class ResultForwarder implements ResultConsumer {
    /**
     * Set from the constructor argument, or 0 in the single-argument form; only the value 2 has
     * its own branch in consume.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public ResultForwarder(IInterface iInterface, ErrorHandlerCallback errorHandlerCallback, int i) {
        this.kind = i;
        this.target = iInterface;
        this.source = errorHandlerCallback;
    }

    public ResultForwarder(ja_2 value) {
        this.kind = 0;
        // The single-argument form stores the given value in source and the UnitValue singleton in
        // target.
        UnitValue unitValue = UnitValue.INSTANCE;
        this.source = value;
        this.target = unitValue;
    }

    @Override // consumers.ResultConsumer
    public final void consume(ResponseEvent responseEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                try {
                    ((BannerResultCallback) obj).onBannerResult(responseEvent.getResponseData());
                    return;
                } catch (RemoteException e2) {
                    AdLog.logThrowable("", e2);
                    return;
                }
            default:
                try {
                    ResultCallback resultCallback = (ResultCallback) obj;
                    resultCallback.onResult(responseEvent.getResponseData());
                    return;
                } catch (RemoteException e3) {
                    AdLog.logThrowable("", e3);
                    return;
                }
        }
    }
}
