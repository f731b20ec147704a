/*
 * Stores an Initializer.InitCallback in a final field under the InitHolderBase type.
 */
package ads;

import init.Initializer;

public final class InitCallbackHolder extends InitHolderBase {
    public final Initializer.InitCallback callback;

    public InitCallbackHolder(Initializer.InitCallback initCallback, String str) {
        this.callback = initCallback;
    }
}
