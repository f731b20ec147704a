/*
 * Performs member injection for the About screen once the activity's context is available, using
 * the component of the HiltBaseActivity that registered it.
 */
package app.about;

import com.design.studio.ui.about.AboutActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    public InjectionCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag limits injection to one run per activity instance, even if the listener fires
        // again.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            AboutEntryPoint entryPoint = (AboutEntryPoint) hiltBaseActivity.generatedComponent();
            // The cast requires the host activity to be an AboutActivity; any other subclass
            // throws ClassCastException here.
            AboutActivity aboutActivity = (AboutActivity) hiltBaseActivity;
            entryPoint.injectAboutActivity(aboutActivity);
        }
    }
}
