/*
 * Task that pairs an AdConfig with the listener for that request; both are fixed at construction,
 * and its own execute step runs no code.
 */
package ads;

import config.AdConfig;
import listeners.AdRequestListener;

public final class AdRequestHolder extends AdTask {
    public final AdConfig config;
    public final AdRequestListener listener;

    public AdRequestHolder(AdConfig adConfig, AdRequestListener adRequestListener) {
        this.config = adConfig;
        this.listener = adRequestListener;
    }

    @Override // ads.AdTask
    public final void execute() {
    }
}
