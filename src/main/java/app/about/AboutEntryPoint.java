package app.about;

/**
 * The activity component that HiltBaseActivity gets from generatedComponent() is cast to this
 * type, and injectAboutActivity is called once per AboutActivity.
 */
public interface AboutEntryPoint {
    void injectAboutActivity(com.design.studio.ui.about.AboutActivity aboutActivity);
}
