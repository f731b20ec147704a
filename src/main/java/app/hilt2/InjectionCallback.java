/*
 * Gets the host's generated component, treats it as an Injector and passes the host to it as a
 * SoftLogoTemplatesActivity, guarded by the host's injected flag.
 */
package app.hilt2;

import com.design.studio.ui.template.soft.SoftLogoTemplatesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the host activity once, when its context becomes available.
 */
public final class InjectionCallback implements OnContextAvailableListener {

    public final HiltBaseActivity host;

    public InjectionCallback(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!host.injected) {
            // The flag is set before injecting, so a repeat call returns at once.
            host.injected = true;
            Injector injector = ((Injector) host.generatedComponent());
            // The host must be a SoftLogoTemplatesActivity; any other HiltBaseActivity subclass
            // makes this cast fail.
            SoftLogoTemplatesActivity activity = ((SoftLogoTemplatesActivity) host);
            injector.inject(activity);
        }
    }
}
