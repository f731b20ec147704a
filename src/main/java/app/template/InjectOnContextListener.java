/*
 * Context-available listener that the activity base registers in its constructor. When the context
 * arrives, it injects the activity once by casting the generated component to ActivityInjector.
 */
package app.template;

import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;

public final class InjectOnContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBindingActivity activity;

    public InjectOnContextListener(HiltBindingActivity hiltBindingActivity) {
        this.activity = hiltBindingActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBindingActivity activity = this.activity;
        // The activity's injected flag stops repeated context callbacks from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            TemplateCategoryPagerActivity pagerActivity = (TemplateCategoryPagerActivity) activity;
            injector.inject();
        }
    }
}
