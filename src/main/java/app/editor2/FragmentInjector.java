package app.editor2;

/**
 * Cast from f() in HiltGenericFragment to inject fields on first attach.
 */
public interface FragmentInjector {
    void inject(FeaturesFragment fragment);
}
