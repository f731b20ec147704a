/*
 * Keeps an AdCallback in a final field under the CallbackHolderBase type.
 */
package ads;

import callbacks.AdCallback;

public final class CallbackHolder extends CallbackHolderBase {
    public final AdCallback callback;

    public CallbackHolder(AdCallback adCallback) {
        this.callback = adCallback;
    }
}
