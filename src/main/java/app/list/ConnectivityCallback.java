/*
 * A network callback that tells the photo picker fragment true when a network becomes available
 * and false when one is lost. Each event is passed on as a boxed Boolean, and no other network
 * state is checked.
 */
package app.list;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final PhotoPickerFragment listener;

    public ConnectivityCallback(PhotoPickerFragment listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        // The network argument is only checked for null and is not otherwise used.
        listener.onConnectivityChanged(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        listener.onConnectivityChanged(Boolean.FALSE);
    }
}
