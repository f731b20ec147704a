/*
 * Adapts an AdListener to the AdDelegateBase type by keeping it in a final field set once by the
 * constructor.
 */
package ads;

import adapi.AdListener;
import adclient.AdDelegateBase;

public final class AdListenerWrapper extends AdDelegateBase {
    public final AdListener listener;

    public AdListenerWrapper(AdListener adListener) {
        this.listener = adListener;
    }
}
