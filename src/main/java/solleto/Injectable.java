package solleto;

// Component interface that performs the fragment's injection.
public interface Injectable {
    /**
     * InjectableFragment calls this at most once per fragment, guarded by its injected flag.
     */
    void inject(StickerFragment fragment);
}
