package app.template;

import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;

/**
 * Registered by the HiltBindingActivity constructor. a() injects at most once per activity because
 * the shared flag is set before inject runs.
 */
public final class InjectOnContextListener implements c.b_2 {
    public final HiltBindingActivity activity;

    public InjectOnContextListener(HiltBindingActivity hiltBindingActivity) {
        this.activity = hiltBindingActivity;
    }

    @Override
    public final void a() {
        HiltBindingActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            TemplateCategoryPagerActivity pagerActivity = (TemplateCategoryPagerActivity) activity;
            injector.inject();
        }
    }
}
